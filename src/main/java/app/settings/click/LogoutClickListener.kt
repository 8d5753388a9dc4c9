/*
 * Logs out locally as soon as the item is tapped, with no server call, then sends the hosting
 * MainActivity back to its container screen.
 */
package app.settings.click

import android.view.View
import cn.zaldavex.back.ui.activity.MainActivity
import cn.zaldavex.back.ui.block.set.SetFragment
import cn.pelnevik.lib.third.manager.LoginManager

class LogoutClickListener(private val fragment: SetFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        LoginManager.getInstance().logout()
        (fragment.activity as MainActivity).popToContainer()
    }
}
