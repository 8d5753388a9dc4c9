/*
 * Runs on the UI thread with the poster bitmap: a null bitmap shows a retry toast; otherwise it
 * reuses or creates the manager's poster dialog, attaches a storage-permission-aware share
 * listener for this bitmap, and shows the dialog.
 */
package app.analytics;

import android.graphics.Bitmap;

import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.third.share.PosterShareDialog;

 public class PosterShareTask implements Runnable {

     public final PosterShareManager manager;
     public final Bitmap bitmap;

     @Override
     public void run() {
         // 生成海报失败
         if (bitmap == null) {
             DialogUtils.coverShowToast(manager.mActivity, "获取分享图片失败，请重试");
             return;
         }

         // The dialog is cached on the manager, so repeated shares reuse one instance while the
         // listener, bitmap and dark mode are set again on each run.
         if (manager.mPosterShareDialog == null) {
             manager.mPosterShareDialog = new PosterShareDialog(manager.mActivity);
         }
         manager.mPosterShareDialog.setListener(
                 new StoragePermissionShareManager(
                         manager.mActivity,
                         bitmap,
                         manager.mShareInfo));
         manager.mPosterShareDialog.setShareBitmap(bitmap);
         manager.mPosterShareDialog.setBlackMode(manager.isBlackMode);
         manager.mPosterShareDialog.show();
     }

     public PosterShareTask(PosterShareManager manager, Bitmap bitmap) {
         this.manager = manager;
         this.bitmap = bitmap;
     }
 }
