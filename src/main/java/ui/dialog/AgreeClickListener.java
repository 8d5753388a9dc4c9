/*
 * Click handler for a privacy dialog's agree button that closes the dialog and reports acceptance
 * to the protocol listener.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.View;

import cn.pelnevik.lib.views.utils.PrivacyUtil;

public final class AgreeClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PrivacyUtil.OnProtocolClickListener listener;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        PrivacyUtil.OnProtocolClickListener listener = this.listener;
        // The dialog is dismissed before onComplete(true) runs, so the callback sees it already
        // closed.
        dialog.dismiss();
        listener.onComplete(true);
    }

    public AgreeClickListener(Dialog dialog, PrivacyUtil.OnProtocolClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }
}
