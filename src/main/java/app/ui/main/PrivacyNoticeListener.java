/*
 * Implements PrivacyUtil's protocol listener on behalf of MainActivity. MainActivity starts the
 * web pages and is finished on a negative result. Both agreement addresses are rebuilt with a
 * fresh timestamp on every request.
 */
package app.ui.main;

import android.content.Intent;

import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.activity.WebViewActivity;
import cn.pelnevik.lib.views.utils.PrivacyUtil;

/**
 * Answers the first-start privacy notice: its links open in WebViewActivity above the notice,
 * refusing closes the app.
 */
public final class PrivacyNoticeListener implements PrivacyUtil.OnProtocolClickListener {

    public final MainActivity activity;

    public PrivacyNoticeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String url) {
        // The clicked address is handed over under the extra key "url".
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("url", url));
    }

    @Override
    public void onComplete(boolean bResult) {
        // Only a false result acts; true leaves the activity running.
        if (!bResult) {
            activity.finish();
        }
    }

    @Override
    public String getServiceProtocolUrl() {
        // The current time in milliseconds is appended as the time parameter, so calls made in
        // different milliseconds return different addresses.
        return "https://wap.news.example/pact.html?time=" + System.currentTimeMillis();
    }

    @Override
    public String getPrivacyProtocolUrl() {
        return "https://wap.news.example/privacy.html?time=" + System.currentTimeMillis();
    }
}
