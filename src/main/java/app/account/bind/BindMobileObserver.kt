/*
 * Handles the server reply to a bind-mobile request. Status 0 stores mPassword as the mobile in
 * the shared login result, saves login info through the current platform and goes back out of the
 * fragment. Any other status only shows the server's message.
 */
package app.account.bind

import android.text.TextUtils
import cn.zaldavex.back.ui.activity.MainActivity
import cn.zaldavex.back.ui.block.profile.BindMobileFragment
import cn.pelnevik.lib.common.dialog.DialogUtils
import cn.pelnevik.lib.http.CallBackObserver
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.lib.third.manager.LoginManager

/**
 * 执行绑定手机号回调
 */
class BindMobileObserver(
    private val mPassword: String, private val mFragment: BindMobileFragment
) : CallBackObserver<HttpResultEntity<Any>>() {

    @Throws(Exception::class)
    override fun onSuccess(response: HttpResultEntity<Any>?) {
        // A null response throws at the status check.
        response as HttpResultEntity<*>?
        super.onSuccess(response)

        if (response!!.status == 0) {//绑定成功
            LoginManager.getInstance().loginResult.mobile = mPassword
            // This save runs after the mobile field is set, so the updated result is what gets
            // saved.
            LoginManager.getInstance().currentPlatform.saveLoginInfo()
            (mFragment.context as MainActivity).onBackPressed()
        } else {
            // A null or empty message shows no toast, so a failed bind can end with no feedback.
            if (!TextUtils.isEmpty(response.message)) {
                DialogUtils.showToast(mFragment.context, response.message)
            }
        }
    }

}
