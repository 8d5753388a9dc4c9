/*
 * Receives login state callbacks from the login platform and turns them into toasts and a value on
 * the view model's loginResult. State 273 with a result entity publishes that entity and detaches
 * this listener. States 4 and 274 clear the result, and 274 first shows its message.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.listener.ILoginStateListener;
import cn.pelnevik.lib.third.manager.LoginManager;

public final class LoginResultListener implements ILoginStateListener {
    public final LoginViewModel viewModel;
    public final Context context;

    public LoginResultListener(LoginViewModel loginViewModel, Context context) {
        viewModel = loginViewModel;
        this.context = context;
    }

    @Override
    public final void loginStatus(int state, Object result) {
        LoginViewModel viewModel = this.viewModel;
        Context context = this.context;

        switch (state) {
            // Any other state code is ignored and leaves loginResult unchanged.
            default:
                return;
            case 274:
                // the result is a message to show before the login result is cleared
                DialogUtils.coverShowToast(context, (String) result);
                // no break
            case 4:
                viewModel.loginResult.setValue(null);
                break;
            case 273:
                // A String result here is only toasted; an empty string shows nothing, and
                // loginResult is left as it was.
                if (result instanceof BaseLoginResultEntity) {
                    DialogUtils.showToast(context, R.string.login_success);
                    // The listener is cleared from the current platform only on this success path;
                    // the other states leave it attached.
                    LoginManager.getInstance().getCurrentPlatform().setILoginStateListener(null);
                    viewModel.loginResult.setValue((BaseLoginResultEntity) result);
                } else if (result instanceof String && !TextUtils.isEmpty((CharSequence) result)) {
                    DialogUtils.showToast(context, (String) result);
                }
                break;
        }
    }
}
