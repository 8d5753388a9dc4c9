/*
 * Handles the reply to a request for a mobile binding verification code. A zero status disables
 * the send view, starts the resend countdown and confirms with a toast. Any other status shows the
 * server's message.
 */
package app.account.bind;

import android.text.TextUtils;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.profile.BindMobileFragment;
import app.cover.util.VerifyCodeTimer;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import java.util.Objects;

public final class BindMobileSendCodeObserver extends CallBackObserver {
    public final BindMobileFragment fragment;

    public BindMobileSendCodeObserver(BindMobileFragment bindMobileFragment) {
        this.fragment = bindMobileFragment;
    }

    @Override // cn.pelnevik.lib.http.CallBackObserver
    public void onSuccess(Object obj) throws Exception {
        HttpResultEntity httpResultEntity = (HttpResultEntity) obj;
        super.onSuccess(httpResultEntity);
        // The base handler runs before this check, so a null reply still reaches it and then fails
        // here with NullPointerException.
        Objects.requireNonNull(httpResultEntity);
        if (httpResultEntity.getStatus() == 0) {
            VerifyCodeTimer verifyCodeTimer = this.fragment.countDownTimer;
            verifyCodeTimer.view.setEnabled(false);
            verifyCodeTimer.timer.start();
            DialogUtils.showToast(this.fragment.getContext(), this.fragment.getString(R.string.send_code_tips));
        } else if (!TextUtils.isEmpty(httpResultEntity.getMessage())) {
            // Only a non-empty server message is shown, so a failed request with an empty message
            // shows nothing.
            DialogUtils.showToast(this.fragment.getContext(), httpResultEntity.getMessage());
        }
    }
}
