/*
 * Logs the outcome of the Alibaba cloud push channel initialisation at debug level under the
 * BootManager tag; on failure it logs the error code and message and does nothing else.
 */
package app.analytics;

import cn.pelnevik.lib.common.utils.LogUtils;

import com.alibaba.sdk.android.push.CommonCallback;

/**
 * 初始化推送回调
 */
public final class PushInitCallback implements CommonCallback {
    @Override
    public void onSuccess(String response) {
        LogUtils.d("BootManager", "init cloudchannel success");
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        LogUtils.d("BootManager",
                "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
    }
}
