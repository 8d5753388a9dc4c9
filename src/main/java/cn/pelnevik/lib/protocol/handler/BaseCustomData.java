/*
 * Holds per-app display settings that a BaseInvokeHandler subclass fills in: default image ids for
 * four aspect ratios, a default avatar and a primary color, all int fields that stay 0 until
 * updateCustomData sets them.
 */
package cn.pelnevik.lib.protocol.handler;

public class BaseCustomData {

	/** 默认图片 16：9*/
	public int defaultImgRes16_9;

	/** 默认图片 1：1*/
	public int defaultImgRes1_1;

	/** 默认图片 4：3*/
	public int defaultImgRes4_3;

	/** 默认图片 3：4*/
	public int defaultImgRes3_4;

	/** 默认头像*/
	public int defaultAvatarRes;

	/** 主题色*/
	public int primaryColor;
}
