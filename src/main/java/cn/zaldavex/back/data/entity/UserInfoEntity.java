/*
 * Adds no members, giving BaseLoginResultEntity a name of its own in this package.
 */
package cn.zaldavex.back.data.entity;

import cn.pelnevik.lib.third.data.BaseLoginResultEntity;

public class UserInfoEntity extends BaseLoginResultEntity {
}
