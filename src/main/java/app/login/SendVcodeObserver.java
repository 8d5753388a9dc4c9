/*
 * Handles the server reply to a verification-code request. On status 0 it disables the countdown
 * helper's view, starts its timer and shows a code-sent notice. On any other status it shows the
 * server's message if there is one.
 */
package app.login;

import android.text.TextUtils;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.login.LoginFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import app.cover.util.VerifyCodeTimer;

public final class SendVcodeObserver extends CallBackObserver {
    public final LoginFragment fragment;

    public SendVcodeObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        try {
            HttpResultEntity entity = (HttpResultEntity) o;
            super.onSuccess(entity);
            // Status 0 counts as success; a nonzero status with an empty message shows nothing at
            // all.
            if (entity.getStatus() == 0) {
                VerifyCodeTimer helper = fragment.countDownTimer;
                // The view is disabled here, and this method does not re-enable it.
                helper.view.setEnabled(false);
                helper.timer.start();
                DialogUtils.showToast(fragment.getContext(), fragment.getString(R.string.send_code_tips));
            } else if (!TextUtils.isEmpty(entity.getMessage())) {
                DialogUtils.showToast(fragment.getContext(), entity.getMessage());
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions of super.onSuccess without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
