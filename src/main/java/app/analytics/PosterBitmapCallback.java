/*
 * Takes the generated poster bitmap on whatever thread delivers it and posts a PosterShareTask,
 * holding the bitmap and share manager, through ThreadManager.runInUIThread.
 */
package app.analytics;

import android.graphics.Bitmap;

import app.share.poster.PosterGenerator;
import cn.pelnevik.lib.common.manager.ThreadManager;

/**
 * 海报生成完成
 */
public final class PosterBitmapCallback implements PosterGenerator.PosterCallback {

    public final PosterShareManager shareManager;

    public PosterBitmapCallback(PosterShareManager shareManager) {
        this.shareManager = shareManager;
    }

    public final void onBitmapReady(Bitmap bitmap) {
        ThreadManager.getInstance().runInUIThread(new PosterShareTask(shareManager, bitmap));
    }
}
