package cn.pelnevik.lib.third.data;

import java.io.Serializable;

/**
 * Weibo user profile as returned by users/show.json.
 */
public class UserWeiboData implements Serializable {
    public String idstr;
    public String screen_name;
    public String profile_image_url;
}
