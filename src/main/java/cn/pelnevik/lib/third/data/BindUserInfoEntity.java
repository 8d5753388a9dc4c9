/*
 * Serializable result of a bind request: the current user, other users found as duplicates and a
 * flag for whether any exist; the list stays null unless filled.
 */
package cn.pelnevik.lib.third.data;

import java.io.Serializable;
import java.util.List;

public class BindUserInfoEntity implements Serializable {

    // 当前用户
    public BaseLoginResultEntity current_user;

    // 重复的用户列表
    public List<BaseLoginResultEntity> duplicate_user;

    // 是否有重复用户
    public boolean has_duplicate;
}
