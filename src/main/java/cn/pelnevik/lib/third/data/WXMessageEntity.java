package cn.pelnevik.lib.third.data;

import java.io.Serializable;

/**
 * JSON carried in WXAppExtendObject.extInfo when WeChat opens the app from a shared message.
 */
public class WXMessageEntity implements Serializable {
}
