/*
 * Click handler for login type 3. It refuses with a toast until the terms checkbox is ticked, then
 * has the fragment's view model start a platform login of type 3, whose state callbacks go to
 * LoginResultListener.
 */
package app.login;

import android.view.View;
import android.widget.CheckBox;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.login.LoginFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;

public final class LoginType3ClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginType3ClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        LoginFragment fragment = this.fragment;

        if (!((CheckBox) fragment.getCachedView(R.id.check_status)).isChecked()) {
            DialogUtils.showToast(fragment.getContext(), R.string.toast_agree_iterm_first);
            return;
        }
        fragment.viewModel.login(fragment.requireContext(), 3);
    }
}
