/*
 * On tap, asks the hosting MainActivity to restore its pending fragment; if the fragment's context
 * is of any other type, the tap does nothing.
 */
package app.subject.click

import android.view.View
import cn.zaldavex.back.ui.activity.MainActivity
import cn.zaldavex.back.ui.block.subject.SubjectHomeFragment

class SubjectHomeClickListener(private val fragment: SubjectHomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.context is MainActivity) {
            (fragment.context as MainActivity).restorePendingFragment()
        }
    }

}
