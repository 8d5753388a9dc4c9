/*
 * Click handler that requests a verification code for binding a mobile number. It reads the number
 * from the tel field and shows a toast if FormatCheckUtil rejects it. Otherwise it asks the
 * fragment's LoginViewModel to send a code, and a BindMobileSendCodeObserver bound to the same
 * fragment handles the reply.
 */
package app.account.bind;

import android.view.View;
import android.widget.EditText;

import app.login.LoginViewModel;
import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.profile.BindMobileFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.utils.FormatCheckUtil;

public final class BindMobileSubmitClick implements View.OnClickListener {
    public final BindMobileFragment fragment;

    public BindMobileSubmitClick(BindMobileFragment bindMobileFragment) {
        this.fragment = bindMobileFragment;
    }

    @Override
    public final void onClick(View view) {
        String mobile = ((EditText) fragment.findCachedViewById(R.id.tel)).getText().toString();
        if (!FormatCheckUtil.isMobileNO(mobile)) {
            DialogUtils.showToast(fragment.getContext(), R.string.phone_not_valid);
        } else {
            LoginViewModel viewModel = fragment.viewModel;
            viewModel.sendVerifyCode(mobile, new BindMobileSendCodeObserver(fragment));
        }
    }
}
