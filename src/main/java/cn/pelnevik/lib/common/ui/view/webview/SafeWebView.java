/*
 * A WebView subclass that sets up page settings, a download handler, a chrome client and a
 * JavaScript bridge object (JSMethod, built with this view), and exposes handler methods for page
 * requests. Many handlers only record the page's callback function name in the callbacks map under
 * a fixed key, for later use. callback() runs script in the page by loading a javascript: URL with
 * an escaped JSON argument. Every loadUrl first asks jsMethod for permissions for that URL. The
 * view registers with EventBus in init and unregisters in destroy and onDetachedFromWindow, and
 * forwards toolbar requests to an optional ToolBarHideAction.
 */
package cn.pelnevik.lib.common.ui.view.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.manager.SignManager;

import java.util.HashMap;
import java.util.Map;

import cn.pelnevik.lib.common.data.event.EmptyEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SafeWebView extends WebView {

    /**
     * The context exactly as given to the constructor; used for starting activities, dialogs,
     * toasts and the clipboard, and checked in init for UploadMonitor.
     */
    public Context mActivity;

    /**
     * Maps a feature key to the page's callback function name; created in init, and a later put
     * for the same key replaces the earlier name.
     */
    public HashMap<String, String> callbacks;

    /**
     * These constants are the keys used in the callbacks map.
     */
    public final String CALLBACK_KEY_LOGIN = "login";

    public final String CALLBACK_KEY_BIND_MOBILE = "bind_phone";

    public final String CALLBACK_KEY_SHARE = "share";

    public final String CALLBACK_KEY_ON_SHARE = "onShare";

    public final String CALLBACK_KEY_SHARE_IMAGE = "shareImage";

    public final String CALLBACK_KEY_DYNAMIC_PUBLISH = "dynamicPublish";

    public final String CALLBACK_KEY_WX_AUTHORIZE = "wxAuthorize";

    public final String CALLBACK_KEY_TOPIC_PUBLISH = "topicPublish";

    public final String CALLBACK_KEY_VIDEO_PLAY = "video_play";

    /**
     * User agent read before setCustomAgent runs, or an empty string when the settings return null
     * or empty.
     */
    public String mDefaultAgent;

    /**
     * When the context implements this, init passes it to InjectedChromeClient; otherwise that
     * client gets null.
     */
    public interface UploadMonitor {

        void setUploadMessageAboveL(ValueCallback<Uri[]> valueCallback);

        void setUploadMessage(ValueCallback<Uri> valueCallback);

        Activity getActivity();

    }

    public OnPageFinish onPageFinish;

    public JSMethod jsMethod;

    public ToolBarHideAction mToolBarHideAction;

    /**
     * Returns the context unchanged; every constructor passes its context through here before the
     * super call.
     */
    public static Context getFixedContext(Context context) {
        return context;
    }

    public SafeWebView(Context context) {
        super(getFixedContext(context));
        this.mActivity = context;
        init();
    }

    public SafeWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        this.mActivity = context;
        init();
    }

    public SafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        this.mActivity = context;
        init();
    }

    @TargetApi(21)
    public SafeWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
        this.mActivity = context;
        init();
    }


    /**
     * Called by every constructor. The user agent must be read before setCustomAgent so an
     * override can build on the default. jsMethod must exist before any loadUrl or reload, because
     * both dereference it.
     */
    public void init() {
        callbacks = new HashMap<>();
        this.getSettings().setUseWideViewPort(true);
        this.getSettings().setLoadWithOverviewMode(true);
        this.getSettings().setAllowFileAccess(true);
        this.setDownloadListener(new MyWebViewDownLoadListener());
        EventBus.getDefault().register(this);
        //设置播放媒体无需手势触发，媒体播放默认是禁止自动播放的
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        mDefaultAgent = getSettings().getUserAgentString();
        if (TextUtils.isEmpty(mDefaultAgent)){
            mDefaultAgent = "";
        }
        setCustomAgent();
        // The same JSMethod instance is exposed to the page under JS_BRIDGE_NAME and used by
        // loadUrl, reload, getPermission and bridgeReady.
        jsMethod = new JSMethod(this);
        addJavascriptInterface(jsMethod, JSMethod.JS_BRIDGE_NAME);
        UploadMonitor monitor = null;
        if (mActivity instanceof UploadMonitor) {
            monitor = (UploadMonitor) mActivity;
        }
        setWebChromeClient(new InjectedChromeClient(monitor));
        // A plain WebViewClient makes link navigation load inside this view rather than being
        // handed to another app.
        setWebViewClient(new WebViewClient());
        // 允许https页面加载http资源
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    public void reload() {
        // Clears the post-result flag on jsMethod before the page is fetched again.
        jsMethod.setPostResult(false);
        super.reload();
    }

    /**
     * Empty hook run once from init, after mDefaultAgent is set, so an override can change the
     * user agent.
     */
    public void setCustomAgent(){

    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Because callback() also goes through loadUrl, each javascript: call triggers a
        // permission request as well.
        jsMethod.getPermissionFromServer(url);
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void loadUrl(String url) {
        jsMethod.getPermissionFromServer(url);
        super.loadUrl(url);
    }



    public interface OnPageFinish {
        void onPageFinish();
    }

    public void setOnPageFinish(OnPageFinish onPageFinish) {
        this.onPageFinish = onPageFinish;
    }

    /**
     * Downloads are not saved here; the URL goes to an ACTION_VIEW intent. NEW_TASK is set because
     * mActivity may not be an Activity. Any exception, such as a parse failure or no activity to
     * handle the intent, is swallowed, so the download is silently ignored.
     */
    public class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
            } catch (Exception e){

            }
        }
    }


    /**
     * 获取用户信息
     */
    public void user(JSMethod.BaseParams params) {

    }

    /**
     * 保存到本地
     */
    public void saveLocal(JSMethod.BaseParams params) {

    }

    /**
     * 分享
     */
    public void share() {

    }

    public void share(JSMethod.ShareParams params) {

    }

    public void sign(JSMethod.SignParams params) {

    }

    /**
     * 生成签名并回调
     * @param params 参数
     */
    public void generateSign(JSMethod.SignParams params) {
        // The timestamp is turned into text by concatenation (e.g. 1700000000 becomes
        // "1700000000"); the whole params object, now with its sign, is serialized and sent to
        // params.callback.
        params.sign = SignManager.getSign(params.account, params.token, "" + params.timestamp);
        callback(params.callback, jsMethod.getGson().toJson(params));
    }

    public void getPermission(String url) {
        jsMethod.getPermissionFromServer(url);
    }

    public void pay(JSMethod.PayParams params) {

    }

    public void preview(JSMethod.PreviewParams params) {

    }

    /**
     * 获取分数
     */
    public void getScore(JSMethod.ScoreParams params) {

    }

    /**
     * 获取应用信息
     */
    public void getWebInfo(JSMethod.BaseParams params) {

    }

    /**
     * 获取通知权限
     */
    public void getNotificationStatus(String callback){

    }

    /**
     * 发布动态
     */
    public void goDynamicPublish(JSMethod.TopicParams params){
        if (params == null) {
            return;
        }

        // Nothing runs now; the function name is only stored for later use.
        callbacks.put(CALLBACK_KEY_DYNAMIC_PUBLISH, params.callback);
    }

    /**
     * 拉起视频拍摄页面
     */
    public void goVideoCapture(JSMethod.Topic2Params params){

    }

    /**
     * 拉起视频详情页
     */
    public void goVideoPlay(JSMethod.VideoParams params){
        callbacks.put(CALLBACK_KEY_VIDEO_PLAY, params.callback);

    }

    /**
     * 打开设置页面，设置通知权限
     */
    public void goSettingNotification(){

    }

    /**
     * 跳转积分页面
     */
    public void goIntegralMall(){

    }

    /**
     * 跳转积分任务
     */
    public void goIntegralTask(){

    }

    /**
     * 微信授权
     */
    public void wxAuthorize(JSMethod.BaseParams params){
        if (params == null) {
            return;
        }

        callbacks.put(CALLBACK_KEY_WX_AUTHORIZE, params.callback);
    }

    /**
     * 展示弹框并带有回调
     */
    public void dialog(final JSMethod.DialogParams params) {
        // Only lists of one or two buttons show a dialog; any other count does nothing.
        if (params == null || params.buttons == null) {
            return;
        }

        if (params.buttons.size() == 1) {
            DialogUtils.coverSingleDialogForCommon(
                    mActivity, params.title, params.msg, params.buttons.get(0), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callback(params.callback, "{\"index\":\"0\"}");
                        }
                    });
        } else if (params.buttons.size() == 2) {
            // The second button text goes in the first slot and reports index "1", the first goes
            // in the second slot and reports "0", so each reported index matches the button's
            // position in params.buttons.
            DialogUtils.coverDialogForCommon(
                    mActivity, params.title, params.msg, params.buttons.get(1),
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callback(params.callback, "{\"index\":\"1\"}");
                        }
                    }, params.buttons.get(0), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callback(params.callback, "{\"index\":\"0\"}");
                        }
                    });
        }
    }

    /**
     * 拉取app登录注册
     */
    public void login(JSMethod.LoginParams params) {
        if (params == null) {
            return;
        }

        callbacks.put(CALLBACK_KEY_LOGIN, params.callback);
    }

    /**
     * 沉浸式模式
     */
    public void immersive(JSMethod.ImmersiveParams params) {
        // params.show goes straight to hide(); params must not be null when a toolbar action is
        // set.
        if (mToolBarHideAction != null) {
            mToolBarHideAction.hide(params.show);
        }
    }

    /**
     * 新导航栏全隐藏
     */
    public void setNavi(JSMethod.ImmersiveParams params) {
        if (mToolBarHideAction != null) {
            mToolBarHideAction.hideAll(params.show);
        }
    }

    /**
     * With null params, sharing is turned off and no callback is stored. Otherwise sharing is on
     * unless hide equals 1: hide 0 gives share(true), hide 1 gives share(false).
     */
    private void onShare(JSMethod.ShareParams params) {
        if (params == null) {
            if (mToolBarHideAction != null) {
                mToolBarHideAction.share(false);
            }
            return;
        }

        if (mToolBarHideAction != null) {
            mToolBarHideAction.share(1 != params.hide);
        }

        callbacks.put(CALLBACK_KEY_ON_SHARE, params.callback);
    }

    /**
     * 绑定手机号
     */
    public void bindPhone(JSMethod.BaseParams params) {
        if (params == null) {
            return;
        }

        callbacks.put(CALLBACK_KEY_BIND_MOBILE, params.callback);
    }


    /**
     * 分享图片
     */
    public void shareImage(JSMethod.ShareImageParams params) {

    }

    /**
     * 隐藏应用标题栏
     */
    public void hideToolbar(boolean hide) {
        if (mToolBarHideAction != null) {
            mToolBarHideAction.hide(hide);
        }
    }

    public void setToolBarHideAction(ToolBarHideAction function) {
        mToolBarHideAction = function;
    }

    /**
     * postResult is ignored; the call goes to the private overload.
     */
    public void onShare(JSMethod.ShareParams params, boolean postResult) {
        onShare(params);
    }

    /**
     * 显示提示文本
     */
    public void toast(String text) {
        DialogUtils.coverShowToast(mActivity, text);
    }

    /**
     * 拷贝文本
     */
    public void copy(JSMethod.StringParams params) {
        if (params == null) {
            return;
        }

        ClipboardManager myClipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The status reply below is sent whenever setText returns normally.
        myClipboard.setText(params.text);
        callback(params.callback, "{\"status\":\"success\"}");
    }

    public void bridgeReady() {
        jsMethod.bridgeReady();
    }

    /**
     * 调用指定函数
     */
    public void callback(String function, String json) {
        // With a null or empty function name, no script runs.
        if (TextUtils.isEmpty(function)) {
            return;
        }

        // 转义参数，使其作为单引号字符串原样传给页面
        if (json != null) {
            // Backslashes are doubled first, so the backslashes added for quotes and line breaks
            // are not doubled again; e.g. it's becomes it\'s. Line breaks and U+2028/U+2029 are
            // escaped because they would end the single-quoted JavaScript string. A null json is
            // appended as the text null.
            json = json.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r")
                    .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        }
        // For function cb and json {"status":"success"} this loads
        // javascript:cb('{"status":"success"}').
        loadUrl("javascript:" + function + "('" + json + "')");
    }

    // EventBus only registers a class that has a @Subscribe method
    @Subscribe
    public void onMessageEvent(EmptyEvent event) {
    }

    @Override
    public void destroy() {
        // The toolbar action is cleared and EventBus is unregistered before the WebView itself is
        // torn down.
        mToolBarHideAction = null;
        EventBus.getDefault().unregister(this);
        super.destroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here as well means a view that is detached without destroy() stops
        // receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Implemented by the host screen; the immersive, setNavi, hideToolbar and onShare handlers
     * here call it only when one is set.
     */
    public interface ToolBarHideAction {
        void hide(boolean hide);

        void hideAll(boolean hide);

        void share(boolean enable);
    }

    /**
     * Notifies the listener set by setOnPageFinish; does nothing if none is set.
     */
    public void webContentLoadFinish() {
        if (onPageFinish != null) {
            onPageFinish.onPageFinish();
        }
    }
}
