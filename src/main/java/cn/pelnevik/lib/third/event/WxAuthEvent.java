/*
 * Event carrying an authorization outcome: the int constructor sets event_code to a code such as
 * EVENT_AUTH_SUCCESS or EVENT_AUTH_FAILURE, and openId, access_token, unionId, username and
 * headimgurl start as empty strings rather than null.
 */
package cn.pelnevik.lib.third.event;

import cn.pelnevik.lib.common.Interface.NoProguard;
import cn.pelnevik.lib.common.data.event.BaseEvent;

/**
 * 微信授权事件
 */

public class WxAuthEvent extends BaseEvent implements NoProguard {
    public static final int EVENT_AUTH_SUCCESS = 2;
    public static final int EVENT_AUTH_FAILURE = 1;

    public String openId = "";
    public String access_token = "";
    public String unionId = "";
    public String username = "";
    public String headimgurl = "";

    public WxAuthEvent() {
    }

    public WxAuthEvent(int eventCode) {
        event_code = eventCode;
    }
}
