/*
 * Dialog button handler that finishes the given MainActivity and then ends the whole process with
 * System.exit(0).
 */
package app.ui.main;

import android.app.Activity;
import android.content.DialogInterface;

import cn.zaldavex.back.ui.activity.MainActivity;

public final class ExitConfirmClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i2) {
        Activity activity = this.activity;
        int flag = MainActivity.initialFlag;
        activity.finish();
        // Ends the process right after finish is requested, so the activity's later shutdown
        // callbacks may not get to run.
        System.exit(0);
    }

    public ExitConfirmClickListener(final MainActivity activity) {
        this.activity = activity;
    }
}
