package push.mps;

import android.content.Context;

import java.util.Map;

import push.sdk.core.client.mps.model.PushMessage;

/**
 * Extras come as a Map only in onNotificationShow; the opened and removed callbacks get them as a
 * String. NotificationShower calls onNotificationShow after every posting attempt, even when
 * posting threw, so this callback does not prove the notification is visible.
 */
public interface PushMessageListener {

    /**
     * 通知已展示
     *
     * @param context       上下文
     * @param title         通知标题
     * @param content       通知内容
     * @param extraMap      通知map
     */
    public void onNotificationShow(Context context, String title, String content, Map<String, String> extraMap);

    /**
     * 通知被点击
     *
     * @param title         通知标题
     * @param summary       通知内容(摘要)
     * @param extraMap      扩展参数
     * @param openType      打开类型
     */
    public void onNotificationOpened(Context context, String title, String summary, String extraMap, int openType);

    /**
     * 通知被删除
     *
     * @param title         通知标题
     * @param summary       通知内容(摘要)
     * @param extraMap      扩展参数
     * @param notifyId      通知id
     * @param groupKey      推送组标识
     */
    public void onNotificationRemoved(Context context, String title, String summary, String extraMap,
        int notifyId, String groupKey);

    /**
     * 消息到达
     *
     * @param pushMessage   消息对象
     */
    public void onMessageArrived(Context context, PushMessage pushMessage);

    /**
     * 收到但未展示的通知
     *
     * @param title         标题
     * @param extras        属性map
     * @param openType      打开类型
     * @param openActivity  打开的activity
     * @param openUrl       打开url
     */
    void onNotificationReceivedWithoutShow(Context context, String title, String extraMap, Map<String, String> extras,
        int openType, String openActivity, String openUrl);
}
