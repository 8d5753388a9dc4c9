/*
 * Captures the screen through ScreenShotUtil and trims a strip from its top and bottom. screenShot
 * stores the Activity and starts the capture. The listener's onFinish crops the returned bitmap
 * and keeps it in mScreenBitmap for getmScreenBitmap to read. It then shows a not-supported toast
 * when there is no image, or launches ScreenShotActivity with the title, short link and share
 * data.
 */
package cn.pelnevik.lib.third.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.third.R;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.activity.ScreenShotActivity;
import cn.pelnevik.lib.third.util.ScreenShotUtil;

/**
 * 截屏管理
 *
 */

public class ScreenShotManager {


    private static ScreenShotManager mScreenShotManager;
    private Activity mActivity;
    /**
     * Last cropped capture; null before any capture or when the capture returned no bitmap.
     */
    private Bitmap mScreenBitmap;

    private ScreenShotManager() {
    }

    /**
     * 裁剪图片
     *
     * @param bitmap 原图
     * @return 裁剪后的图像
     */
    private Bitmap cropImage(Bitmap bitmap, int bottom, int top) {
        if (bitmap == null) {
            return null;
        }
        // Keeps the full width and drops top rows above and bottom rows below. Example: 1080x1920
        // with top 100 and bottom 150 gives 1080x1670 starting at row 100. top + bottom must stay
        // below the height, or createBitmap throws.
        return Bitmap.createBitmap(bitmap, 0, top,
                bitmap.getWidth(), bitmap.getHeight() - top - bottom);
    }

    public static ScreenShotManager getInstance() {
        if (mScreenShotManager == null) {
            mScreenShotManager = new ScreenShotManager();
        }
        return mScreenShotManager;
    }

    @SuppressWarnings("deprecation")
    private Bitmap getScreenShotBitmap(View v) {
        View view = mActivity.getWindow().getDecorView();

        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap != null) {
            int width = v.getWidth();
            int height = v.getHeight();
            int x = 0, y = 0;
            int[] location = new int[2];
            v.getLocationOnScreen(location);

            x = location[0];
            y = location[1];

            bitmap = Bitmap.createBitmap(bitmap, x, y, width, height);
        }
        return bitmap;
    }

    public Bitmap getmScreenBitmap() {
        return mScreenBitmap;
    }

    public void screenShot(final Activity mActivity,final String title, final String shortLink,final SocialShareEntity data, int bottom, int top) {
        this.mActivity = mActivity;
        ScreenShotUtil.getInstance().startScreenShot(this.mActivity, new ScreenShotUtil.OnShotListener() {

            @Override
            public void onFinish(Bitmap bitmap) {
                // cropImage returns null for a null capture, which leads to the toast below.
                mScreenBitmap = cropImage(bitmap,bottom,top);
                LogUtils.i("zhubo", "bitmap" + bitmap);
                if (mScreenBitmap == null) {
                    DialogUtils.coverShowToast(ScreenShotManager.this.mActivity, R.string.screen_shot_not_support);
                } else {
                    ScreenShotActivity.invoke(ScreenShotManager.this.mActivity,title, shortLink,data);
                }
            }
        });
    }

}
