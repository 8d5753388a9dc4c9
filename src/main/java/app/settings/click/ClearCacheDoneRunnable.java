/*
 * Ends the cache-clearing flow on the UI thread after ClearCacheRunnable finishes. It hides the
 * progress wheel and shows a success toast.
 */
package app.settings.click;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.set.SetFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;

import com.pnikosis.materialishprogress.ProgressWheel;

public final class ClearCacheDoneRunnable implements Runnable {
    public final SetFragment fragment;

    public ClearCacheDoneRunnable(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SetFragment setFragment = this.fragment;
        ProgressWheel progressWheel = (ProgressWheel) setFragment._$_findCachedViewById(R.id.progress);
        // 8 is View.GONE, which undoes the VISIBLE set in ClearCacheConfirmListener.
        progressWheel.setVisibility(8);
        DialogUtils.coverShowToastYes(setFragment.getContext(), R.string.clear_coach_success);
    }
}
