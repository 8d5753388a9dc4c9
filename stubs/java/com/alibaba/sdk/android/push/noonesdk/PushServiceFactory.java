// Stand-in for the Aliyun push SDK's com.alibaba.sdk.android.push.noonesdk.PushServiceFactory: one
// CloudPushService that registers at once (no network) with a device id made once and kept in
// SharedPreferences. Messages reach the app through MessageReceiver.deliverMessage/deliverNotification.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static Context appContext;
    private static final CloudPushService SERVICE = new CloudPushService() {
        private int logLevel;
        private boolean debug;
        private String deviceId;

        @Override
        public void setLogLevel(int logLevel) {
            this.logLevel = logLevel;
        }

        @Override
        public void setDebug(boolean debug) {
            this.debug = debug;
        }

        @Override
        public synchronized String getDeviceId() {
            if (deviceId == null) {
                SharedPreferences prefs = appContext == null ? null
                        : appContext.getSharedPreferences("aliyun_push_standin", Context.MODE_PRIVATE);
                deviceId = prefs == null ? null : prefs.getString("device_id", null);
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString().replace("-", "");
                    if (prefs != null) prefs.edit().putString("device_id", deviceId).commit();
                }
            }
            return deviceId;
        }

        // Calls onSuccess at once, on the calling thread, with a locally made id and never
        // contacts a server, unlike the Aliyun SDK, which registers the device over the network.
        @Override
        public void register(Context context, CommonCallback callback) {
            if (appContext == null) init(context);
            callback.onSuccess(getDeviceId());
        }
    };

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
