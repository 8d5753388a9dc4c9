/*
 * Click handler that submits a mobile number and its verification code to bind them to the
 * account. The number's format is checked first, then the code is checked for emptiness. Only when
 * both pass are the keyboards hidden and a POST to bindingMobile sent with BindMobileObserver as
 * callback. Either failure falls through to one toast at the end carrying the matching message.
 */
package app.account.bind;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.profile.BindMobileFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.utils.FormatCheckUtil;
import cn.pelnevik.lib.http.HttpUtil;

import java.util.HashMap;

public final class BindMobileVerifyClick implements View.OnClickListener {
    public final BindMobileFragment fragment;

    public BindMobileVerifyClick(BindMobileFragment bindMobileFragment) {
        this.fragment = bindMobileFragment;
    }

    @Override
    public final void onClick(View view) {
        String mobile = ((EditText) fragment.findCachedViewById(R.id.tel)).getText().toString();
        String authCode = ((EditText) fragment.findCachedViewById(R.id.auth_code)).getText().toString();
        Context context;
        int messageId;
        // The number is tested before the code, so a bad number with an empty code shows only the
        // phone message.
        if (!FormatCheckUtil.isMobileNO(mobile)) {
            context = fragment.getContext();
            messageId = R.string.phone_not_valid;
        } else {
            if (!TextUtils.isEmpty(authCode)) {
                // The keyboard is hidden through each field's window token before the request is
                // posted, so neither field keeps it open.
                IBinder authCodeToken = ((EditText) fragment.findCachedViewById(R.id.auth_code)).getWindowToken();
                fragment.hideKeyboard(authCodeToken);
                IBinder telToken = ((EditText) fragment.findCachedViewById(R.id.tel)).getWindowToken();
                fragment.hideKeyboard(telToken);
                BindMobileObserver callback = new BindMobileObserver(mobile, fragment);
                HashMap params = new HashMap();
                params.put("mobile", mobile);
                params.put("vcode", authCode);
                // The reply is read as a plain Object, and BindMobileObserver also receives the
                // mobile number. Returning right after this skips the error toast below.
                HttpUtil.getInstance().postData("bindingMobile", params, Object.class, callback);
                return;
            }
            context = fragment.getContext();
            messageId = R.string.vcode_input_please;
        }
        DialogUtils.showToast(context, fragment.getString(messageId));
    }
}
