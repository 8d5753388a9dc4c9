/*
 * Wraps the Weibo SDK to authorize a user, turn the returned token into either a server login or
 * an account bind, share text, image or web-page messages, and save the token. The SDK handle, its
 * AuthInfo and the hosting Activity are created lazily by initApi, so each public entry point
 * first checks valid(). Login and bind share one authorize flow, and the isBind flag set just
 * before authorize decides which server call onComplete makes. The hosting Activity must forward
 * its activity results to callbackOnActivityResult so the SDK can deliver the authorization
 * outcome.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import cn.pelnevik.lib.common.manager.IdManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.R;
import cn.pelnevik.lib.third.data.UserQQData;
import cn.pelnevik.lib.third.data.UserWeiboData;
import cn.pelnevik.lib.third.listener.ILoginStateListener;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.third.protocol.WeiboProtocol;
import cn.pelnevik.lib.third.util.ChainRulesData;
import cn.pelnevik.lib.third.util.PlatformUtils;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class PlatformWeibo extends ThirdPlatform {

    /**
     * Built with scope "all" in initApi; together with mWbApi it is all that valid() checks.
     */
    private AuthInfo mAuthInfo;
    private IWBAPI mWbApi;
    /**
     * The Activity from the initApi call that built the handle; authorizeCallback always receives
     * this one, not necessarily the Activity that started the latest authorize.
     */
    private Activity mActivity;

    /**
     * Set on successful authorization or from storage in loadPlatformInfo, cleared by logout;
     * savePlatform writes it only when it is non-null.
     */
    private WBToken mAccessToken;

    public PlatformWeibo(Context context) {
        // Uses the platform entity of type 2, which bindAccount and unBindAccount in the base
        // class map to the is_weibo flag.
        super(context, ThirdPlatformManager.getOfType(2));
        name = "weibo";
    }


    /**
     * Creates the API object and registers it with the auth info before any authorize or share
     * call uses it; later calls reuse both until release drops the handle.
     */
    private void initApi(Activity activity) {
        mAuthInfo = new AuthInfo(activity,
                platform.getPlatform_key(),
                platform.getPlatform_redirect_url(),
                "all");
        mWbApi = WBAPIFactory.createWBAPI(activity);
        mActivity = activity;
        mWbApi.registerApp(activity, mAuthInfo);
    }

    private boolean valid() {
        return mAuthInfo != null && mWbApi != null;
    }

    /*===================================授权 绑定===================================*/


    @Override
    public void bind(Activity activity) {
        // isBind must be set before authorize so that WeiboAuthListener.onComplete calls
        // bindAccount instead of loginServer.
        if (!valid()) initApi(activity);
        isBind = true;
        AuthInfo authInfo = new AuthInfo(activity,
                platform.getPlatform_key(),
                platform.getPlatform_redirect_url(),
                "");
        // No login state listener is passed, so a bind reports nothing through loginStatus; its
        // only effect is the server bind that updates the stored flags.
        WeiboAuthListener weiboAuthListener = new WeiboAuthListener(null);
        mWbApi.authorize(activity, weiboAuthListener);
    }

    /**
     * 登录成功，回调保存用户数据
     */
    public class WeiboAuthListener implements WbAuthListener {

        private final String TAG = "WeiboAuthListener";

        /**
         * 登录状态回调
         */
        private ILoginStateListener mLoginStateListener;

        public WeiboAuthListener(ILoginStateListener stateListener) {
            mLoginStateListener = stateListener;
        }


        @Override
        public void onComplete(Oauth2AccessToken token) {
            // The SDK token is copied into a WBToken kept in the outer mAccessToken so
            // savePlatform can save it; an invalid session ends here with no status callback at
            // all.
            mAccessToken = new WBToken(token);
            if (mAccessToken.isSessionValid()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                // The expiry time is used as epoch milliseconds for Date, and only for the log
                // line.
                String date = format.format(new Date(mAccessToken.getExpiresTime()));
                LogUtils.e(TAG, "认证成功: \r\n" +
                        "有效期：" + date + "\r\n uId：" + mAccessToken.getUid());
                // Status 0 is sent as soon as the SDK token is valid, before the server login
                // answers; for a login, the server result comes later as 273 or 274 through the
                // same base-class listener that login passed in.
                if (mLoginStateListener != null)
                    mLoginStateListener.loginStatus(0, null);
                if (!isBind) {
                    loginServer(mAccessToken.getUid(), mAccessToken.getAccessToken());
                } else {//绑定
                    bindAccount(mAccessToken.getUid(), mAccessToken.getAccessToken());
                }
                // User info is requested for both login and bind, alongside the server call; the
                // response is only logged.
                requestUserInfo(mAccessToken.getAccessToken(), mAccessToken.getUid());
            }
        }

        /**
         * 加载用户信息
         */
        private void requestUserInfo(String accessToken, String uid) {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", accessToken);
            params.put("uid", uid);
            WeiboProtocol.getUserInfo(params, new CallBackObserver<HttpResultEntity<UserWeiboData>>() {
                @Override
                public void onSuccess(HttpResultEntity<UserWeiboData> entity) throws Exception {
                    LogUtils.i("PlatformWeibo", "onSuccess:" + entity.response);
                }

                @Override
                public void onFailure(int code, String message) throws Exception {
                    LogUtils.i("PlatformWeibo", "onFailure:" + message);
                }
            });
        }


        /**
         * Reports status 1 here and 4 in onCancel; both are skipped when no listener was given, as
         * in bind.
         */
        @Override
        public void onError(UiError error) {
            if (mLoginStateListener != null)
                mLoginStateListener.loginStatus(1, null);
        }

        @Override
        public void onCancel() {
            if (mLoginStateListener != null)
                mLoginStateListener.loginStatus(4, null);
        }

    }

    /*===================================登录===================================*/

    @Override
    public void login(Activity activity, String... args) {
        if (!valid()) {
            initApi(activity);
        }
        isBind = false;
        // isBind is reset so that an earlier bind does not turn this authorization into a bind.
        WeiboAuthListener listener = new WeiboAuthListener(mILoginStateListener);
        mWbApi.authorize(activity, listener);
    }

    /**
     * Does nothing until initApi has run; the result goes to the SDK together with the Activity
     * stored by initApi.
     */
    public void callbackOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (mWbApi != null)
            mWbApi.authorizeCallback(mActivity, requestCode, resultCode, data);
    }

    /**
     * 微博登录-微博原始的返回数据
     */
    public class WBToken extends Oauth2AccessToken {

        public WBToken() {
        }

        /**
         * Copies five fields including the screen name; the four-argument form used by
         * loadPlatformInfo leaves the screen name unset.
         */
        public WBToken(Oauth2AccessToken token) {
            setAccessToken(token.getAccessToken());
            setUid(token.getUid());
            setExpiresTime(token.getExpiresTime());
            setRefreshToken(token.getRefreshToken());
            setScreenName(token.getScreenName());
        }

        public WBToken(String accessToken, String userId, long expiresTime, String refreshToken) {
            setAccessToken(accessToken);
            setUid(userId);
            setExpiresTime(expiresTime);
            setRefreshToken(refreshToken);
        }
    }


    /**
     * Clears the base login result, the in-memory token and the stored platform info, so
     * savePlatform writes nothing until a new authorization.
     */
    @Override
    public void logout() {
        super.logout();
        mAccessToken = null;
        PlatformUtils.clearPlatformInfo();
    }

    @Override
    public void release() {
        // Only the handle is dropped; mAuthInfo stays, but valid() now fails, so the next entry
        // point rebuilds both through initApi.
        mWbApi = null;
    }

    /**************************************分享部分*******************************************/

    /**
     * 回调方法
     */
    public class ShareCallback implements WbShareCallback {

        private Context context;
        private String data;

        public void clear() {
            context = null;
            data = "";
        }

        @Override
        public void onComplete() {
            // clear runs before shareSuccess, which reports the outer type and shareData fields,
            // not this callback's data.
            clear();
            shareSuccess();
        }

        @Override
        public void onError(UiError uiError) {
            Log.d("", "onWbShareFail: ");
            shareFail();
        }

        @Override
        public void onCancel() {
            shareCancel();
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * A single instance is shared by every send: each sendWeibo overwrites its context, and the
     * web-page send also overwrites its data.
     */
    public ShareCallback wbShareCallback = new ShareCallback();

    public void sendWeibo(Activity activity, String shareTitle) {
        // Returns silently on a null or empty title. Title, description and text all carry the
        // same string, and type is left unchanged, so it keeps the value set by the previous
        // share.
        if (TextUtils.isEmpty(shareTitle)) return;
        if (!valid()) initApi(activity);
        // 初始化微博的分享消息
        TextObject mediaObject = new TextObject();
        mediaObject.title = shareTitle;
        mediaObject.description = shareTitle;
        mediaObject.text = shareTitle;
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.textObject = mediaObject;
        wbShareCallback.setContext(activity);
        mWbApi.shareMessage(activity, weiboMessage, false);
    }

    public void sendWeibo(Activity activity, String title, Bitmap thumb) {

        if (!valid()) initApi(activity);
        // Type 0 is the value shareSuccess later passes to the score listener for an image share.
        type = 0;

        // 初始化微图片的分享消息
        ImageObject mediaObject = new ImageObject();
        mediaObject.title = title;
        mediaObject.setImageData(thumb);

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.imageObject = mediaObject;
        wbShareCallback.setContext(activity);
        mWbApi.shareMessage(activity, weiboMessage, false);
    }

    /**
     * Returns true whenever it reaches the SDK call; the real share outcome arrives later through
     * ShareCallback.
     */
    public boolean sendWeibo(Activity activity,
                             String title,
                             String description,
                             Bitmap thumb,
                             String shareURL,
                             String shareTitle,
                             int type) {

        if (!valid()) initApi(activity);
        this.type = type;

        // A null or empty description becomes "" so the web-page object never carries null.
        if (TextUtils.isEmpty(description)) {
            description = "";
        }

        // 初始化微博的分享消息
        Bitmap bitmap;
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.title = title;
        mediaObject.actionUrl = shareURL;
        mediaObject.description = description;
        // 设置缩略图

        TextObject textObject = new TextObject();
        textObject.text = shareTitle;

        // A null or recycled thumbnail is replaced by the bundled default image; if decoding
        // throws, bitmap falls back to thumb, and a null bitmap leaves thumbData unset.
        if (thumb == null || thumb.isRecycled()) {
            try {
                bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.default_image_2_1);
            } catch (Exception e) {
                bitmap = thumb;
                e.printStackTrace();
            }
        } else {
            bitmap = thumb;
        }

        if (bitmap != null) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Encoded as JPEG at quality 85, and the raw bytes become the thumbnail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
            byte[] bytes = output.toByteArray();
            mediaObject.thumbData = bytes;
        }
        mediaObject.identify = IdManager.getDeviceId(activity);

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.mediaObject = mediaObject;
        weiboMessage.textObject = textObject;
        wbShareCallback.setContext(activity);
        // The containsId result is stored on the callback as a string, for example 5 becomes "5".
        int containsId = ChainRulesData.getInstance().containsId(shareURL);
        wbShareCallback.setData("" + containsId);
        mWbApi.shareMessage(activity, weiboMessage, false);
        return true;
    }

    public IWBAPI getShareHandler(){
        return mWbApi;
    }

    public boolean isWeiboInstalled(Activity activity) {
        // Checking installation also initializes the API if needed, so an Activity is required.
        if (!valid()) initApi(activity);
        return mWbApi.isWBAppInstalled();
    }


    /*===================================数据存取=====================*/
    @Override
    public void loadPlatformInfo() {
        // Rebuilds the token from the stored access_token, user_id, expires_in and refresh_token
        // values; the Long from getAsLong is unboxed into the long expiry.
        ContentValues token = PlatformUtils.getTokenInfo();
        mAccessToken = new WBToken(
                token.getAsString("access_token"),
                token.getAsString("user_id"),
                token.getAsLong("expires_in"),
                token.getAsString("refresh_token"));
        ContentValues contentValues = PlatformUtils.getUserInfo();
        if (contentValues.size() > 0) {
            UserQQData userInfo = new UserQQData();
            userInfo.setName(contentValues.getAsString("user_name"));
            userInfo.setAvatar(contentValues.getAsString("user_avatar"));
        }
    }

    @Override
    public void savePlatform() {
        // Saves the four token fields under this entity's platform type; the screen name is not
        // saved.
        if (mAccessToken != null)
            PlatformUtils.saveTokenInfo(platform.getPlatform_type(),
                    mAccessToken.getAccessToken(),
                    mAccessToken.getUid(),
                    mAccessToken.getExpiresTime(),
                    mAccessToken.getRefreshToken()
            );
    }
}
