/*
 * Sends the account cancellation request when the user confirms in the dialog built by
 * UnregisterClickListener, with the response handed to a LogoutObserver tied to the same fragment.
 */
package app.settings.click;

import android.view.View;

import cn.zaldavex.back.ui.block.set.SetFragment;
import cn.pelnevik.lib.http.HttpUtil;

public final class CancelAccountListener implements View.OnClickListener {
    public final SetFragment fragment;

    public CancelAccountListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetFragment setFragment = this.fragment;
        // No request body is sent, and the result is read as a plain Object.
        HttpUtil.getInstance().postData("/cancelAccount", null, Object.class, new LogoutObserver(setFragment));
    }
}
