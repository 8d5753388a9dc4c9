package cn.pelnevik.lib.views.webview;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseWebViewClient extends WebViewClient {


    public abstract boolean isSchemeInWhiteList(String scheme);

    /**
     * serve the default cover image for file:///default_cover
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (url.equals("file:///default_cover")) {
            InputStream input = null;
            try {
                input = view.getContext().getAssets().open("default_cover_webview.gif");
                // The response takes the open stream, which is why it is not closed here.
                WebResourceResponse response = new WebResourceResponse("image/gif", "UTF-8", input);
                return response;
            } catch (IOException e) {
                // If the asset cannot be opened, the error is printed and the request falls
                // through to default handling.
                e.printStackTrace();
            }
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = Uri.parse(String.valueOf(
                // 拦截有问题的scheme
                request.getUrl())).getScheme();
        if (isSchemeInWhiteList(scheme)) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        // Returning true marks the navigation as handled, so the WebView does not load it; a URL
        // with no scheme reaches the check as null.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        if (isSchemeInWhiteList(scheme)) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        return true;
    }

}
