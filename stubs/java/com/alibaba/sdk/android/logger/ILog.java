// Stand-in for the Aliyun SDK logger's com.alibaba.sdk.android.logger.ILog.
package com.alibaba.sdk.android.logger;

public interface ILog {
    void d(String msg);

    void i(String msg);

    void e(String msg, Throwable t);
}
