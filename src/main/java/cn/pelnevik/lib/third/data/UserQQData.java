package cn.pelnevik.lib.third.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * QQ user profile, parsed from the get_user_info reply or rebuilt from the saved user info.
 */
public class UserQQData implements Serializable {
    @SerializedName("nickname")
    private String name;
    @SerializedName("figureurl_qq_2")
    private String avatar;

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
