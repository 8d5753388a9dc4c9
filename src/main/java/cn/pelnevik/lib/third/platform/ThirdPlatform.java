/*
 * Holds the state and callbacks shared by third-party platforms: share result reporting, score
 * reporting after a successful share, and server calls that log in, bind or unbind with a
 * platform's open id and token. Subclasses set shareWay, type and shareData around a share;
 * shareSuccess, shareFail and shareCancel then pass shareWay to the result listener, and success
 * also gives context, type and shareData to the score listener. Each server call returns at once
 * when fmProtocol is null, and reports through mILoginStateListener or through the login result
 * held by LoginManager.
 */
package cn.pelnevik.lib.third.platform;

import android.content.Context;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.data.PlatformEntity;
import cn.pelnevik.lib.third.listener.OnScoreListener;
import cn.pelnevik.lib.third.listener.ShareResultListener;
import cn.pelnevik.lib.third.manager.LoginManager;

/**
 * 第三方平台基类
 **/


public abstract class ThirdPlatform extends Platform {

    public final static int SHARE_TYPE_OUT_CHAIN = 10;

    public static final int CAN_NOT_GET_SCORE = -1001;

    /**
     * String tags for shareWay; whichever one is set is passed as-is to the share result listener.
     */
    public static final String SHARE_WAY_QQ = "qq";
    public static final String SHARE_WAY_QQZ = "qq_zone";
    public static final String SHARE_WAY_DD = "ding_ding";
    public static final String SHARE_WAY_WX_CIRCLE = "we_chat_circle";
    public static final String SHARE_WAY_WX = "we_chat";
    public static final String SHARE_WAY_SCREENSHOT = "screenshot";
    public static final String SHARE_WAY_POSTER = "poster";
    public static final String SHARE_WAY_LINK = "link";
    public static final String SHARE_WAY_WB = "wei_bo";
    public String shareWay;

    /**
     * Passed to the score listener on success and set to null by clear().
     */
    public Context context;

    /**
     * Share callbacks never reset shareData or type; they keep whatever the last share or clear()
     * left, and shareSuccess hands both to the score listener.
     */
    public String shareData;
    public int type;
    /*===================================状态区===================================*/
    public boolean isBind = false;
    /*===================================回调区===================================*/
    public ShareResultListener mShareResultListener;
    public OnScoreListener mScoreListener;

    /**
     * 默认分享图片
     */
    public int defaultShareImageResId;

    /**
     * Only the login result is dropped here; subclasses add their own token clean-up on top.
     */
    @Override
    public void logout() {
        mLoginResult = null;
    }


    /*===================================基础封装===================================*/

    public ThirdPlatform(Context context, PlatformEntity platformEntity) {
        super(platformEntity);
        this.context = context;
    }


    /*===================================任务完成===================================*/

    /**
     * 分享成功
     */
    public void shareSuccess() {
        // The result listener is called first, then the score listener; a null listener is
        // skipped. Fail and cancel never reach the score listener.
        if (mShareResultListener != null) {
            mShareResultListener.onShareSuccess(shareWay);
        }
        if (mScoreListener != null) mScoreListener.onScore(context, type, shareData);
    }

    /**
     * 分享失败
     */
    public void shareFail() {
        if (mShareResultListener != null) {
            mShareResultListener.onShareFail(shareWay);
        }
    }

    /**
     * 取消分享
     */
    public void shareCancel() {
        if (mShareResultListener != null) {
            mShareResultListener.onShareCancel(shareWay);
        }
    }

    public void setShareResultListener(ShareResultListener shareResultListener) {
        mShareResultListener = shareResultListener;
    }

    public void setShareWay(String shareWay) {
        this.shareWay = shareWay;
    }

    public void setScoreListener(OnScoreListener scoreListener) {
        mScoreListener = scoreListener;
    }

    /**
     * Resets the share state to a null context, "" data and type 0; listeners and shareWay are
     * kept.
     */
    public void clear() {
        context = null;
        shareData = "";
        type = 0;
    }


    public void setDefaultShareImageResId(int defaultShareImageResId) {
        this.defaultShareImageResId = defaultShareImageResId;
    }


    /**
     * On success with a non-null result object, it stores mLoginResult, saves it and reports 273
     * with that result. Every other outcome (null entity, null object or request failure) reports
     * 274 with the server message, or with "" when the entity itself was null.
     */
    public void loginServer(String openId, String openToken) {

        if (fmProtocol == null) return;

        fmProtocol.quickLogin(openId, openToken, platform.getPlatform_type(), BaseLoginResultEntity.class,
                new CallBackObserver<HttpResultEntity<BaseLoginResultEntity>>() {

                    @Override
                    public void onSuccess(HttpResultEntity<BaseLoginResultEntity> baseResultEntity) throws Exception {
                        String message = "";
                        if (baseResultEntity != null) {
                            message = baseResultEntity.getMessage();
                            mLoginResult = baseResultEntity.getObject();
                            if (mLoginResult != null) {
                                saveLoginInfo();
                                if (mILoginStateListener != null) {
                                    mILoginStateListener.loginStatus(273, mLoginResult);

                                    // This return skips the 274 report below; with no listener
                                    // set, the code falls through and the null check there skips
                                    // it as well.
                                    return;
                                }
                            }
                        }
                        if (mILoginStateListener != null)
                            mILoginStateListener.loginStatus(274, message);
                    }

                    @Override
                    public void onFailure(int code, String message) throws Exception {
                        if (mILoginStateListener != null)
                            mILoginStateListener.loginStatus(274, message);
                    }
                });
    }

    /**
     * Only a non-null response with status 0 changes anything: the current login result gets the
     * flag for this platform type (1 qq, 2 weibo, 3 wechat; any other type sets none) and is then
     * saved. A failure is ignored, and no listener is called in any case.
     */
    public void bindAccount(String openId, String openToken) {

        if (fmProtocol == null) return;


        fmProtocol.bindAccount(openId, openToken, platform.getPlatform_type(), BaseLoginResultEntity.class,
                new CallBackObserver<HttpResultEntity<BaseLoginResultEntity>>() {

                    @Override
                    public void onSuccess(HttpResultEntity<BaseLoginResultEntity> baseResultEntity) throws Exception {
                        if (baseResultEntity != null && baseResultEntity.getStatus() == 0) {
                            BaseLoginResultEntity resultEntity = LoginManager.getInstance().getLoginResult();
                            if (resultEntity != null) {
                                switch (platform.getPlatform_type()) {
                                    case 1:
                                        resultEntity.setIs_qq(true);
                                        break;
                                    case 2:
                                        resultEntity.setIs_weibo(true);
                                        break;
                                    case 3:
                                        resultEntity.setIs_wechat(true);
                                        break;
                                }
                                // Saved through the platform LoginManager reports as current,
                                // which need not be this instance.
                                LoginManager.getInstance().getCurrentPlatform().saveLoginInfo();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) throws Exception {
                    }
                });
    }

    /**
     * Mirrors bindAccount but clears this platform's flag; a failure is only logged.
     */
    public void unBindAccount() {

        if (fmProtocol == null) return;

        fmProtocol.unBindAccount(platform.getPlatform_type(), Object.class,
                new CallBackObserver<HttpResultEntity<Object>>() {

                    @Override
                    public void onSuccess(HttpResultEntity<Object> baseResultEntity) throws Exception {
                        if (baseResultEntity != null && baseResultEntity.getStatus() == 0) {
                            BaseLoginResultEntity resultEntity = LoginManager.getInstance().getLoginResult();
                            if (resultEntity != null) {
                                switch (platform.getPlatform_type()) {
                                    case 1:
                                        resultEntity.setIs_qq(false);
                                        break;
                                    case 2:
                                        resultEntity.setIs_weibo(false);
                                        break;
                                    case 3:
                                        resultEntity.setIs_wechat(false);
                                        break;
                                }
                                LoginManager.getInstance().getCurrentPlatform().saveLoginInfo();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) throws Exception {
                        LogUtils.e(message);
                    }
                });
    }
}
