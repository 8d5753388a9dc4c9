/*
 * Wraps the WeChat open SDK for login, account binding, sharing and mini programs: the constructor
 * creates and registers an IWXAPI with the configured platform id, and the request methods send
 * auth, share or mini-program requests through it. Results come back asynchronously through
 * dealResp. For an auth response with a matching state, the code is exchanged for a token via
 * WeChatProtocol. That outcome then goes either to mILoginStateListener and on to bindAccount or
 * loginServer, or, when no listener is set, onto the EventBus as a WxAuthEvent. The isBind flag
 * set by bind is read later in getUserInfo, and mTokenWX holds the token shared by getUserInfo,
 * savePlatform, loadPlatformInfo and logout.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.common.utils.BitmapUtil;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.TokenWX;
import cn.pelnevik.lib.third.data.UserWXData;
import cn.pelnevik.lib.third.data.WXMessageEntity;
import cn.pelnevik.lib.third.event.WxAuthEvent;
import cn.pelnevik.lib.third.listener.ILoginStateListener;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.third.protocol.WeChatProtocol;
import cn.pelnevik.lib.third.util.ChainRulesData;
import cn.pelnevik.lib.third.util.PlatformUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PlatformWX extends ThirdPlatform {
    /**
     * SDK handle used by every request and check method here; it is also exposed through getWXApi.
     */
    public IWXAPI mApi;
    /**
     * Token of the current session: it is set by a successful exchange in getTokenFromServ or
     * restored by loadPlatformInfo, and nulled by logout. getUserInfo(CallBackObserver) and
     * savePlatform act only while it is set.
     */
    private TokenWX mTokenWX;

    /**
     * The super call reads the platform config through ThirdPlatformManager.getOfType(3), and that
     * config supplies the app id registered with the SDK before any request is sent.
     */
    public PlatformWX(Context context) {
        super(context, ThirdPlatformManager.getOfType(3));

        name = "weixin";
        mApi = WXAPIFactory.createWXAPI(context, platform.getPlatform_id());
        mApi.registerApp(platform.getPlatform_id());
    }

    /**
     * Sends the same auth request as login but marks the flow as binding, so after the code
     * exchange getUserInfo calls bindAccount instead of loginServer. Unlike login, it does not
     * check whether WeChat is installed.
     */
    @Override
    public void bind(Activity activity) {
        // The flag must be set before sending, because it is only read once the token arrives,
        // well after dealResp receives the response.
        isBind = true;
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = platform.getPlatform_scope();
        //自定义信息
        req.state = platform.getPlatform_state();
        //向微信发送请求
        if (null != mApi) {
            LogUtils.e(getClass().getName(), "send");
            mApi.sendReq(req);
        }
    }

    public void refreshToken(String refreshToken) {
    }

    /**
     * 发起登陆请求
     * @param activity
     * @param args
     */
    @Override
    public void login(Activity activity, String... args) {
        // When WeChat is missing, a toast is shown, the listener gets status 4 and nothing is
        // sent. Otherwise the request carries the configured scope and state, and dealResp checks
        // that state again.
        if (!checkWeiXinInstalled()) {
            //未安装微信
            DialogUtils.showToast(activity, "未安装微信!");
            if (null != mILoginStateListener) {
                mILoginStateListener.loginStatus(4, null);
            }
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = platform.getPlatform_scope();
        // 自定义信息
        req.state = platform.getPlatform_state();
        //向微信发送请求
        if (null != mApi) {
            LogUtils.e(getClass().getName(), "send");
            mApi.sendReq(req);
        }
    }

    /**
     * 获取微信的token
     * @param code
     */
    private void getTokenFromServ(String code) {
        // The parameters form an authorization_code grant that carries the app id, secret and the
        // code from the auth response.
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", platform.getPlatform_id());
        map.put("secret", platform.getPlatform_secret());
        map.put("grant_type", "authorization_code");
        map.put("code", code);
        // A transport failure reports status 1 to the listener, the same status as an unparsable
        // body.
        WeChatProtocol.getToken(map, TokenWX.class, new CallBackObserver<HttpResultEntity<TokenWX>>() {
            @Override
            public void onFailure(int statusCode, String errorMsg) throws Exception {
                if (null != mILoginStateListener) {
                    mILoginStateListener.loginStatus(1, null);
                }
            }

            @Override
            public void onSuccess(HttpResultEntity<TokenWX> tokenWXHttpResultEntity) throws Exception {
                // The token is parsed again from the raw response. If parsing gives null, the
                // listener receives status 1.
                mTokenWX = GsonManager.getGsonInstance().fromJson(tokenWXHttpResultEntity.getResponse(), TokenWX.class);
                if (null != mTokenWX) {
                    // getUserInfo runs before status 0 is reported, so bindAccount or loginServer
                    // has already been started when the listener hears of success.
                    getUserInfo(mTokenWX.getAccessToken(), mTokenWX.getOpenid());
                    if (null != mILoginStateListener) {
                        mILoginStateListener.loginStatus(0, null);
                    }
                } else if (null != mILoginStateListener) {
                    mILoginStateListener.loginStatus(1, null);
                }
            }
        });
    }

    /**
     * Performs the same code exchange as getTokenFromServ, used when no login listener is set. On
     * success it posts a type 2 WxAuthEvent carrying openId and access_token; on failure or a null
     * parse it posts type 1. The token is not kept in mTokenWX.
     */
    private void getWxUnionid(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", platform.getPlatform_id());
        map.put("secret", platform.getPlatform_secret());
        map.put("grant_type", "authorization_code");
        map.put("code", code);
        WeChatProtocol.getToken(map, TokenWX.class, new CallBackObserver<HttpResultEntity<TokenWX>>() {
            @Override
            public void onFailure(int statusCode, String errorMsg) throws Exception {
                EventBus.getDefault().post(new WxAuthEvent(1));
            }

            @Override
            public void onSuccess(HttpResultEntity<TokenWX> tokenWXHttpResultEntity) throws Exception {
                TokenWX tokenWX = GsonManager.getGsonInstance().fromJson(tokenWXHttpResultEntity.getResponse(), TokenWX.class);
                if (null != tokenWX) {
                    WxAuthEvent wxAuthEvent = new WxAuthEvent(2);
                    wxAuthEvent.openId = tokenWX.getOpenid();
                    wxAuthEvent.access_token = tokenWX.getAccessToken();
                    EventBus.getDefault().post(wxAuthEvent);
                } else {
                    EventBus.getDefault().post(new WxAuthEvent(1));
                }
            }
        });
    }

    /**
     * 获取微信的用户信息
     */
    public void getUserInfo(CallBackObserver callBackObserver) {
        // Needs a token from a prior exchange or from loadPlatformInfo; without one it returns and
        // the observer is never called.
        if (null == mTokenWX) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("openid", mTokenWX.getOpenid());
        map.put("lang", "zh_CN");
        map.put("access_token", mTokenWX.getAccessToken());
        // Sends openid, lang and access_token, with UserWXData.class passed as the result type for
        // the caller's observer.
        WeChatProtocol.getUerInfo(map, UserWXData.class, callBackObserver);
    }

    /***
     * 获取用户信息
     * @param accessToken
     * @param openid
     */
    public void getUserInfo(String accessToken, String openid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", accessToken);
        map.put("openid", openid);
        // isBind, which bind sets, decides whether the openid and token bind to the current
        // account or log in to the server.
        if (isBind) {
            bindAccount(openid, accessToken);
        } else {
            loginServer(openid, accessToken);
        }
    }

    @Override
    public void release() {
        this.clear();
    }

    @Override
    public void loadPlatformInfo() {
        // 获取本地保存的平台账号信息
        ContentValues contentValues = PlatformUtils.getTokenInfo();
        // With stored info, mTokenWX is rebuilt from the access_token, user_id and refresh_token
        // keys, and user_id is read back as the openid. With none, mTokenWX keeps its current
        // value.
        if (null != contentValues) {
            mTokenWX = new TokenWX();
            mTokenWX.setAccessToken(contentValues.getAsString("access_token"));
            mTokenWX.setOpenid(contentValues.getAsString("user_id"));
            mTokenWX.setRefreshToken(contentValues.getAsString("refresh_token"));
        }
    }

    @Override
    public void savePlatform() {
        // 保存平台账号信息到本地
        if (null != mTokenWX) {
            PlatformUtils.saveTokenInfo(platform.getPlatform_type(),
                    mTokenWX.getAccessToken(), mTokenWX.getOpenid(),
                    0L, mTokenWX.getRefreshToken());
        }
    }

    @Override
    public void logout() {
        super.logout();
        // Both the in-memory token and the stored one are dropped, so
        // getUserInfo(CallBackObserver) and savePlatform do nothing until a new token is obtained.
        mTokenWX = null;
        // 清除本地保存的平台账号信息
        PlatformUtils.clearPlatformInfo();
    }

    public void callbackOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Only handles messages WeChat shows in this app: the media object is cast to
     * WXAppExtendObject and its extInfo is parsed as JSON into WXMessageEntity. Other request
     * types and null messages or objects are passed over.
     */
    public void dealReq(BaseReq baseReq) {
        //查看微信有没有传递来数据
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            //取得有数据的对象
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage msg = showReq.message;
            if(msg != null){
                WXMediaMessage.IMediaObject mediaObject = msg.mediaObject;
                if(mediaObject != null){
                    WXAppExtendObject extendObject = (WXAppExtendObject) mediaObject;
                    WXMessageEntity msgEntity = GsonManager.getGsonInstance().fromJson(extendObject.extInfo, WXMessageEntity.class);
                }
            }
        }
    }

    public void dealResp(BaseResp baseResp) {
        if (baseResp != null) {
            // SendAuth responses are login or bind results; every other response type is handled
            // as a share result.
            if(baseResp instanceof SendAuth.Resp){ //登陆回调
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // The returned state must equal the configured one; a mismatch is dropped with
                    // no listener call and no event.
                    if (platform.getPlatform_state().equals(resp.state)) {
                        //用code获取token
                        String tmpCode = resp.code;
                        // With a listener, status 277 is reported first and the code goes to
                        // getTokenFromServ. Without one, the code goes to getWxUnionid, which
                        // answers over EventBus instead.
                        if (null != mILoginStateListener) {
                            mILoginStateListener.loginStatus(277, null);
                            getTokenFromServ(tmpCode);
                        }else{
                            getWxUnionid(tmpCode);
                        }
                    }
                }else{
                    // Any auth error code, cancel and denial alike, gives status 4 to a listener,
                    // or a type 1 WxAuthEvent when none is set.
                    if (null != mILoginStateListener) {
                        mILoginStateListener.loginStatus(4, null);
                    }else{
                        EventBus.getDefault().post(new WxAuthEvent(1));
                    }
                }
            }else{ //分享回调
                switch(baseResp.errCode){
                    case BaseResp.ErrCode.ERR_OK:
                        // On success, clear runs before shareSuccess; the cancel and failure
                        // branches skip it.
                        clear();
                        shareSuccess();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        shareCancel();
                        break;
                    // Sent-failed, auth-denied, unsupported and any unrecognised code all end in
                    // shareFail.
                    case BaseResp.ErrCode.ERR_SENT_FAILED:
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                    default:
                        shareFail();
                        break;
                }
            }
        }
    }

    public boolean sendMiniProgram2Weixin(Activity activity, String mWXMiniProgramId, String mWXMiniProgramPath, String mWXMiniProgramUrl, String mShareTitle, String mShareContent, Bitmap mShareThumbBitmap, String miniProgramType) {
        // Keeps the activity in the base context field, then builds a mini-program card that goes
        // only to a chat session; the result is whatever sendReq returns.
        context = activity;
        //创建小程序对象
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //兼容低版本的网页链接
        miniProgramObj.webpageUrl = mWXMiniProgramUrl;

        //正式版:0，测试版:1，体验版:2
        if (TextUtils.isEmpty(miniProgramType) || miniProgramType.equals("WXMiniProgramTypeRelease")) {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        } else if (miniProgramType.equals("WXMiniProgramTypeTest")) {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
        } else if (miniProgramType.equals("WXMiniProgramTypePreview")) {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
        }
        miniProgramObj.userName = mWXMiniProgramId;     // 小程序原始id
        miniProgramObj.path = mWXMiniProgramPath;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = mShareTitle;                    // 小程序消息title
        msg.description = mShareContent;               // 小程序消息desc
        msg.setThumbImage(mShareThumbBitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds, as a string, serves as the transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 只发到会话
        return mApi.sendReq(req);
    }

    public boolean openMiniProgram(String mWXMiniProgramId, String mWXMiniProgramPath) {
        // Launches the mini program directly rather than sharing it, always requesting the release
        // build; it returns sendReq's result.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = mWXMiniProgramId; //填小程序原始id
        req.path = mWXMiniProgramPath;   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        return mApi.sendReq(req);
    }


    public boolean checkSupportCircle() { //circleTimeLine 朋友圈
        // Compares the installed WeChat's supported API level with a fixed threshold; an exception
        // from the SDK is printed and counts as unsupported.
        boolean isPYQ = false;
        try {
            isPYQ = mApi.getWXAppSupportAPI() >= 553779201;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isPYQ;
    }

    public boolean checkWeiXinInstalled() {
        // An exception from the SDK is printed and treated as not installed, so login shows its
        // toast and status 4 rather than failing.
        boolean isIns = false;
        try {
            isIns = mApi.isWXAppInstalled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isIns;
    }

    public boolean sendBitmap2Weixin(Activity activity, Bitmap bitmap, boolean type) {
        // A null bitmap returns false without building a request.
        if (bitmap == null) {
            return false;
        }
        WXImageObject image = new WXImageObject(bitmap);
        // 构造一个WXMediaMessage对象，代表要传送的内容
        WXMediaMessage msg = new WXMediaMessage();
        context = activity;
        // Resets the base share type to 0; the file-path overload leaves that field unchanged.
        this.type = 0;
        msg.mediaObject = image;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // true targets the timeline, false a chat session.
        req.scene = type ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Returns false when mApi is null or sendReq reports failure.
        return (mApi != null && mApi.sendReq(req));
    }

    public boolean sendBitmap2Weixin(Activity activity, String filePath, boolean type) {
        // A null or empty path returns false. Otherwise the image is referenced by file path
        // rather than passed as pixel data.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        WXImageObject image = new WXImageObject();
        image.setImagePath(filePath);
        // 构造一个WXMediaMessage对象，代表要传送的内容
        WXMediaMessage msg = new WXMediaMessage();
        context = activity;
        msg.mediaObject = image;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = type ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return (mApi != null && mApi.sendReq(req));
    }

    public boolean sendWebpage2Weixin(Activity activity, String url, String webTitle, String webSummary, Bitmap thumb, boolean scene, int shareType) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webPage;
        msg.title = webTitle;
        // The caller's shareType is kept in the base type field, unlike the bitmap overload, which
        // resets it to 0.
        this.type = shareType;
        if (!TextUtils.isEmpty(webSummary)) {
            msg.description = webSummary;
        }
        // A missing or recycled thumbnail falls back to defaultShareImageResId. If decoding fails,
        // the error is only printed and the page is still sent.
        if (null == thumb || thumb.isRecycled()) {
            try {
                msg.setThumbImage(BitmapFactory.decodeResource(activity.getResources(), defaultShareImageResId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A usable thumbnail is made square by BitmapUtil.bitmapToSquare and then scaled to
            // 150 by 150. Both the square copy and the caller's bitmap are recycled afterwards, so
            // the caller cannot draw thumb after this call.
            Bitmap tempThumb = BitmapUtil.bitmapToSquare(thumb);
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(tempThumb, 150, 150, true);
            msg.setThumbImage(thumbBitmap);
            tempThumb.recycle();
            thumb.recycle();
        }
        context = activity;
        // shareData gets the string form of ChainRulesData's containsId result for this url.
        shareData = "" + ChainRulesData.getInstance().containsId(url);
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return (mApi != null && mApi.sendReq(req));
    }

    /**
     * 授权登陆
     */
    public void wxAuthorize() {
        if(!mApi.isWXAppInstalled()) {
            DialogUtils.coverShowToast(context, "未安装微信");
        }
        // The request is sent even after the not-installed toast. isBind is left unchanged, so a
        // later exchange logs in or binds according to any earlier bind call.
        SendAuth.Req req = new SendAuth.Req();
        // 授权读取用户信息
        req.scope = platform.getPlatform_scope();
        // 自定义信息
        req.state = platform.getPlatform_state();
        // 向微信发送请求
        if (null != mApi) {
            mApi.sendReq(req);
        }
    }

    public IWXAPI getWXApi(){
        return mApi;
    }
}
