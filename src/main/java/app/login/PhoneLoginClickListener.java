/*
 * Checks the phone login form and, when it passes, starts a type 6 login with the phone number and
 * code as arguments. The checks run in order: phone format, then a non-empty code, then the terms
 * checkbox. The first one that fails shows its toast and stops the handler.
 */
package app.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.login.LoginFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.utils.FormatCheckUtil;

public final class PhoneLoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public PhoneLoginClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        LoginFragment fragment = this.fragment;

        String phone = ((EditText) fragment.getCachedView(R.id.tel)).getText().toString();
        String verifyCode = ((EditText) fragment.getCachedView(R.id.code)).getText().toString();
        if (!FormatCheckUtil.isMobileNO(phone)) {
            DialogUtils.showToast(fragment.getContext(), fragment.getString(R.string.phone_not_valid));
            return;
        }
        // Only emptiness is checked here; the code's length and content are not.
        if (TextUtils.isEmpty(verifyCode)) {
            DialogUtils.showToast(fragment.getContext(), fragment.getString(R.string.vcode_input_please));
            return;
        }
        if (!((CheckBox) fragment.getCachedView(R.id.check_status)).isChecked()) {
            DialogUtils.showToast(fragment.getContext(), R.string.toast_agree_iterm_first);
            return;
        }
        // The two strings reach loginPlatform as its varargs, phone first and code second.
        fragment.viewModel.login(fragment.requireContext(), 6,
                new String[]{phone, verifyCode});
    }
}
