// Stand-in for the Aliyun push SDK's Xiaomi channel registration (no Xiaomi channel here: does nothing).
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {
    public static void register(Context context, String xiaomiAppId, String xiaomiAppKey) {
    }
}
