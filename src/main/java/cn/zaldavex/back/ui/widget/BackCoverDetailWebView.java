/*
 * Cover-detail WebView whose client sends link clicks to the hosting MainActivity and serves a
 * bundled GIF for a placeholder cover URL. Once a page finishes, it enables JavaScript, hooks
 * image clicks and posts an image reload. The client also tracks whether the current page has
 * finished loading.
 */
package cn.zaldavex.back.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import cn.zaldavex.back.ui.activity.MainActivity;
import cn.pelnevik.lib.views.webview.BaseWebViewClient;
import cn.pelnevik.lib.views.webview.CoverWebView;

import app.ui.popup.WebImageInjector;

import java.io.IOException;
import java.io.InputStream;

/**
 * WebView深度定制类
 */
public class BackCoverDetailWebView extends CoverWebView {

    public static final int DEFAULT_STATE = 0;

    public BackCoverDetailWebView(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * 加载图片
     */
    @Override
    public void reloadAllImages() {
        // Posted rather than run directly, so the injector runs on the UI thread after the current
        // work.
        post(new WebImageInjector(this));
    }

    @Override
    public void initWebViewClient() {

        mViewClient = new BaseWebViewClient() {
            @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Set only after the base handler runs; onPageStarted clears it again for the next
                // page.
                isFinished = true;
                mSettings.setJavaScriptEnabled(true);
                addImageClickListner();
                reloadAllImages();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isFinished = false;
            }

            @Override
            public boolean isSchemeInWhiteList(String url) {
                // Reports no URL as whitelisted.
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Short-circuit: the base handler is consulted only when MainActivity took the
                // URL; otherwise false is returned so this WebView loads it itself.
                return handleUrl(url) && super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl().toString()) && super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Requests for this placeholder URL get the bundled GIF; if the asset cannot be
                // opened, the request falls through to the base handler.
                if (url.equals("file:///default_cover")) {
                    try {
                        InputStream inputStream = view.getContext().getAssets().open("default_cover_webview.gif");
                        return new WebResourceResponse("image/gif", "UTF-8", inputStream);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }

            public final boolean handleUrl(String url) {
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                // Empty URLs and hosts other than MainActivity leave the link unhandled.
                if (getContext() instanceof MainActivity) {
                    ((MainActivity) getContext()).openWebView(url);
                    return true;
                }
                return false;
            }
        };
    }
}
