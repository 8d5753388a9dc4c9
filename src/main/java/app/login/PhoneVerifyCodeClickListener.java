/*
 * Handles the request-code button. Once the phone number passes the format check and the terms box
 * is ticked, it asks the view model to post the number for a verification code. A failing check
 * shows a toast and nothing is sent.
 */
package app.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.login.LoginFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.utils.FormatCheckUtil;

public final class PhoneVerifyCodeClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public PhoneVerifyCodeClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        LoginFragment fragment = this.fragment;

        String phone = ((EditText) fragment.getCachedView(R.id.tel)).getText().toString();
        if (!FormatCheckUtil.isMobileNO(phone)) {
            DialogUtils.showToast(fragment.getContext(), R.string.phone_not_valid);
            return;
        }
        if (!((CheckBox) fragment.getCachedView(R.id.check_status)).isChecked()) {
            DialogUtils.showToast(fragment.getContext(), R.string.toast_agree_iterm_first);
            return;
        }
        // SendVcodeObserver handles the reply and starts the fragment's countdown on success.
        fragment.viewModel.sendVerifyCode(phone, new SendVcodeObserver(fragment));
    }
}
