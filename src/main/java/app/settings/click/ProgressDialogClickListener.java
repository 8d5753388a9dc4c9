/*
 * Starts a version check when tapped. It passes AppHelper a fresh ProgressDialog built on the
 * fragment's context, together with the flag false.
 */
package app.settings.click;

import android.app.ProgressDialog;
import android.view.View;

import app.cover.util.AppHelper;
import cn.zaldavex.back.ui.block.set.SetFragment;

public final class ProgressDialogClickListener implements View.OnClickListener {
    public final SetFragment fragment;

    public ProgressDialogClickListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetFragment setFragment = this.fragment;
        AppHelper.checkLatestVersion(setFragment.getContext(), new ProgressDialog(setFragment.getContext()), false);
    }
}
