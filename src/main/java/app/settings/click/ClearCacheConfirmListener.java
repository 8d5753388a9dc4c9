/*
 * Begins deletion once the user confirms. It shows the progress wheel, then moves the file work to
 * a background thread so the UI thread is not blocked.
 */
package app.settings.click;

import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.set.SetFragment;
import cn.pelnevik.lib.common.manager.ThreadManager;

import com.pnikosis.materialishprogress.ProgressWheel;

public final class ClearCacheConfirmListener implements View.OnClickListener {
    public final SetFragment fragment;

    public ClearCacheConfirmListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetFragment setFragment = this.fragment;
        ProgressWheel progressWheel = (ProgressWheel) setFragment._$_findCachedViewById(R.id.progress);
        // 0 is View.VISIBLE. ClearCacheDoneRunnable sets it back to GONE when deletion ends.
        progressWheel.setVisibility(0);
        ThreadManager.getInstance().runInThread(new ClearCacheRunnable(setFragment));
    }
}
