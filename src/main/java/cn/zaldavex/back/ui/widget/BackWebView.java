/*
 * WebView that ignores user-agent updates until the privacy notice has been shown, then applies
 * them through the base class.
 */
package cn.zaldavex.back.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.pelnevik.lib.views.utils.PrivacyUtil;
import cn.pelnevik.lib.views.webview.BaseWebView;

public class BackWebView extends BaseWebView {

    public BackWebView(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public void setUserAgent(String uServerConfig) {
        if (!PrivacyUtil.getInstance().hasShowPrivacy(getContext())) {
            return;
        }
        super.setUserAgent(uServerConfig);
    }
}
