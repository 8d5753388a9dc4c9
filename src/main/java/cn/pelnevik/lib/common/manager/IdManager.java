/*
 * Returns ANDROID_ID when the system gives a non-empty value. Otherwise a random UUID is created
 * once, stored under device_uuid through PrefManager and reused on later calls.
 * PrefManager.getString defaults to an empty string, so the isEmpty check also covers the first
 * run.
 */
package cn.pelnevik.lib.common.manager;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备 id：ANDROID_ID, 否则保存的 UUID
 */
public class IdManager {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = PrefManager.getString(context, "device_uuid");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            PrefManager.putString(context, "device_uuid", id);
        }
        return id;
    }
}
