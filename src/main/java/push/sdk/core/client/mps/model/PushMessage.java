package push.sdk.core.client.mps.model;

/**
 * One pass-through (non-notification) push message.
 */
public class PushMessage {
    public String messageId;
    public String appId;
    public String title;
    public String content;
}
