/*
 * Works out a channel name, suffixed with the app's versionCode, from a JSON payload read out of
 * the installed APK file, and caches it in a static field. The payload's keys are copied into a
 * map, and the "channel" entry becomes the id of a ChannelData that receives the remaining keys. A
 * missing, unreadable or "null" channel falls back to "test". With channel "abc" and versionCode
 * 12 the result is "abc_12". With no channel it is "test_12".
 */
package cn.pelnevik.lib.common.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.pelnevik.lib.common.utils.LogUtils;

import vendor.channel.apk.info.ChannelData;
import vendor.util.common.io.PayloadUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：从APK中读取渠道信息
 */

public class CLManager {

    private static String TAG = "CLManager";
    /**
     * Cache shared by all callers. Once it is non-empty, later calls return it without reading the
     * APK again.
     */
    private static String mChannel = "";

    public static String getCLFromAssets(Context context) {
        if (!TextUtils.isEmpty(mChannel)) {
            return mChannel;
        }
        Context appContext = context.getApplicationContext();
        String sourceDir = null;
        // Any failure while getting ApplicationInfo leaves sourceDir null, which skips the payload
        // read.
        try {
            ApplicationInfo ai = appContext.getApplicationInfo();
            if (ai != null)
                sourceDir = ai.sourceDir;
        } catch (Throwable t) {}

        ChannelData channelInfo = null;
        if (!TextUtils.isEmpty(sourceDir)) {
            File apk = new File(sourceDir);
            HashMap<String, String> keyValues = null;
            try {
                // A null payload or a JSONException leaves keyValues null, so channelInfo stays
                // null.
                String content = PayloadUtils.readPayload(apk);
                if (content != null) {
                    JSONObject object = new JSONObject(content);
                    Iterator<?> it = object.keys();
                    keyValues = new HashMap<String, String>();
                    while (it.hasNext()) {
                        String key = it.next().toString();
                        keyValues.put(key, object.getString(key));
                    }
                } else {
                    keyValues = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                keyValues = null;
            }
            if (keyValues != null) {
                String id = keyValues.get("channel");
                // "channel" is removed so that ChannelData receives only the other pairs.
                keyValues.remove("channel");
                channelInfo = new ChannelData(id, keyValues);
            }
        }
        mChannel = channelInfo == null ? null : channelInfo.channel;
        // The text "null" is treated the same as a missing channel.
        if (TextUtils.isEmpty(mChannel) || mChannel.equals("null")) {
            mChannel = "test";//如果没有定义渠道，默认为test渠道，并加入版本号
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                // These early returns add "_0" to the returned text but leave mChannel unsuffixed.
                return mChannel + "_0";
            }
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) {
                return mChannel + "_0";
            } else {
                // The suffixed value is stored, so a cached result already ends in "_versionCode".
                mChannel = mChannel + "_" + packageInfo.versionCode;
                LogUtils.i(TAG, "getCLFromAssets channel:" + mChannel);
                return mChannel;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return mChannel + "_0";
        }
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();

            } catch (IOException e) {
            }
        }
    }

}
