/*
 * Serializable holder for a WeChat authorization result: unionid, openid and the access and
 * refresh tokens, each null until set. The accessors use camelCase names over the snake_case
 * fields.
 */
package cn.pelnevik.lib.third.data;

import java.io.Serializable;

public class TokenWX implements Serializable{
	private String unionid;
	private String openid;
	private String access_token;
	private String refresh_token;

	public String getAccessToken() {
		return access_token;
	}

	public String getOpenid() {
		return openid;
	}

	public String getRefreshToken() {
		return refresh_token;
	}

	public String getUnionid() {
		return unionid;
	}

	public void setAccessToken(String access_token) {
		this.access_token = access_token;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public void setRefreshToken(String refresh_token) {
		this.refresh_token = refresh_token;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}
}
