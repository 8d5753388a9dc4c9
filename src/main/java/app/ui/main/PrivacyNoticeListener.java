package app.ui.main;

import cn.zaldavex.back.ui.activity.MainActivity;
import cn.pelnevik.lib.views.utils.PrivacyUtil;

/**
 * Answers the first-start privacy notice: its links open in the in-app web page, refusing closes
 * the app.
 */
public final class PrivacyNoticeListener implements PrivacyUtil.OnProtocolClickListener {

    public final MainActivity activity;

    public PrivacyNoticeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String url) {
        activity.openWebView(url);
    }

    @Override
    public void onComplete(boolean bResult) {
        if (!bResult) {
            activity.finish();
        }
    }

    @Override
    public String getServiceProtocolUrl() {
        return "https://wap.news.example/pact.html?time=" + System.currentTimeMillis();
    }

    @Override
    public String getPrivacyProtocolUrl() {
        return "https://wap.news.example/privacy.html?time=" + System.currentTimeMillis();
    }
}
