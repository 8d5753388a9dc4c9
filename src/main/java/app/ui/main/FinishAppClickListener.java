/*
 * Dialog button handler that finishes the given MainActivity and ends the process with
 * System.exit(0), the same as ExitConfirmClickListener.
 */
package app.ui.main;

import android.app.Activity;
import android.content.DialogInterface;

import cn.zaldavex.back.ui.activity.MainActivity;

public final class FinishAppClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        Activity activity = this.activity;
        int flag = MainActivity.initialFlag;
        activity.finish();
        System.exit(0);
    }

    public FinishAppClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
