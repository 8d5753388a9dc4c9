/*
 * Decides whether a loaded page gets the JavaScript bridge. Http URLs that pass the subclass
 * whitelist are marked allowed, and all other http URLs are handed to the subclass's checkIsAllow.
 * The ready call window.COVERAPP_CallBack_ready() is sent only once a whitelist match and the
 * page-loaded signal have both arrived, in either order, and at most once per instance.
 */
package cn.pelnevik.lib.views.webview;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;

public abstract class BaseJsMethod {

    private Gson gson;

    public Gson getGson() {
        return gson;
    }

    private BaseWebView mWebView;
    /**
     * Public mutable static, read by BaseWebView as the window property name under which this
     * object is exposed to page scripts.
     */
    public static String JS_BRIDGE_NAME = "AndroidBridging";
    private boolean allowed = false; // 是否允许js桥接
    private boolean hasResult = false;
    private boolean postResult = false; // 防止重复调用回调直接给前端，引起副作用
    private boolean loaded = false;

    public BaseJsMethod(BaseWebView webView) {
        gson = new Gson();
        this.mWebView = webView;
    }

    /**
     * 权限校验结束且页面加载完成后通知前端
     *
     * @param isAllow 是否允许js桥接
     */
    private void bridgeReady(boolean isAllow) {
        // postResult stops later getPermissionFromServer or bridgeReady calls from sending the
        // ready call again.
        if (hasResult && loaded && !postResult) {
            mWebView.loadUrl("javascript:window." + "COVERAPP_CallBack_ready"
                    + "()");
            postResult = true;
        }

    }

    private void callbackPermissionDeny(String callbackName) {
        mWebView.callback(callbackName, "{\"status\":\"notsupport\"}");
    }

    /**
     * 不在本地白名单时检查是否允许js桥接
     *
     */
    public abstract void checkIsAllow();

    /**
     * 是否在支持js接口的白名单中
     *
     * @param uri 待检查的uri
     * @return 是否在白名单中
     */
    public abstract boolean isInWhiteList(Uri uri);

    /**
     * 校验url是否有js桥接权限
     *
     * @param url 目标url
     */
    public void getPermissionFromServer(String url) {
        // 以http开头的url
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            // 本地白名单直接放行
            if (isInWhiteList(Uri.parse(url))) {
                // Setting hasResult before bridgeReady is what lets the ready call fire here if
                // the page has already loaded.
                allowed = true;
                hasResult = true;
                bridgeReady(true);
            } else {
                // 交由checkIsAllow进行权限检查
                checkIsAllow();
            }

        }
    }

    /**
     * 标记页面已加载
     */
    public void bridgeReady() {
        loaded = true;
        bridgeReady(allowed);
    }


}
