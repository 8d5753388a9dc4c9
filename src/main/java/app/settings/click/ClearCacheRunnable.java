/*
 * Does the background part of the cache-clearing flow. It deletes the app's private cache
 * directory, then hands control back to the UI thread for the completion feedback.
 */
package app.settings.click;

import cn.zaldavex.back.ui.block.set.SetFragment;
import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.FileUtils;

public final class ClearCacheRunnable implements Runnable {
    public final SetFragment fragment;

    public ClearCacheRunnable(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SetFragment setFragment = this.fragment;
        FileUtils.deleteDir(setFragment.getContext(), FileUtils.getPrivateRootCacheDir(setFragment.getContext()));
        // View and toast work must run on the UI thread, so ClearCacheDoneRunnable is posted there
        // rather than run here.
        ThreadManager.getInstance().runInUIThread(new ClearCacheDoneRunnable(setFragment));
    }
}
