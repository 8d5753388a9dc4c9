/*
 * Handles a tap on a system-delivered push notification. It closes itself without animation, logs
 * the title, summary and extras, then rebuilds the message either from the summary as JSON or from
 * the extras map. With a valid detail id it opens MainActivity for that news item, starting from
 * the current top activity or from itself when the app has no tracked activities.
 */
package cn.zaldavex.back.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.zaldavex.back.data.entity.MessageEntity;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.views.manager.ActivityStackManager;

import com.alibaba.sdk.android.push.AndroidPopupActivity;

import app.cover.util.AppHelper;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class PushActivity extends AndroidPopupActivity {
    public PushActivity() {
        getClass().getName();
    }
    @Override
    public void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        // 关闭当前页面，不显示过渡动画
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_MULTIPLE_TASK) == Intent.FLAG_ACTIVITY_MULTIPLE_TASK) {
            finishAndRemoveTask();
        } else {
            finish();
        }
        overridePendingTransition(0, 0);
        // Logging runs in its own try, so a failure while building the text does not stop the
        // navigation below.
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("title: ").append(title);
            builder.append(", content: ").append(summary);
            if (extraMap != null) {
                builder.append(", extMap: ");
                for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                    builder.append(entry.getKey()).append(":").append(entry.getValue()).append(",");
                }
            } else {
                builder.append(",extMap is null");
            }

            LogUtils.d("startup","on offline push msg click: " + builder);
        } catch (Exception e) {
            LogUtils.e("startup", "push log", e);
        }

        MessageEntity bean = null;
        try {
            // A summary that fails to parse, or parses to a detail id of zero or less, leaves bean
            // null.
            if (!TextUtils.isEmpty(summary)) {
                bean = new Gson().fromJson(summary, MessageEntity.class);
                if (bean.getDetail_id() <= 0) {
                    bean = null;
                }
            }
        } catch (Exception e) {
            bean = null;
        }
        if (bean == null) {
            try {
                if (extraMap != null && !extraMap.isEmpty()) {
                    // Every key must be present and numeric: with detail_id 12 but no flag,
                    // parseInt(null) throws, the exception is swallowed and bean stays null.
                    long detailId = Long.parseLong(extraMap.get("detail_id"));
                    if (detailId > 0) {
                        MessageEntity entity = new MessageEntity();

                        entity.setDetail_id(detailId);
                        entity.setFlag(Integer.parseInt(extraMap.get("flag")));
                        entity.setUrl_to(Integer.parseInt(extraMap.get("url_to")));
                        bean = entity;
                    }
                }
            } catch (Exception e) {

            }
        }
        if(bean!=null) {
            long detail_id = bean.getDetail_id();
            int flag = bean.getFlag();
            int url_to = bean.getUrl_to();

            Activity simpleActivity;
            boolean isTaskBottom;

            List<Activity> acts = ActivityStackManager.getInstance().getActivityStack();
            // An empty tracked stack means no other app screen is open, so this activity launches
            // MainActivity and is flagged as the task bottom.
            if (acts.isEmpty()) {
                simpleActivity = this;
                isTaskBottom   = true;
            } else {
                simpleActivity = ActivityStackManager.getInstance().getTopActivity();
                isTaskBottom   = false;
            }

            AppHelper.startMainActivity(simpleActivity, AppHelper.createNewsItem(detail_id,flag), "",
                    isTaskBottom);

        }
    }
}
