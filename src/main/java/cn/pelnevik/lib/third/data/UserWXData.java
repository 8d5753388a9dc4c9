package cn.pelnevik.lib.third.data;

import java.io.Serializable;

/**
 * WeChat user profile as returned by /sns/userinfo.
 */
public class UserWXData implements Serializable {
    public String openid;
    public String nickname;
    public int sex;
    public String headimgurl;
    public String unionid;
}
