/*
 * Opens the agreement page in MainActivity's web view, adding the current millisecond time to the
 * query so each tap requests a different URL.
 */
package app.settings.click

import android.view.View
import cn.zaldavex.back.ui.activity.MainActivity
import cn.zaldavex.back.ui.block.set.SetFragment

class AgreementClickListener(private val fragment: SetFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        (fragment.activity as MainActivity).openWebView("https://wap.news.example/pact.html?time=${System.currentTimeMillis()}")
    }

}
