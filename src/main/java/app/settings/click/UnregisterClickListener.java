/*
 * Starts account unregistration by showing a confirm dialog. Only its confirm button sends the
 * request, through CancelAccountListener, and the cancel button gets no listener.
 */
package app.settings.click;

import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.set.SetFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;

public final class UnregisterClickListener implements View.OnClickListener {
    public final SetFragment fragment;

    public UnregisterClickListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetFragment setFragment = this.fragment;
        // The message text comes from unregister_confirm_tips, and no title is passed.
        DialogUtils.coverDialogForCommon(setFragment.getContext(), (String) null, setFragment.getString(R.string.unregister_confirm_tips), setFragment.getString(R.string.confirm), new CancelAccountListener(setFragment), setFragment.getString(R.string.cancel), (View.OnClickListener) null);
    }
}
