/*
 * Hosts a web page. On activity creation it reads the target URL and optional share data from the
 * arguments, enables JavaScript, DOM storage and database storage, wires title updates and link
 * handling, sets the user agent from HttpUtil's track app id, and only then loads the URL, so
 * every setting is in place before the first request. Views come from findCachedView, which
 * memoizes lookups in viewCache until onDestroyView clears it.
 */
package cn.zaldavex.back.ui.block.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.analytics.PosterShareManager;
import app.ui.base.BaseFragment;
import app.webview.action.BackClickListener;
import app.webview.action.ShareClickListener;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.widget.BackWebView;
import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.view.CoverToolBarLayout;
import cn.pelnevik.lib.views.webview.BaseWebViewClient;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WebViewFragment extends BaseFragment {

    public static final int defaultCode = 0;

    /**
     * Created only when share_info is present in the arguments; otherwise it stays null.
     */
    public ShareMenuDialog shareDialog;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((CoverToolBarLayout) findCachedView(R.id.web_view_toolbar)).setTitleColor(Color.BLACK);
        Bundle arguments = getArguments();
        // If the bundle or its "url" key is missing, the URL falls back to an empty string, which
        // is still passed to loadUrl.
        String url = arguments != null ? arguments.getString("url") : null;
        if (url == null) {
            url = "";
        }
        ((CoverToolBarLayout) findCachedView(R.id.web_view_toolbar)).setNavigationOnClickListener(new BackClickListener(this));
        ((BackWebView) findCachedView(R.id.back_cover_webview)).getSettings().setDatabaseEnabled(true);
        ((BackWebView) findCachedView(R.id.back_cover_webview)).getSettings().setDomStorageEnabled(true);
        ((BackWebView) findCachedView(R.id.back_cover_webview)).getSettings().setJavaScriptEnabled(true);
        ((BackWebView) findCachedView(R.id.back_cover_webview)).setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String titleStr) {
                super.onReceivedTitle(view, titleStr);
                // The title can arrive after the fragment's view is gone, when findCachedView
                // returns null, so the toolbar is checked before its title is set.
                if (((CoverToolBarLayout) findCachedView(R.id.web_view_toolbar))!=null){
                    ((CoverToolBarLayout)findCachedView(R.id.web_view_toolbar)).setMyTitle(titleStr);}
            }
        });
        Bundle bundles = getArguments();
        // share_info is cast to SocialShareEntity, so it must be that type. When it is present, a
        // share dialog is built around a PosterShareManager and the toolbar's right menu item
        // becomes a share icon wired to ShareClickListener.
        Serializable serializable = bundles != null ? bundles.getSerializable("share_info") : null;
        if (serializable != null) {
            shareDialog = new ShareMenuDialog(requireContext());
            shareDialog.setListener(new PosterShareManager(getActivity(), (SocialShareEntity) serializable));
            ((CoverToolBarLayout) findCachedView(R.id.web_view_toolbar)).setRightVisible(true);
            ((CoverToolBarLayout) findCachedView(R.id.web_view_toolbar)).setMenuItemRightImage(R.mipmap.ic_toolbar_share);
            ((CoverToolBarLayout) findCachedView(R.id.web_view_toolbar)).setMenuItemRightClickListener(new ShareClickListener(this));
        }

        ((BackWebView) findCachedView(R.id.back_cover_webview)).setWebViewClient(new BaseWebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: and mailto: links go to whatever activity handles ACTION_VIEW for them and
                // are reported as handled, so the WebView does not load them itself. If no such
                // activity exists, the ActivityNotFoundException is ignored and the link still
                // counts as handled. Every other URL is left to the base client's decision.
                Uri uri = Uri.parse(url);
                boolean handle = false;
                if (uri.toString().startsWith("tel:") || uri.toString().startsWith("mailto:")) {
                    try {
                        Intent it = new Intent(Intent.ACTION_VIEW,uri);
                        WebViewFragment.this.startActivity(it);
                    } catch (ActivityNotFoundException exception) {
                    }
                    handle = true;
                }
                return handle || super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean isSchemeInWhiteList(String Scheme) {
                // Answers true for every scheme string passed in.
                return true;
            }
        });
        ((BackWebView) findCachedView(R.id.back_cover_webview)).setUserAgent(HttpUtil.getHttpInfoListener().getTrackAppId());
        ((BackWebView) findCachedView(R.id.back_cover_webview)).loadUrl(url);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    /**
     * the layout id of the fragment
     *
     * @return layout's resource id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view;
    }
    @Nullable
    public View findCachedView(int resId) {
        View view = viewCache.get(resId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            } else {
                view = root.findViewById(resId);
                if (view == null) {
                    return null;
                }
                viewCache.put(resId, view);
            }
        }
        return view;
    }
}
