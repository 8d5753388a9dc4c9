// Stand-in for the Aliyun push SDK's com.alibaba.sdk.android.push.AndroidPopupActivity: opened by a
// vendor-channel notification tap; hands the intent's title, summary and other extras to onSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras == null) {
            onSysNoticeOpened(null, null, null);
            return;
        }
        Map<String, String> extMap = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("title") && !key.equals("summary")) extMap.put(key, String.valueOf(extras.get(key)));
        }
        onSysNoticeOpened(extras.getString("title"), extras.getString("summary"), extMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
