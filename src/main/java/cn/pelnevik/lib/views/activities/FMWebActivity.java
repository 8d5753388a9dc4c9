/*
 * Generic web page screen: initParams reads the url and title extras, then initViews binds the
 * WebView and toolbar and loads the page, or shows a no-network view with a retry. It also enables
 * JavaScript and sends tel: and mailto: links to other apps through intents. The toolbar's
 * navigation button closes the activity, and onDestroy detaches and destroys the WebView.
 */
package cn.pelnevik.lib.views.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pelnevik.lib.common.utils.NetWorkUtil;
import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.view.AUXView;
import cn.pelnevik.lib.views.view.CoverToolBarLayout;

public class FMWebActivity extends FMActivity {
    public String mUrl, mTitle;
    /**
     * Intent extra keys that the starting code must use for the page address and the toolbar
     * title.
     */
    public static final String BUNDLE_KEYWORD_URL = "url";
    public static final String BUNDLE_KEYWORD_TITLE = "title";
    private CoverToolBarLayout mToolBar;
    private WebView aboutWebView;
    private AUXView mAUXView;

    @Override
    public int getLayoutResId() {
        return R.layout.lib_activity_base_web;
    }

    @Override
    public void initParams() {
        super.initParams();
        mUrl = getIntent().getStringExtra(BUNDLE_KEYWORD_URL);
        mTitle = getIntent().getStringExtra(BUNDLE_KEYWORD_TITLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        super.initViews();
        aboutWebView = (WebView) findViewById(R.id.lib_about_web_view);
        mToolBar = (CoverToolBarLayout) findViewById(R.id.lib_my_toolbar);
        mAUXView = AUXView.getInstance();
        showWebView();
        WebSettings settings = aboutWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FMWebActivity.this.finish();
            }
        });
        mToolBar.setNavigationIcon(R.mipmap.lib_ic_back_night);
        aboutWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                boolean override = false;
                // tel: and mailto: links go to an ACTION_VIEW intent and are reported as handled;
                // any other url gets the default WebViewClient behaviour.
                if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    FMWebActivity.this.startActivity(intent);
                    override = true;
                } else {
                    override = super.shouldOverrideUrlLoading(webView, url);
                }
                return override;
            }
        });

    }
    private void setToolBarTitle(String title){
        mToolBar.setMyTitle(title);
    }

    private void showWebView(){
        if(!NetWorkUtil.isConnected(FMWebActivity.this)){
            // Without a connection only the no-network view is shown; its click just calls loadUrl
            // on mUrl and sets no title.
            AUXView.getInstance().showNoNetworkView(FMWebActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aboutWebView.loadUrl(mUrl);
                }
            });
        }else{
            mAUXView.hideEmptyView(FMWebActivity.this);
            setToolBarTitle(mTitle);
            aboutWebView.loadUrl(mUrl);
        }
    }
    @Override
    public void onDestroy() {
        // The WebView is removed from its parent before destroy, and the field is set to null so a
        // repeated call skips this block.
        if (aboutWebView != null) {
            ViewParent parent = aboutWebView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(aboutWebView);
            }
            aboutWebView.destroy();
            aboutWebView = null;
        }
        super.onDestroy();
    }
}
