package push.sdk.core.client.mps.model;

import java.util.Map;

/**
 * One parsed notification. openType: 1 open the app, 2 an activity, 3 a url, 4 nothing.
 */
public class NotificationMessage {
    public String title;
    public String content;
    public String appId;
    public String messageId;
    public String taskId;
    public String extData;
    public String messageSource;
    public String openUrl;
    public String openActivity;
    public String groupKey;
    public String emasGroup;
    public int openType;
    public int notifyId;
    public int notifyStyle;
    public int notifyMode;
    public Map<String, String> extras;
}
