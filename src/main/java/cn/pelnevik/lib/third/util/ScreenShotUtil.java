/*
 * Takes one screenshot through MediaProjection, using a single shared instance. startScreenShot
 * saves the activity and listener and opens the system consent screen; the host activity must pass
 * its result on to onActivityResult. On Android Q and later the consent data goes to
 * ScreenShotService, started in the foreground. On earlier versions, or through getBitmap, a
 * projection and a one-image RGBA ImageReader are made, and a mirroring virtual display is pointed
 * at the reader. 300 ms later the latest frame is turned into a Bitmap by SaveTask, which frees
 * the display, reader and projection, calls the listener and stops the service.
 */
package cn.pelnevik.lib.third.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.third.R;
import cn.pelnevik.lib.third.service.ScreenShotService;

import java.nio.ByteBuffer;

public class ScreenShotUtil {

    /**
     * Passed to startActivityForResult and matched in onActivityResult to spot the consent result.
     */
    public static final int REQUEST_MEDIA_PROJECTION = 10387;

    private Activity mActivity;
    private String mLocalUrl = "";
    private ImageReader mImageReader;
    private MediaProjection mMediaProjection;
    private OnShotListener mOnShotListener;
    private static ScreenShotUtil mScreenShotUtil;
    private VirtualDisplay mVirtualDisplay;
    /**
     * Set to true when consent is requested. Cleared when consent is refused, or when the result
     * reaches a non-null listener.
     */
    private boolean mIsAuthorize = false;

    private ScreenShotUtil() {
    }

    /**
     * Creates the instance on first use; every caller then shares its activity, listener and
     * capture objects.
     */
    public static ScreenShotUtil getInstance() {
        if (mScreenShotUtil == null) {
            mScreenShotUtil = new ScreenShotUtil();
        }
        return mScreenShotUtil;
    }


    private MediaProjectionManager getMediaProjectionManager() {
        return (MediaProjectionManager) mActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }


    /**
     * Both size getters use the system display metrics, so the reader and the virtual display get
     * the same size and frames line up with the reader's buffers.
     */
    private int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }


    private int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Uses the no-argument Handler, which binds to the calling thread's Looper, so this must run
     * on a thread that has one. If no frame has arrived within 300 ms, image is null and SaveTask
     * hands null to the listener.
     */
    @TargetApi(21)
    private void screenShot() {
        virtualDisplay();
        // give the virtual display time to render a frame before grabbing it
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Image image = mImageReader.acquireLatestImage();
                LogUtils.i("screenshot", "image " + image);
                new SaveTask().execute(image);
            }
        }, 300);

    }

    @TargetApi(21)
    private void virtualDisplay() {
        // AUTO_MIRROR copies what is on the default display into the ImageReader surface. The
        // density comes from the same system metrics.
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("screen-mirror",
                getScreenWidth(), getScreenHeight(), Resources.getSystem().getDisplayMetrics().densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mImageReader.getSurface(), null, null);
    }


    /**
     * Converts the captured Image into a Bitmap in the background, then frees the capture objects
     * on the main thread.
     */
    public class SaveTask extends AsyncTask<Image, Void, Bitmap> {

        private SaveTask() {
        }

        @TargetApi(19)
        @Override
        public Bitmap doInBackground(Image... params) {

            if (params == null || params.length < 1 || params[0] == null) {
                return null;
            }
            Bitmap bitmap = null;
            Image image = params[0];
            int width = image.getWidth();
            int height = image.getHeight();
            final Image.Plane[] planes = image.getPlanes();
            final ByteBuffer buffer = planes[0].getBuffer();
            int pixelStride = planes[0].getPixelStride();
            int rowStride = planes[0].getRowStride();
            // Rows may be padded past the visible width. Example: width 1080, pixelStride 4,
            // rowStride 4352 gives 32 padding bytes, so the temporary bitmap is 1080 + 32/4 = 1088
            // pixels wide before cropping.
            int rowPadding = rowStride - pixelStride * width;
            bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(buffer);
            // crop away the row padding
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
            // The image is closed only after its buffer has been copied into the bitmap.
            image.close();

            return bitmap;
        }


        /**
         * Frees the capture objects in order: first the display, then the reader, then the
         * projection. Only after that is the listener called, even when bitmap is null.
         */
        @TargetApi(21)
        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (mVirtualDisplay != null) {
                mVirtualDisplay.release();
            }
            if (mImageReader != null) {
                mImageReader.close();
            }
            if (mMediaProjection != null) {
                mMediaProjection.stop();
            }
            if (mOnShotListener != null) {
                mIsAuthorize = false;
                mOnShotListener.onFinish(bitmap);
            }
            if (mActivity != null) {
                mActivity.stopService(new Intent(mActivity, ScreenShotService.class));
            }
        }
    }

    /**
     * Does the same setup as the pre-Q branch of onActivityResult. It needs startScreenShot to
     * have run first, because getMediaProjectionManager reads mActivity.
     */
    public void getBitmap(Intent data) {
        mMediaProjection = getMediaProjectionManager().getMediaProjection(Activity.RESULT_OK, data);
        mImageReader = ImageReader.newInstance(getScreenWidth(), getScreenHeight(), PixelFormat.RGBA_8888, 1);
        screenShot();
    }

    public boolean isAuthorize() {
        return mIsAuthorize;
    }

    /**
     * Ignores other request codes. A refusal or missing data shows an error toast and clears the
     * authorization flag.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_MEDIA_PROJECTION) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // On Q and later the consent Intent is passed to ScreenShotService as the "data"
                // extra, and the capture does not start here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent service = new Intent(mActivity, ScreenShotService.class);
                    service.putExtra("data", data);
                    mActivity.startForegroundService(service);
                } else {
                    mMediaProjection = getMediaProjectionManager().getMediaProjection(Activity.RESULT_OK, data);
                    mImageReader = ImageReader.newInstance(getScreenWidth(), getScreenHeight(), PixelFormat.RGBA_8888, 1);
                    screenShot();
                }
            } else {
                DialogUtils.coverShowToast(mActivity, R.string.screen_shot_error4);
                mIsAuthorize = false;
            }
        }
    }

    /**
     * Saves the activity and listener in the shared instance, so a new call replaces the previous
     * caller's listener.
     */
    public void startScreenShot(Activity activity, OnShotListener listener) {
        mIsAuthorize = true;
        this.mActivity = activity;
        this.mOnShotListener = listener;
        MediaProjectionManager projectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent intent = projectionManager.createScreenCaptureIntent();
        mActivity.startActivityForResult(intent, REQUEST_MEDIA_PROJECTION);
    }

    public interface OnShotListener {
        public void onFinish(Bitmap bitmap);
    }
}
