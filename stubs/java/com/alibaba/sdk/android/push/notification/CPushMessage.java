// Stand-in for the Aliyun push SDK's com.alibaba.sdk.android.push.notification.CPushMessage (a plain holder).
package com.alibaba.sdk.android.push.notification;

/**
 * Only content has a getter, unlike the SDK class.
 */
public class CPushMessage {
    private String messageId;
    private String appId;
    private String title;
    private String content;

    public CPushMessage(String messageId, String appId, String title, String content) {
        this.messageId = messageId;
        this.appId = appId;
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
