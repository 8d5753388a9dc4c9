/*
 * Serializable user record returned by login, holding identity, contact, profile, linked-account
 * flags and a preferred label. Fields are public and are also reachable through getters and
 * setters that read and write them directly with no checks, so writing through either route has
 * the same effect. Most String fields start as empty strings, so they read as non-null until
 * something stores null.
 */
package cn.pelnevik.lib.third.data;

import java.io.Serializable;

public class BaseLoginResultEntity implements Serializable {

    public String user_name =  "";
    public String avatar = "";
    public String nickname = "";

    /**
     * The numeric ids default to 0 when absent.
     */
    public long user_id;

    public long account_id;
    public String mobile = "";
    public String token = "";

    public String gender = "";
    public int age;
    public long birthday;

    public String city = "";

    public String email = "";

    /**
     * These flags read false until set.
     */
    public boolean is_qq;
    public boolean is_wechat;
    public boolean is_weibo;

    //用户偏好选择的标签
    public int label_kind = -1;
    /**
     * label_kind starts at -1 rather than 0, and this name starts as null, unlike the other String
     * fields.
     */
    public String label_name;

    //用户是否是新用户
    public boolean new_account;
    public int register_way; //注册方式

    /**
     * Accessors follow the snake_case field names, with is-prefixed getters for booleans, for
     * example isIs_qq.
     */
    public long getAccount_id() {
        return account_id;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public int getLabel_kind() {
        return label_kind;
    }

    public String getLabel_name() {
        return label_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRegister_way() {
        return register_way;
    }

    public String getToken() {
        return token;
    }

    public long getUser_id() {
        return user_id;
    }


    public String getUser_name() {
        return user_name;
    }

    public boolean isIs_qq() {
        return is_qq;
    }

    public boolean isIs_wechat() {
        return is_wechat;
    }

    public boolean isIs_weibo() {
        return is_weibo;
    }

    public boolean isNew_account() {
        return new_account;
    }

    /**
     * Setters store the value as given, including null, which replaces an empty-string default.
     */
    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIs_qq(boolean is_qq) {
        this.is_qq = is_qq;
    }

    public void setIs_wechat(boolean is_wechat) {
        this.is_wechat = is_wechat;
    }

    public void setIs_weibo(boolean is_weibo) {
        this.is_weibo = is_weibo;
    }

    public void setLabel_kind(int label_kind) {
        this.label_kind = label_kind;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNew_account(boolean new_account) {
        this.new_account = new_account;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public void setRegister_way(int register_way) {
        this.register_way = register_way;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

}
