// Stand-in for the Aliyun ACCS SDK's com.taobao.accs.utl.AccsLogger: an ILog writing android.util.Log.
package com.taobao.accs.utl;

import android.util.Log;

import com.alibaba.sdk.android.logger.ILog;

public class AccsLogger {
    public static ILog getLogger(final String tag) {
        return new ILog() {
            @Override
            public void d(String msg) {
                Log.d(tag, msg);
            }

            @Override
            public void i(String msg) {
                Log.i(tag, msg);
            }

            @Override
            public void e(String msg, Throwable t) {
                Log.e(tag, msg, t);
            }
        };
    }
}
