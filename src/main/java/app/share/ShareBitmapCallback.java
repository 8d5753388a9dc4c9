/*
 * Receives a finished poster bitmap and posts a PosterShareRunnable, built from the share manager
 * and that bitmap, to the UI thread through ThreadManager, so the result may arrive on any thread.
 */
package app.share;

import android.graphics.Bitmap;

import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.third.manager.PosterShareRunnable;
import cn.pelnevik.lib.third.manager.SocialShareManager;
import cn.pelnevik.lib.third.util.DrawPosterImageUtil;

import java.util.Objects;

public final class ShareBitmapCallback implements DrawPosterImageUtil.GetPosterBitmap {
    public final SocialShareManager shareManager;

    public ShareBitmapCallback(SocialShareManager shareManager) {
        this.shareManager = shareManager;
    }

    @Override
    public final void onResult(Bitmap bitmap) {
        SocialShareManager shareManager = this.shareManager;
        // Fails with NullPointerException on a null manager before anything is posted.
        Objects.requireNonNull(shareManager);
        ThreadManager.getInstance().runInUIThread(new PosterShareRunnable(shareManager, bitmap));
    }
}
