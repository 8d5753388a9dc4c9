// Stand-in for the Aliyun ACCS SDK's com.taobao.accs.utl.ALog: android.util.Log with the key/values appended.
package com.taobao.accs.utl;

import android.util.Log;

import java.util.Arrays;

public class ALog {
    public static void i(String tag, String msg, Object... kv) {
        Log.i(tag, kv.length == 0 ? msg : msg + " " + Arrays.toString(kv));
    }

    public static void e(String tag, String msg, Object... kv) {
        Log.e(tag, kv.length == 0 ? msg : msg + " " + Arrays.toString(kv));
    }

    public static void e(String tag, String msg, Throwable t, Object... kv) {
        Log.e(tag, kv.length == 0 ? msg : msg + " " + Arrays.toString(kv), t);
    }
}
