package app.dialog;

import android.content.Context;

import cn.pelnevik.lib.common.utils.CheckDebugUtil;

public final class DebugCheckTask implements Runnable {
    public final Context context;

    public DebugCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // Once the check returns, throw null raises a NullPointerException, so run never finishes
        // normally.
        CheckDebugUtil.monitorDebugger(this.context);
        // Returning from the check is treated as an error.
        throw null;
    }
}
