/*
 * Opens the agreement page in MainActivity's web view, adding the current time in milliseconds as
 * a query value.
 */
package app.login

import android.view.View
import cn.zaldavex.back.ui.activity.MainActivity
import cn.zaldavex.back.ui.block.login.LoginFragment

class LoginAgreementListener (private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.activity as MainActivity).openWebView("https://web.example/pact.html?time=${System.currentTimeMillis()}")
    }
}
