/*
 * Starts the cache-clearing flow by showing a confirmation dialog. Only its confirm button runs
 * ClearCacheConfirmListener, so nothing is deleted until the user agrees.
 */
package app.settings.click;

import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.set.SetFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final SetFragment fragment;

    public ClearCacheClickListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetFragment setFragment = this.fragment;
        // No title and no cancel listener are passed, so the cancel button does no work of its own
        // here.
        DialogUtils.coverDialogForCommon(setFragment.getContext(), (String) null, setFragment.getString(R.string.clear_confirm), setFragment.getString(R.string.clear), new ClearCacheConfirmListener(setFragment), setFragment.getString(R.string.cancel), (View.OnClickListener) null);
    }
}
