/*
 * A WebView preset for wide viewport, overview zoom and mixed content, with opt-in extras: a
 * JavaScript bridge, file access with a chrome client that forwards progress, third-party cookies
 * and a custom user agent. Once allowBridge has run, both loadUrl overloads pass each URL to the
 * bridge's permission check before loading, so the bridge must be set before the first load for
 * that check to happen. callback turns a script function name and a result string into a
 * javascript: URL.
 */
package cn.pelnevik.lib.views.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.pelnevik.lib.common.manager.IdManager;
import cn.pelnevik.lib.common.ui.view.webview.InjectedChromeClient;
import cn.pelnevik.lib.common.ui.view.webview.SafeWebView.UploadMonitor;
import cn.pelnevik.lib.common.utils.FileUtils;

import java.util.Map;

import org.json.JSONObject;

public class BaseWebView extends WebView {
    private BaseJsMethod jsMethod;
    public IWebLoadingListener listener;

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so these settings hold however the view is created.
     */
    private void init() {
        getSettings().setUseWideViewPort(true);// 将图片调整到适合webview的大小
        getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // Lets a secure page load some insecure subresources, as the platform's compatibility mode
        // defines.
        getSettings().setMixedContentMode(
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @SuppressLint("JavascriptInterface")
    public void allowBridge(BaseJsMethod jsMethod) {
        this.jsMethod = jsMethod;
        // Keeping the reference is what makes loadUrl route URLs through the bridge's permission
        // check.
        addJavascriptInterface(jsMethod, BaseJsMethod.JS_BRIDGE_NAME);
    }

    public void allowGetFile() {
        getSettings().setAllowFileAccess(true);
        // The hosting context is used as the upload monitor only when it implements UploadMonitor;
        // otherwise null is passed.
        UploadMonitor uploadMonitor = null;
        if (getContext() instanceof UploadMonitor) {
            uploadMonitor = (UploadMonitor) getContext();
        }
        setWebChromeClient(new InjectedChromeClient(uploadMonitor) {

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The listener is optional, so progress is simply dropped until setListener is
                // called.
                if (listener != null) {
                    listener.progress(newProgress);
                }

            }
        });
    }

    /**
     * 允许在h5页面中保存第三方cookie
     */
    public void allowUseCookie() {
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
    }

    /**
     * 回调js方法返回结果
     *
     * @param old_callBackName 之前的js方法
     * @param result           类似于 json结果
     */
    public void callback(String old_callBackName, String result) {
        if (!TextUtils.isEmpty(old_callBackName)) {
            // JSONObject.quote turns the result into an escaped string literal, so result a"b with
            // name cb loads javascript:cb("a\"b"), and the page receives a string rather than an
            // object.
            loadUrl("javascript:" + old_callBackName
                    + "(" + JSONObject.quote(result) + ")");
        }
    }

    @Override
    public void loadUrl(String url) {
        if (jsMethod != null) {
            // javascript: URLs from callback also pass through here, but the check ignores them
            // because they do not start with http.
            jsMethod.getPermissionFromServer(url);
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (jsMethod != null) {
            jsMethod.getPermissionFromServer(url);
        }
        super.loadUrl(url, additionalHttpHeaders);
    }


    public void setListener(IWebLoadingListener iWebLoadingListener) {
        listener = iWebLoadingListener;
    }

    public void setUserAgent(String appId){
        //自定义ua
        String oldUserAgent = getSettings().getUserAgentString();
        // A null or empty agent becomes "" so the builder starts from an empty string.
        if (TextUtils.isEmpty(oldUserAgent)) {
            oldUserAgent = "";
        }
        // With agent X, appId a, version 1.0 and device id d, this gives "X PelneVik/1.0
        // (a_1.0_android_d)".
        String userAgent = new StringBuilder(oldUserAgent)
                .append(" PelneVik/").append(FileUtils.getVersion(getContext()))
                .append(" (").append(appId).append("_")
                .append(FileUtils.getVersion(getContext())).append("_android_")
                .append(IdManager.getDeviceId(getContext())).append(")")
                .toString();
        getSettings().setUserAgentString(userAgent);
    }

}
