/*
 * Holds one third-party platform's app configuration: type code, id, key, secret, scope, state and
 * redirect URL, plus an optional Weibo share app name. Everything except the Platform reference is
 * set once in a constructor and has no setter; the Platform is attached later through setPlatform.
 */
package cn.pelnevik.lib.third.data;

import cn.pelnevik.lib.third.platform.Platform;

public class PlatformEntity {

	private String platform_id;
	private String platform_key;
	private String platform_secret;
	private String platform_scope;
	private String platform_state;
	private String platform_redirect_url;
	private String platform_weibo_share_app_name;
	private int platform_type;
	/**
	 * Null until setPlatform is called.
	 */
	private Platform platform;

	/**
	 * Leaves the Weibo share app name null.
	 */
	public PlatformEntity(int platform_type,String platform_id, String platform_key, String platform_secret, String platform_scope, String platform_state, String platform_redirect_url){
		this.platform_type=platform_type;
		this.platform_id=platform_id;
		this.platform_key=platform_key;
		this.platform_secret=platform_secret;
		this.platform_scope=platform_scope;
		this.platform_state=platform_state;
		this.platform_redirect_url=platform_redirect_url;
	}

	/**
	 * Same as the seven-argument constructor, plus the Weibo share app name.
	 */
	public PlatformEntity(int platform_type,String platform_id, String platform_key, String platform_secret, String platform_scope, String platform_state, String platform_redirect_url, String platform_weibo_share_app_name){
		this.platform_type=platform_type;
		this.platform_id=platform_id;
		this.platform_key=platform_key;
		this.platform_secret=platform_secret;
		this.platform_scope=platform_scope;
		this.platform_state=platform_state;
		this.platform_redirect_url=platform_redirect_url;
		this.platform_weibo_share_app_name=platform_weibo_share_app_name;
	}

	public Platform getPlatform() {
		return platform;
	}

	public String getPlatform_id() {
		return platform_id;
	}

	public String getPlatform_key() {
		return platform_key;
	}

	public String getPlatform_redirect_url() {
		return platform_redirect_url;
	}

	public String getPlatform_scope() {
		return platform_scope;
	}

	public String getPlatform_secret() {
		return platform_secret;
	}

	public String getPlatform_state() {
		return platform_state;
	}

	public int getPlatform_type() {
		return platform_type;
	}

	/**
	 * Returns null for entities built with the seven-argument constructor.
	 */
	public String getWeiboShareAppName() {
		return platform_weibo_share_app_name;
	}

	public void setPlatform(Platform platform) {
		this.platform = platform;
	}
}
