// Stand-in for the Aliyun push SDK's com.alibaba.sdk.android.push.CloudPushService.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void setLogLevel(int logLevel);

    void setDebug(boolean debug);

    String getDeviceId();

    void register(Context context, CommonCallback callback);
}
