// Stand-in for the QQ SDK's com.tencent.tauth.UiError.
package com.tencent.tauth;

import android.os.Handler;
import android.os.Looper;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    /** Stand-in internal: reports "QQ not available" on the main thread (directly when called there). */
    public static void reportUnavailable(final IUiListener listener) {
        Runnable report = () -> listener.onError(new UiError(-1, "QQ not available", null));
        if (Looper.myLooper() == Looper.getMainLooper()) report.run();
        else new Handler(Looper.getMainLooper()).post(report);
    }
}
