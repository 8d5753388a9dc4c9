/*
 * Opens the fixed about page in MainActivity's web view on tap, and the cast throws if the host is
 * of another type.
 */
package app.settings.click

import android.view.View
import cn.zaldavex.back.ui.activity.MainActivity
import cn.zaldavex.back.ui.block.set.SetFragment

class AboutClickListener(private val fragment: SetFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        (fragment.activity as MainActivity).openWebView("http://m.news.example/about_wap.html?v=")
    }

}
