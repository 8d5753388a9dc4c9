/*
 * Shares one captured bitmap to WeChat chat, WeChat timeline, QQ, Qzone, Weibo or DingTalk by
 * acting as the ShareActionListener behind a share panel. The constructor fixes the activity,
 * bitmap and share info, and setters attach the result and score listeners that each share method
 * hands to the platform object it fetches from ThirdPlatformManager. Each active share method
 * first notifies the ScreenShotShareListener, then needs a bitmap and the share info to be
 * non-null, then checks that the target app is present, showing a toast when a check fails.
 * mOrigin records the target that the latest call chose, and getOrigin reads it.
 */
package cn.pelnevik.lib.third.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.third.R;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.listener.OnScoreListener;
import cn.pelnevik.lib.third.listener.ShareActionListener;
import cn.pelnevik.lib.third.listener.ShareResultListener;
import cn.pelnevik.lib.third.listener.SocialShareRecordListener;
import cn.pelnevik.lib.third.platform.PlatformDD;
import cn.pelnevik.lib.third.platform.PlatformQQ;
import cn.pelnevik.lib.third.platform.PlatformWX;
import cn.pelnevik.lib.third.platform.PlatformWeibo;

/**
 * 截图分享
 */
public class ScreenShotShareManager implements ShareActionListener, OnScoreListener {

    //截屏分享
    public static final int SCREEN_SHOT = 0;
    //海报分享
    public static final int POSTER_SHARE = 1;
    /**
     * Stays NONE until a share method stores one of the O_ constants. The QQ and Qzone values are
     * set only after the QQ app check passes, and shareQzoneImage leaves the value as it was.
     */
    private String mOrigin = "NONE";
    private SocialShareEntity mShareInfo;
    private Activity mActivity;
    private Bitmap mBitmap;

    private final int IMAGE_SIZE_LIMIT_WX = 10 * 1024 * 1024;
    private final int IMAGE_SIZE_LIMIT_QQ = 10 * 1024 * 1024;
    private final int IMAGE_SIZE_LIMIT_WB = 10 * 1024 * 1024;
    private final int IMAGE_SIZE_LIMIT_DD = 512 * 1024;

    public static final String O_WEIBO = "Weibo";
    public static final String O_WEIXXIN = "Weixin";
    public static final String O_TIMELINE = "Timeline";
    public static final String O_QQ = "QQ";
    public static final String O_QZONE = "Qzone";
    public static final String O_DINGTALK = "DingTalk";

    /**
     * Set this before calling a share method, because the reference is handed to the platform at
     * call time.
     */
    public ShareResultListener mShareResultListener;
    private SocialShareRecordListener mRecordListener;
    private ScreenShotShareListener screenShotShareListener;

    public void setRecordListener(SocialShareRecordListener mRecordListener) {
        this.mRecordListener = mRecordListener;
    }


    /**
     * Fired at the very start of every share method, before the bitmap, share info and app checks,
     * so it runs even when the share then ends in an error toast.
     */
    public interface ScreenShotShareListener {
        void share();
    }


    public void setScreenShotShareListener(ScreenShotShareListener listener){
        this.screenShotShareListener=listener;
    }

    public OnScoreListener scoreListener;

    public void setScoreListener(OnScoreListener scoreListener) {
        this.scoreListener = scoreListener;
    }

    public void setShareResultListener(ShareResultListener listener) {
        this.mShareResultListener = listener;
    }

    public String getOrigin() {
        return mOrigin;
    }

    /**
     * Always scales from mBitmap and ignores any earlier result, so a null mBitmap throws
     * NullPointerException, and a bitmap already within maxSize is returned as is. For example, a
     * 1000x2000 ARGB_8888 bitmap holds 8,000,000 bytes, and against 524,288 it takes 13 passes:
     * widths 900, 810, 729, 656 and so on down to 252. That ends at 252x504 with 508,032 bytes.
     * Each pass makes a new bitmap.
     */
    public Bitmap getShareBitmapByMaxSize(int maxSize) {

        // 每次按 90% 缩小，直到字节数不超过上限
        Bitmap bitmap = mBitmap;
        while (bitmap.getByteCount() > maxSize) {
            int scaleWidth = bitmap.getWidth() * 9 / 10;
            // Height follows the current bitmap's aspect ratio. Multiplying before dividing keeps
            // the integer rounding to a single step.
            int scaleHeight = scaleWidth * bitmap.getHeight() / bitmap.getWidth();
            bitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, false);
        }
        return bitmap;
    }

    public SocialShareEntity getShareInfo() {
        return mShareInfo;
    }

    private int getShareType(String url) {
        return 0;
    }

    /**
     * Only stores the references. A null bitmap or share info is caught later by each share
     * method, which shows the error toast.
     */
    public ScreenShotShareManager(Activity activity,Bitmap bitmap, SocialShareEntity shareInfo){
        this.mActivity = activity;
        this.mBitmap = bitmap;
        this.mShareInfo=shareInfo;

    }

    @Override
    public boolean sharePost() {
        return false;
    }

    @Override
    public boolean shareScreenShot() {
        return false;
    }

    /**
     * Returns the send result only when WeChat is installed, and false on every other branch.
     */
    @Override
    public boolean share2Friend() {

        mOrigin = O_WEIXXIN;
        PlatformWX wxPlatform;

        if (screenShotShareListener != null) {
            screenShotShareListener.share();
        }


        if (mBitmap!=null  && mShareInfo != null){
            // The platform under key 3 is cast to PlatformWX with no null check, so it must be
            // registered before this path runs.
            wxPlatform = (PlatformWX) ThirdPlatformManager.getPlatformOf(3);
            if (wxPlatform.checkWeiXinInstalled()) {
                wxPlatform.setShareWay("we_chat");
                wxPlatform.setShareResultListener(mShareResultListener);
                wxPlatform.setScoreListener(scoreListener);
                // This call differs from the one in shareCircle only in this boolean, which is
                // false here and true there.
                return wxPlatform.sendBitmap2Weixin(mActivity, mBitmap, false);
            } else {
                DialogUtils.showToast(mActivity, mActivity.getString(R.string.wechat_uninstall));
            }
        }else{
            DialogUtils.showToast(mActivity,  mActivity.getString(R.string.screen_shot_share_error));
        }

        return false;
    }

    @Override
    public boolean shareCircle() {

        mOrigin = O_TIMELINE;
        PlatformWX wxPlatform;

        if (screenShotShareListener != null) {
            screenShotShareListener.share();
        }


        if (mBitmap!=null  && mShareInfo != null){
            wxPlatform = (PlatformWX) ThirdPlatformManager.getPlatformOf(3);
            if (wxPlatform.checkWeiXinInstalled()) {
                wxPlatform.setShareWay("we_chat_circle");
                wxPlatform.setShareResultListener(mShareResultListener);
                wxPlatform.setScoreListener(scoreListener);
                return wxPlatform.sendBitmap2Weixin(mActivity, mBitmap, true);
            } else {
                DialogUtils.showToast(mActivity, mActivity.getString(R.string.wechat_uninstall));
            }
        }else{
            DialogUtils.showToast(mActivity,  mActivity.getString(R.string.screen_shot_share_error));
        }

        return false;
    }

    /**
     * True for isImgText selects Qzone, and false selects a plain QQ image share. Returns true
     * once the bitmap and share info exist, even when QQ is missing and only the toast is shown.
     */
    @Override
    public boolean shareQQ(boolean isImgText) {
        if (screenShotShareListener != null) {
            screenShotShareListener.share();
        }


        if (mBitmap!=null  && mShareInfo != null){
            PlatformQQ platform = (PlatformQQ) ThirdPlatformManager.getPlatformOf(1);
            if (platform != null && platform.isInstallded(mActivity)) {
                platform.setShareResultListener(mShareResultListener);
                platform.setScoreListener(scoreListener);
                if (!isImgText) {
                    mOrigin = O_QQ;
                    platform.setShareWay("qq");
                    platform.shareImageToQQ(mActivity,mBitmap);

                } else {
                    mOrigin = O_QZONE;
                    platform.setShareWay("qq_zone");
                    // Qzone also receives the share info's title, brief, URL and picture URL,
                    // while plain QQ gets the bitmap alone.
                    platform.shareImageToQZ(mActivity,
                            mShareInfo.mTitle,
                            mShareInfo.mBrief,
                            mShareInfo.mShareUrl,
                            mShareInfo.mPicUrl,
                            getShareType(mShareInfo
                                    .mShareUrl),
                            mBitmap);
                }

            } else {
                DialogUtils.showToast(mActivity, mActivity.getString(R.string.qq_uninstall));
            }
            return true;
        }else{
            DialogUtils.showToast(mActivity,  mActivity.getString(R.string.screen_shot_share_error));
        }

        return false;
    }


    /**
     * Checks and sends the bitmap passed in rather than mBitmap, so it can run when the
     * constructor got no bitmap. Like shareQQ, it returns true whenever its inputs exist.
     */
    @Override
    public boolean shareQzoneImage(Bitmap bitmap) {
        if (screenShotShareListener != null) {
            screenShotShareListener.share();
        }

        if (bitmap!=null && mShareInfo != null ){
            PlatformQQ platform = (PlatformQQ) ThirdPlatformManager.getPlatformOf(1).platform.getPlatform();
            if (platform != null && platform.isInstallded(mActivity)) {
                platform.setShareWay("qq_zone");
                platform.setShareResultListener(mShareResultListener);
                platform.setScoreListener(scoreListener);
                platform.shareImageToQZ(mActivity, mShareInfo.mTitle, mShareInfo.mBrief, mShareInfo.mShareUrl, mShareInfo.mPicUrl, getShareType(mShareInfo.mShareUrl), bitmap);
            }else{
                DialogUtils.showToast(mActivity, mActivity.getString(R.string.qq_uninstall));
            }
            return true;
        }else{
            DialogUtils.showToast(mActivity,mActivity.getString(R.string.screen_shot_share_error));
        }

        return false;
    }


    /**
     * The origin is set before any check, so getOrigin reports Weibo even when the share is
     * rejected. Returns true once the inputs exist, whether or not Weibo is installed.
     */
    @Override
    public boolean shareWeibo() {
        mOrigin = O_WEIBO;
        if (screenShotShareListener != null) {
            screenShotShareListener.share();
        }

        if (mBitmap!=null  && mShareInfo != null){
            final PlatformWeibo platform = (PlatformWeibo) ThirdPlatformManager.getPlatformOf(2);
            if (null != platform && platform.isWeiboInstalled(mActivity)) {
                platform.setShareWay("wei_bo");
                platform.setShareResultListener(mShareResultListener);
                platform.setScoreListener(scoreListener);
                platform.sendWeibo(mActivity, null, mBitmap);
            } else {
                DialogUtils.showToast(mActivity, mActivity.getString(R.string.weibo_uninstall));
            }
            return true;
        }else{
            DialogUtils.showToast(mActivity,mActivity.getString(R.string.screen_shot_share_error));
        }


        return false;
    }

    @Override
    public boolean shareCopyLink() {
        return false;
    }

    /**
     * Has no return value, so a caller learns of failure only through the toasts or through
     * whatever the result listener later reports.
     */
    @Override
    public void shareDingTalk() {
        mOrigin = O_DINGTALK;
        if (screenShotShareListener != null) {
            screenShotShareListener.share();
        }
        if (mBitmap!=null  && mShareInfo != null){
            // The platform under key 4 is cast with no null check, unlike the QQ and Weibo paths.
            PlatformDD platformDD = ((PlatformDD)ThirdPlatformManager.getPlatformOf(4));
            // The app must be installed and must also report API support. If either check fails,
            // the same unsupported toast is shown.
            if (platformDD.isDDAppInstalled(mActivity) && platformDD.isDDSupportAPI(mActivity)) {
                platformDD.setShareWay("ding_ding");
                platformDD.setShareResultListener(mShareResultListener);
                platformDD.setScoreListener(scoreListener);
                platformDD.sendBitmap(mActivity, mBitmap);
            } else {
                DialogUtils.showToast(mActivity, mActivity.getString(R.string.dingtalk_unsupport));
            }
        }else{
            DialogUtils.showToast(mActivity,  mActivity.getString(R.string.screen_shot_share_error));
        }


    }


    @Override
    public void more() {

    }

    @Override
    public void thumb() {

    }

    @Override
    public void onScore(Context context, int score, String which) {

    }
}
