// Stand-in for the Aliyun push SDK's Huawei channel registration (no Huawei channel here: does nothing).
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
