/*
 * Shared constants for third-party login and sharing: int codes for each login platform, string
 * keys for stored login and authorization values, WeChat share settings and mini program type
 * names. The platform codes run from 0 to 6 with no repeats, so they can serve as distinct switch
 * cases.
 */
package cn.pelnevik.lib.third.data;

public class PlatformConstant {

	public static final int PLATFORM_PHONE = 0;
	public static final int PLATFORM_QQ = 1;
	public static final int PLATFORM_WEIBO = 2;
	public static final int PLATFORM_WX = 3;
	public static final int PLATFORM_DD = 4;
	public static final int PLATFORM_ONCLICK = 5;
	public static final int PLATFORM_CODE = 6;


	public static final String INFO_LOGIN = "login_info";
	public static final String INFO_PLATFORM_FLAG= "platform_flag";

	// QQ,WB 授权信息
	public static final String INFO_ACCOUNT = "platform_account";
	public static final String INFO_ACCESS_TOKEN= "access_token";
	public static final String INFO_EXPIRES_IN = "expires_in";

	// WX 授权信息
	public static final String INFO_REFRESH_TOKEN="refresh_token";

	// Common 授权信息
	public static final String INFO_USER_ID="user_id";
	public static final String INFO_USER_NAME="user_name";
	public static final String INFO_USER_AVATAR="user_avatar";

	// WX 分享
	public static final int THUMB_SIZE = 150;
	public static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

	/** 微信开放平台小程序类型*/
	public static final String MINI_PROGRAM_TYPE_TEST = "WXMiniProgramTypeTest";

	public static final String MINI_PROGRAM_TYPE_PREVIEW= "WXMiniProgramTypePreview";

	public static final String MINI_PROGRAM_TYPE_RELEASE ="WXMiniProgramTypeRelease";
}
