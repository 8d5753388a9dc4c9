/*
 * Shows the poster share dialog for a bitmap that has already been drawn, using state held by the
 * owning SocialShareManager. A null bitmap only shows an error toast. Otherwise the owner's dialog
 * is created on first use and reused after that. A new ScreenShotShareManager is built for this
 * bitmap with the owner's record, result and score listeners, and it becomes the dialog's listener
 * before the dialog is shown with the owner's dark-mode setting.
 */
package cn.pelnevik.lib.third.manager;

import android.graphics.Bitmap;

import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.third.R;

public class PosterShareRunnable implements Runnable {
    public final SocialShareManager owner;
    public final Bitmap shareBitmap;

    public PosterShareRunnable(SocialShareManager manager, Bitmap shareBitmap) {
        this.owner = manager;
        this.shareBitmap = shareBitmap;
    }

    @Override
    public void run() {
        if (shareBitmap == null) {
            DialogUtils.coverShowToast(owner.mActivity, R.string.share_info_exception2);
            return;
        }
        if (owner.mPosterShareDialog == null) {
            owner.mPosterShareDialog = owner.getPosterShareDialog();
        }

        ScreenShotShareManager shotManager = new ScreenShotShareManager(owner.mActivity, shareBitmap, owner.mShareInfo);
        shotManager.setRecordListener(owner.mRecordListener);
        shotManager.setShareResultListener(owner.mShareResultListener);
        shotManager.setScoreListener((context, level, reason) -> owner.onScore(context, level, reason));

        owner.mPosterShareDialog.setListener(shotManager);
        owner.mPosterShareDialog.setShareBitmap(shareBitmap);
        owner.mPosterShareDialog.setBlackMode(owner.isBlackMode);
        owner.mPosterShareDialog.show();
    }
}
