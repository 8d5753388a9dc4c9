/*
 * Drives sharing of one SocialShareEntity. setShareInfo stores the entity and starts downloading
 * its pictures to local files whose paths are cached. Each platform method then looks up a
 * registered platform through ThirdPlatformManager, sets the result listener, share way and score
 * listener on it, decodes the cached picture if one is present, and sends. All platform methods
 * store the chosen target in mOrigin and report their outcome through endShare to the optional
 * click listener. The type set with setType decides whether PlatformWX sends Base64 image data or
 * a webpage. Fields are public and are read directly by PosterShareRunnable.
 */
package cn.pelnevik.lib.third.manager;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import app.share.ShareBitmapCallback;

import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.third.R;
import cn.pelnevik.lib.third.data.PlatformEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.listener.OnScoreListener;
import cn.pelnevik.lib.third.listener.ShareActionListener;
import cn.pelnevik.lib.third.listener.ShareResultListener;
import cn.pelnevik.lib.third.listener.SocialShareRecordListener;
import cn.pelnevik.lib.third.platform.PlatformDD;
import cn.pelnevik.lib.third.platform.PlatformQQ;
import cn.pelnevik.lib.third.platform.PlatformWX;
import cn.pelnevik.lib.third.platform.PlatformWeibo;
import cn.pelnevik.lib.third.share.PosterShareDialog;
import cn.pelnevik.lib.third.util.DefaultPosterImageUtil;
import cn.pelnevik.lib.third.util.DrawPosterImageUtil;
import cn.pelnevik.lib.common.utils.ScreenTool;

import java.io.File;

public class SocialShareManager implements ShareActionListener, OnScoreListener {

    public Activity mActivity;
    public DrawPosterImageUtil drawPosterImageUtil;
    /**
     * Each platform method sets this before checking the entity, so it names the last chosen
     * target even when that share is rejected; it starts as "NONE".
     */
    public String mOrigin = "NONE";
    /**
     * Starts as TYPE_URL; in this class only share2Friend and shareCircle branch on it.
     */
    public String type = TYPE_URL;
    public String shareWay;
    public ShareResultListener mShareResultListener;
    public SocialShareEntity mShareInfo;
    // 缓存的分享图片路径
    public String cachedShareImgPath = "";
    /**
     * Starts and is reset as null, while cachedShareImgPath uses the empty string; both are tested
     * with TextUtils.isEmpty, so either means no cached image.
     */
    public String cachedShareImgPathMiniProgram;
    /**
     * Only share2Friend reads this, and the entity must also carry mMiniProgramPath and
     * mMiniProgramId.
     */
    public boolean mMiniProgramEnable = false;
    /**
     * Created on first use by PosterShareRunnable through getPosterShareDialog, then reused for
     * later posters.
     */
    public PosterShareDialog mPosterShareDialog;
    public SocialShareRecordListener mRecordListener;
    public ShareClickListener mShareClickListener;
    public boolean isBlackMode = false;
    /**
     * Passed to every platform send through getShareType; it is 0 until setShareType is called.
     */
    public int shareType;

    public static final String O_QQ = "QQ";
    public static final String O_QZONE = "QZone";
    public static final String O_TIMELINE = "Timeline";
    public static final String O_WEIXXIN = "Weixin";
    public static final String O_WEIBO = "Weibo";
    public static final String O_DINGTALK = "DingTalk";

    /**
     * 图片
     */
    public static final String TYPE_IMAGE = "image";
    /**
     * 链接
     */
    public static final String TYPE_URL = "link";
    /**
     * 音频
     */
    public static final String TYPE_AUDIO = "music";
    /**
     * 视频
     */
    public static final String TYPE_VIDEO = "video";

    /**
     * 日刊
     */
    public static final String TYPE_DAILY = "daily";

    /**
     * The url argument is not read; the result is whatever setShareType last stored.
     */
    public int getShareType(String url) {
        return shareType;
    }

    public SocialShareManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * 若需要实现截屏的话，需要传入当前展示的文章信息
     *
     * @param shareEntity 当前的分享对象
     */
    public SocialShareManager(Activity activity, SocialShareEntity shareEntity, SocialShareRecordListener listener) {
        mActivity = activity;
        setShareInfo(shareEntity);
        mRecordListener = listener;
    }

    /**
     * 若需要实现截屏的话，需要传入当前展示的文章信息
     *
     * @param shareEntity 当前的分享对象
     */
    public SocialShareManager(Activity activity, SocialShareEntity shareEntity) {
        mActivity = activity;
        setShareInfo(shareEntity);
    }

    /**
     * 设置分享内容
     */
    public void setShareInfo(SocialShareEntity entity) {
        // The entity is replaced and the cached image paths from the previous entity are cleared.
        mShareInfo = entity;
        cachedShareImgPath = "";
        cachedShareImgPathMiniProgram = null;
        // Downloads start only when the entity has mPicUrl. The mini-program picture is fetched
        // only inside this branch, so an entity with mPicUrlMiniProgram but no mPicUrl gets
        // neither.
        if (mShareInfo != null && !TextUtils.isEmpty(mShareInfo.mPicUrl)) {
            // The download finishes asynchronously. Until onLoad runs, cachedShareImgPath stays
            // empty and the share methods send without a decoded bitmap.
            CoverImageLoader.getInstance().downloadImg(mActivity, mShareInfo.mPicUrl, new CoverImageLoader.FileCallBack() {
                @Override
                public void onLoad(File file) {
                    cachedShareImgPath = file.getAbsolutePath();
                }

                // On failure the path stays empty, so the share methods decode no bitmap; shareQQ
                // and shareDingTalk still pass mPicUrl.
                @Override
                public void onLoadFail() {

                }
            });
            if (!TextUtils.isEmpty(mShareInfo.mPicUrlMiniProgram)) {
                CoverImageLoader.getInstance().downloadImg(mActivity, mShareInfo.mPicUrlMiniProgram, new CoverImageLoader.FileCallBack() {
                    @Override
                    public void onLoad(File file) {
                        cachedShareImgPathMiniProgram = file.getAbsolutePath();
                        //进行图片压缩
                        ThreadManager.getInstance().runInThread(new Runnable() {
                            @Override
                            public void run() {
                                FileUtils.qualityCompress(cachedShareImgPathMiniProgram, 128, 500, 500);
                            }
                        });
                    }

                    @Override
                    public void onLoadFail() {

                    }
                });
            }
        }
    }

    /**
     * 设置背景rawImg ID
     */
    public void setBackBitmapRes(int resId) {
        // These poster resource setters write to the object returned by
        // PosterResManager.getInstance(), not to fields of this manager.
        PosterResManager.getInstance().setBackBitmapRes(resId);
    }

    /**
     * 设置左下角Logo res ID
     */
    public void setLeftLogoBitmapRes(int resId) {
        PosterResManager.getInstance().setLeftLogoBitmapRes(resId);
    }

    /**
     * 设置中间Logo res ID
     */
    public void setLogoBitmapRes(int resId) {
        PosterResManager.getInstance().setLogoBitmapRes(resId);
    }

    /**
     * 设置二维码引导语drawImg ID
     */
    public void setQrcodeTipBitmapRes(int resId) {
        PosterResManager.getInstance().setQrcodeTipBitmapRes(resId);
    }

    /**
     * 设置网络加载失败 默认的图
     */
    public void setDefaultImgRes(int resId) {
        PosterResManager.getInstance().setDefaultImgRes(resId);
    }

    /**
     * 设置黑暗模式
     * @param isBlackMode
     */
    public void setBlackMode(boolean isBlackMode) {
        // Only PosterShareRunnable reads this flag, when it shows the poster dialog.
        this.isBlackMode = isBlackMode;

    }

    /**
     * Receives the final success flag of a share through endShare.
     */
    public interface ShareClickListener {
        void onClick(boolean isReSuc);
    }

    /**
     * Method     endShare
     * <p>
     * 分享结束，通知点击监听
     */
    public void endShare(boolean bool) {
        // Without a listener the flag is dropped, though the boolean share methods still return it
        // to their caller.
        if (mShareClickListener != null) {
            mShareClickListener.onClick(bool);
        }
    }

    public void setOrigin(String origin) {
        mOrigin = origin;
    }

    public void setShareResultListener(ShareResultListener shareResultListener) {
        mShareResultListener = shareResultListener;
    }

    //指定分享类型
    public void setType(String shareType) {
        //不为空的时候再切换
        if (!TextUtils.isEmpty(shareType)) {
            this.type = shareType;
        }
    }


    public void setShareWay(String shareWay) {
        this.shareWay = shareWay;
    }

    public String getOrigin() {
        return mOrigin;
    }

    /**
     * Method     share2Friend
     * <p>
     * 外部调起，分享给朋友。
     */
    @Override
    public boolean share2Friend() {
        // The origin is set before the entity check, so a rejected call still leaves O_WEIXXIN
        // here.
        mOrigin = O_WEIXXIN;
        if (null == mShareInfo) {
            endShare(false);
            return false;
        }
        boolean bool = false;
        // Takes the platform of the entity registered under type 3 and casts it to PlatformWX; it
        // is null when no such entity was added.
        PlatformWX wx = (PlatformWX) ThirdPlatformManager.getPlatformByType(3);
        if (null != wx && wx.checkWeiXinInstalled()) {
            wx.setShareResultListener(mShareResultListener);
            wx.setShareWay("we_chat");
            wx.setScoreListener(SocialShareManager.this);
            // Image mode decodes the entity's Base64 data. BitmapFactory returns null for bytes it
            // cannot decode, and that null is passed on to the send.
            if (shareImg()) {
                byte[] decode = Base64.decode(mShareInfo.data, Base64.DEFAULT);
                Bitmap imgBit = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                bool = wx.sendBitmap2Weixin(mActivity, imgBit, false);
            } else if (!shareAudio() && !shareVideo()) {
                Bitmap bm = null;
                if (!TextUtils.isEmpty(cachedShareImgPath)) {
                    bm = BitmapFactory.decodeFile(cachedShareImgPath);
                }
                String title = mShareInfo.mTitle;
                // The friend title is used only when it is non-empty. For example, mTitle "A" with
                // an empty mWeixinFriendTitle sends "A".
                if (!TextUtils.isEmpty(mShareInfo.mWeixinFriendTitle)) {
                    title = mShareInfo.mWeixinFriendTitle;
                }

                // The mini-program send needs the flag together with both path and id. Its picture
                // replaces the main cached one only when the mini-program file is cached;
                // otherwise the main bitmap, or null, is kept.
                if (mMiniProgramEnable && !TextUtils.isEmpty(mShareInfo.mMiniProgramPath) && !TextUtils.isEmpty(mShareInfo.mMiniProgramId)) {
                    if (!TextUtils.isEmpty(cachedShareImgPathMiniProgram)) {
                        bm = BitmapFactory.decodeFile(cachedShareImgPathMiniProgram);
                    }
                    bool = wx.sendMiniProgram2Weixin(mActivity, mShareInfo.mMiniProgramId, mShareInfo.mMiniProgramPath, mShareInfo.mShareUrl,
                            title, mShareInfo.mBrief, bm, mShareInfo.mMiniProgramType);
                } else {
                    // The false argument marks this as the non-timeline send; shareCircle passes
                    // true.
                    bool = wx.sendWebpage2Weixin(mActivity, mShareInfo.mShareUrl, title, mShareInfo.mBrief, bm, false, getShareType(mShareInfo.mShareUrl));
                }
            }
            // This runs on every attempt where the platform was found and installed, whether or
            // not the send succeeded.
            if (null != mRecordListener) {
                mRecordListener.share2Friend();
            }
        } else {
            // Both a missing platform entry and an uninstalled app end here, and endShare(false)
            // still runs below.
            DialogUtils.showToast(mActivity, mActivity.getString(R.string.wechat_uninstall));
        }
        endShare(bool);
        return bool;
    }

    /**
     * Method     shareCircle
     * <p>
     * 外部调起，分享到朋友圈。
     */
    @Override
    public boolean shareCircle() {
        // This follows share2Friend except that every non-image type is sent as a webpage, there
        // is no mini-program option, and the record listener is not notified.
        mOrigin = O_TIMELINE;
        if (null == mShareInfo) {
            endShare(false);
            return false;
        }
        boolean bool = false;
        PlatformWX wx = (PlatformWX) ThirdPlatformManager.getPlatformByType(3);
        if (null != wx && wx.checkWeiXinInstalled()) {
            wx.setShareResultListener(mShareResultListener);
            wx.setShareWay("we_chat_circle");
            wx.setScoreListener(SocialShareManager.this);
            if (shareImg()) {
                byte[] decode = Base64.decode(mShareInfo.data, Base64.DEFAULT);
                Bitmap imgBit = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                bool = wx.sendBitmap2Weixin(mActivity, imgBit, true);
            } else {
                Bitmap bm = null;
                if (!TextUtils.isEmpty(cachedShareImgPath)) {
                    bm = BitmapFactory.decodeFile(cachedShareImgPath);
                }
                String title = mShareInfo.mTitle;
                if (!TextUtils.isEmpty(mShareInfo.mWeixinFriendTitle)) {
                    title = mShareInfo.mWeixinFriendTitle;
                }
                bool = wx.sendWebpage2Weixin(mActivity, mShareInfo.mShareUrl, title, mShareInfo.mBrief, bm, true,
                        getShareType(mShareInfo.mShareUrl));
            }
        } else {
            DialogUtils.showToast(mActivity, mActivity.getString(R.string.wechat_uninstall));
        }
        endShare(bool);
        return bool;
    }

    @Override
    public boolean shareQzoneImage(Bitmap bitmap) {
        // Returns false without sending anything or calling endShare.
        return false;
    }

    /**
     * 外部调起，分享到QQ或QZone
     */
    @Override
    public boolean shareQQ(boolean forQZone) {
        mOrigin = O_QQ;
        // The QZone flag overrides the QQ origin set just above.
        if (forQZone) {
            mOrigin = O_QZONE;
        }
        if (null == mShareInfo) {
            endShare(false);
            return false;
        }
        boolean bool = false;

        // Looks up the platform registered under type 1; it is null when nothing of that type was
        // added.
        PlatformQQ qq = (PlatformQQ) ThirdPlatformManager.getPlatformOf(1);
        if (null != qq && qq.isInstallded(mActivity)) {
            qq.setShareResultListener(mShareResultListener);
            Bitmap bm = null;
            if (!TextUtils.isEmpty(cachedShareImgPath)) {
                bm = BitmapFactory.decodeFile(cachedShareImgPath);
            }
            qq.setShareWay(forQZone ? "qq_zone" : "qq");
            qq.setScoreListener(SocialShareManager.this);
            // This is the picture URL, not the share link. QZone always sends it, while QQ sends
            // it only when no cached bitmap could be decoded.
            String url = mShareInfo.mPicUrl;
            String title = mShareInfo.mTitle;
            if (!TextUtils.isEmpty(mShareInfo.mQQTitle)) {
                title = mShareInfo.mQQTitle;
            }
            String content = mShareInfo.mBrief;
            // Both branches report whether the share was posted through endShare.
            if (forQZone) {
                bool = qq.share2QZ(mActivity, title, content, mShareInfo.mShareUrl, url, getShareType(mShareInfo.mShareUrl));
            } else {
                if (bm == null) {
                    bool = qq.share2QQ(mActivity, title, content, mShareInfo.mShareUrl, url, getShareType(mShareInfo.mShareUrl));
                } else {
                    bool = qq.share2QQ(mActivity, title, content, mShareInfo.mShareUrl, bm, getShareType(mShareInfo.mShareUrl));
                }
            }
        } else {
            DialogUtils.showToast(mActivity, mActivity.getString(R.string.qq_uninstall));
        }
        endShare(bool);
        return bool;
    }

    /**
     * Method     shareWeibo
     * <p>
     * 外部调起，分享到微博
     */
    @Override
    public boolean shareWeibo() {
        mOrigin = O_WEIBO;
        if (null == mShareInfo) {
            endShare(false);
            return false;
        }
        boolean success = false;
        PlatformWeibo weibo = (PlatformWeibo) ThirdPlatformManager.getPlatformOf(2);
        if (null != weibo && weibo.isWeiboInstalled(mActivity)) {
            weibo.setShareResultListener(mShareResultListener);
            weibo.setShareWay("wei_bo");
            weibo.setScoreListener(SocialShareManager.this);
            Bitmap bm = null;
            if (!TextUtils.isEmpty(cachedShareImgPath)) {
                bm = BitmapFactory.decodeFile(cachedShareImgPath);
            }
            PlatformEntity platform = weibo.platform;
            // Appends the platform's Weibo app name when one is configured. For example, mTitle
            // "News" and app name " App" give "News App", and a null platform or name leaves
            // "News". A non-empty mWeiboTitle replaces this title entirely.
            String defaultWeiboTitle = mShareInfo.mTitle + (platform == null || platform.getWeiboShareAppName() == null ? "" : platform.getWeiboShareAppName());
            String title = defaultWeiboTitle;
            if (!TextUtils.isEmpty(mShareInfo.mWeiboTitle)) {
                title = mShareInfo.mWeiboTitle;
            }
            String content = mShareInfo.mBrief;
            // The chosen title is passed twice: once as the post title and again after the share
            // URL.
            success = weibo.sendWeibo(mActivity, title, content,
                    bm, mShareInfo.mShareUrl, title, getShareType(mShareInfo.mShareUrl));
        } else {
            DialogUtils.showToast(mActivity, mActivity.getString(R.string.weibo_uninstall));
        }
        endShare(success);
        return success;
    }

    /**
     * Method     shareDingTalk
     * <p>
     * 外部调起，分享到钉钉
     */
    @Override
    public void shareDingTalk() {
        mOrigin = O_DINGTALK;
        if (null == mShareInfo) {
            endShare(false);
            return;
        }

        PlatformDD dd = (PlatformDD) ThirdPlatformManager.getPlatformOf(4);
        boolean bool = false;
        // Requires both the app to be installed and its API to be supported; failing either shows
        // the dingtalk_unsupport toast.
        if (null != dd && dd.isDDAppInstalled(mActivity) && dd.isDDSupportAPI(mActivity)) {
            dd.setShareResultListener(mShareResultListener);
            dd.setShareWay("ding_ding");
            dd.setScoreListener(SocialShareManager.this);
            String url = mShareInfo.mPicUrl;
            String title = mShareInfo.mTitle;
            if (!TextUtils.isEmpty(mShareInfo.mDDTitle)) {
                title = mShareInfo.mDDTitle;
            }
            Bitmap bm = null;
            if (!TextUtils.isEmpty(cachedShareImgPath)) {
                bm = BitmapFactory.decodeFile(cachedShareImgPath);
            }
            // The send result is passed on to endShare.
            bool = dd.sendWebpage(mActivity, mShareInfo.mShareUrl, title, mShareInfo.mBrief, url, bm, getShareType(mShareInfo.mShareUrl));
        } else {
            DialogUtils.showToast(mActivity, mActivity.getString(R.string.dingtalk_unsupport));
        }
        // This method returns void, so the result reaches only the click listener.
        endShare(bool);
    }

    @Override
    public void thumb() {

    }

    @Override
    public void more() {

    }

    @Override
    public boolean sharePost() {
        // This path shows a toast and returns without calling endShare.
        if (mShareInfo == null) {
            DialogUtils.coverShowToast(mActivity, R.string.share_info_exception);
            return false;
        }
        if (drawPosterImageUtil == null) {
            // Built with the entity current at this call and reused on later calls, unless it is
            // replaced through setDrawPosterImageUtil.
            drawPosterImageUtil = new DefaultPosterImageUtil(mActivity, mShareInfo);
        }
        // A true result means drawing was started with a ShareBitmapCallback wrapping this
        // manager, not that anything was shared.
        drawPosterImageUtil.generateBitmap(new ShareBitmapCallback(this));
        return true;
    }

    public SocialShareManager setDrawPosterImageUtil(DrawPosterImageUtil drawPosterImageUtil) {
        this.drawPosterImageUtil = drawPosterImageUtil;
        return this;
    }

    public PosterShareDialog getPosterShareDialog() {
        // Returns a new dialog on every call; PosterShareRunnable keeps the first one in
        // mPosterShareDialog.
        return new PosterShareDialog(mActivity);
    }

    @Override
    public boolean shareCopyLink() {
        if (mShareInfo == null) {
            DialogUtils.coverShowToast(mActivity, R.string.screen_shot_share_error);
            return false;
        }
        // A null or empty share URL copies nothing and shows the copy_link_fail toast instead.
        if (!TextUtils.isEmpty(mShareInfo.mShareUrl)) {
            ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            //把数据设置进去
            cmb.setPrimaryClip(ClipData.newPlainText("url", mShareInfo.mShareUrl));
            DialogUtils.coverShowToast(mActivity, R.string.copy_link_success);
            return true;
        }
        DialogUtils.coverShowToast(mActivity, R.string.copy_link_fail);
        return false;
    }

    @Override
    public boolean shareScreenShot() {
        if (mShareInfo == null) {
            DialogUtils.coverShowToast(mActivity, R.string.screen_shot_share_error);
            return false;
        }

        // Returns true once the screenshot is requested, even if startScreenShot then rejects the
        // entity for a missing title or URL.
        startScreenShot();
        return true;
    }


    private void startScreenShot() {
        ScreenTool.getStatusBarHeight(mActivity);
        // A screenshot also needs a non-empty title and share URL; otherwise only the
        // screen_shot_not_support toast is shown.
        if (mShareInfo != null &&
                !TextUtils.isEmpty(mShareInfo.mTitle) &&
                !TextUtils.isEmpty(mShareInfo.mShareUrl)) {
            ScreenShotManager.getInstance().screenShot(mActivity, mShareInfo.mTitle,
                    mShareInfo.mShareUrl, mShareInfo, 0, 0);
        } else {
            DialogUtils.coverShowToast(mActivity, R.string.screen_shot_not_support);
        }
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public SocialShareEntity getShareInfo() {
        return mShareInfo;
    }

    @Override
    public void onScore(Context context, int level, String reason) {

    }

    public void setmRecordListener(SocialShareRecordListener mRecordListener) {
        this.mRecordListener = mRecordListener;
    }

    public void setShareClickListener(ShareClickListener shareClickListener) {
        this.mShareClickListener = shareClickListener;
    }

    /**
     * 判断分享显示的type
     */
    public boolean shareImg() {
        // Compares the whole string exactly and case-sensitively, so "Image" does not match
        // TYPE_IMAGE.
        return type.equals(TYPE_IMAGE);
    }

    public boolean shareUrl() {
        return type.equals(TYPE_URL);
    }

    public boolean shareAudio() {
        return type.equals(TYPE_AUDIO);
    }

    public boolean shareVideo() {
        return type.equals(TYPE_VIDEO);
    }

    public boolean shareDaily() {
        return type.equals(TYPE_DAILY);
    }

    public void setMiniProgramEnable(boolean enable) {
        mMiniProgramEnable = enable;
    }
}
