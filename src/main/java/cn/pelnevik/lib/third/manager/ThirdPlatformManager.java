/*
 * Keeps a process-wide static list of platform entities, each holding credentials and bound to a
 * Platform when it is added, and looks them up by platform type. The shortest add overload passes
 * an empty Weibo app name. Both longer overloads build a PlatformEntity and pass it to the entity
 * overload. That overload stores the entity, gets the Platform for its type, sets the default
 * share image when it is a ThirdPlatform, and attaches it to the entity. Lookups scan the list in
 * insertion order.
 */
package cn.pelnevik.lib.third.manager;

import android.content.Context;

import cn.pelnevik.lib.third.data.PlatformEntity;
import cn.pelnevik.lib.third.platform.Platform;
import cn.pelnevik.lib.third.platform.ThirdPlatform;

import java.util.ArrayList;

/**
 * Description : 第三方平台Manager
 */

public class ThirdPlatformManager {

    private static ArrayList<PlatformEntity> platforms = new ArrayList<>();

    public static void add(Context context, int platformType, String appId, String appSecret,
                           String weiboRedirectUrl, String weiboScope, String WBPackageName,
                           String WBSignature, int defaultShareImageResId) {
        add(context, platformType, appId, appSecret, weiboRedirectUrl, weiboScope, WBPackageName, WBSignature, "", defaultShareImageResId);
    }

    public static void add(Context context, int platformType, String appId, String appSecret,
                           String weiboRedirectUrl, String weiboScope, String WBPackageName,
                           String WBSignature, String weiboShareAppName, int defaultShareImageResId) {
        add(context, new PlatformEntity(platformType, appId, appSecret, weiboRedirectUrl, weiboScope, WBPackageName, WBSignature,
                weiboShareAppName), defaultShareImageResId);
    }

    public static void add(Context context, PlatformEntity entity, int defaultShareImageResId) {
        // The entity is appended without checking for an existing entry of the same type, so a
        // repeat add is stored but never returned by getOfType.
        platforms.add(entity);
        Platform platform = Platform.getPlatform(context, entity.getPlatform_type());
        if (platform instanceof ThirdPlatform) {
            ((ThirdPlatform) platform).setDefaultShareImageResId(defaultShareImageResId);
        }
        entity.setPlatform(platform);
    }

    public static PlatformEntity getOfType(int type) {
        // A linear scan that returns the first entity of this type, or null when none matches.
        for (PlatformEntity entity : platforms) {
            if (type == entity.getPlatform_type()) {
                return entity;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Platform> T getPlatformByType(int type) {
        PlatformEntity entity = getOfType(type);
        if (entity != null) {
            // The cast is unchecked: the caller's expected type decides T, so a mismatch shows up
            // only where the result is used.
            return (T) entity.getPlatform();
        }
        return null;
    }

    public static Platform getPlatformOf(int type) {
        PlatformEntity entity = getOfType(type);
        if (entity != null) {
            return entity.getPlatform();
        }
        return null;
    }

}
