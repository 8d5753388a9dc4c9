/*
 * Turns a push payload map of strings into message objects, and builds the PendingIntents a
 * notification fires: an activity start on tap and a broadcast on dismissal. Text fields are taken
 * straight from the map, so absent keys leave them null, while numeric fields fall back to
 * defaults. One helper fills both intents from the same message.
 */
package push.sdk.core.client.mps.model;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import push.mps.PushHelper;

/**
 * Parses push payloads into messages, and makes the intents a posted notification fires when it
 * is tapped or dismissed. Both intents carry the extras that AppHelper.handleNotificationOpened
 * and handleNotificationDeleted read.
 */
public class NotificationIntentFactory {

    /**
     * Nothing is checked here: a missing title or content stays null.
     */
    public PushMessage parsePushMessage(Map<String, String> payload, String appId, String messageId) {
        PushMessage message = new PushMessage();
        message.messageId = messageId;
        message.appId = appId;
        message.title = payload.get("title");
        message.content = payload.get("content");
        return message;
    }

    /**
     * Returns null when the payload has no title.
     */
    public NotificationMessage parseNotificationMessage(Map<String, String> payload, String appId, String messageId) {
        // An empty-string title counts as missing too, and the method returns before any other key
        // is read.
        if (TextUtils.isEmpty(payload.get("title"))) return null;
        NotificationMessage message = new NotificationMessage();
        message.messageId = messageId;
        message.appId = appId;
        message.title = payload.get("title");
        message.content = payload.get("content");
        message.taskId = payload.get("task_id");
        message.extData = payload.get("extData");
        message.messageSource = payload.get("message_source");
        message.openActivity = payload.get("activity");
        message.openUrl = payload.get("url");
        message.groupKey = payload.get("group");
        message.emasGroup = payload.get("emas_group");
        // Missing or non-numeric values fall back: open type 1, style and mode 0. nextNotifyId
        // runs on every call, even when notify_id is given, because the fallback argument is
        // evaluated first.
        message.openType = toInt(payload.get("open_type"), 1);
        message.notifyId = toInt(payload.get("notify_id"), PushHelper.nextNotifyId());
        message.notifyStyle = toInt(payload.get("notify_style"), 0);
        message.notifyMode = toInt(payload.get("notify_mode"), 0);
        message.extras = new HashMap<>();
        try {
            JSONObject ext = new JSONObject(payload.get("ext"));
            for (java.util.Iterator<String> keys = ext.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString stores nested objects and numbers in their string form, so extras maps
                // strings to strings.
                message.extras.put(key, ext.optString(key));
            }
        } catch (Exception e) {
            // no or bad "ext": no extras
        }
        return message;
    }

    public PendingIntent buildContentIntent(Context context, NotificationMessage message, Intent intent, int requestCode) {
        // With FLAG_UPDATE_CURRENT, an existing PendingIntent for the same request code and an
        // equal intent gets these extras replaced, so separate notifications need separate request
        // codes.
        return PendingIntent.getActivity(context, requestCode, putExtras(intent, message), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent buildDeleteIntent(Context context, NotificationMessage message, int requestCode) {
        Intent intent = new Intent(PushHelper.notifyAction);
        // Uses the explicit receiver class when one is set; otherwise the broadcast is limited to
        // this app's package.
        if (PushHelper.receiverClass != null) intent.setClass(context, PushHelper.receiverClass);
        else intent.setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, requestCode, putExtras(intent, message), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static Intent putExtras(Intent intent, NotificationMessage message) {
        // Fills the given intent itself and returns it. The content travels as "summary", and the
        // extras map as a JSON string under "extraMap".
        return intent.putExtra("messageId", message.messageId).putExtra("title", message.title)
                .putExtra("summary", message.content).putExtra("extraMap", new JSONObject(message.extras).toString())
                .putExtra("group", message.groupKey).putExtra("notificationOpenType", message.openType);
    }

    private static int toInt(String value, int fallback) {
        // A null or non-numeric value such as "abc" gives the fallback; "7" gives 7.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
