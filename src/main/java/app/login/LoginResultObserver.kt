/*
 * When a non-null login result arrives, MainActivity restores its pending fragment. A null result
 * is ignored.
 */
package app.login

import androidx.lifecycle.Observer
import cn.zaldavex.back.ui.activity.MainActivity
import cn.zaldavex.back.ui.block.login.LoginFragment
import cn.pelnevik.lib.third.data.BaseLoginResultEntity

class LoginResultObserver(private val fragment: LoginFragment) : Observer<BaseLoginResultEntity> {
    override fun onChanged(t: BaseLoginResultEntity?) {
        if (t != null) {
            (fragment.context as MainActivity).restorePendingFragment()
        }
    }

}
