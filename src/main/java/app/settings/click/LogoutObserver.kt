/*
 * Handles the reply to a logout request. Status 0 clears the local login, returns a MainActivity
 * host to its container and confirms with a toast. Any other status shows the server's message. A
 * null reply or a failed call shows a fixed failure toast.
 */
package app.settings.click

import cn.zaldavex.back.ui.activity.MainActivity
import cn.zaldavex.back.ui.block.set.SetFragment
import cn.pelnevik.lib.common.dialog.DialogUtils
import cn.pelnevik.lib.http.CallBackObserver
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.lib.third.manager.LoginManager

class LogoutObserver(private val fragment: SetFragment) : CallBackObserver<HttpResultEntity<Any>>() {

	override fun onSuccess(response: HttpResultEntity<Any>?) {
		response as HttpResultEntity<*>?
		if (response != null) {
			if (response.status != 0) {
				DialogUtils.coverShowToast(fragment.context, response.message)
				// Returning here leaves the local session in place when the server rejects the
				// logout.
				return
			}
			LoginManager.getInstance().logout()
			if (fragment.context is MainActivity) {
				(fragment.context as MainActivity).popToContainer()
			}
			DialogUtils.coverShowToast(fragment.context, "注销成功")
		} else {
			DialogUtils.coverShowToast(fragment.context, "注销失败")
		}
	}

	@Throws(Exception::class)
	override fun onFailure(code: Int, error: String) {
		DialogUtils.coverShowToast(fragment.context, "注销失败")
	}
}
