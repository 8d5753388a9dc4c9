/*
 * Dialog button handler that finishes the given MainActivity and ends the process with
 * System.exit(0), the same as ExitConfirmClickListener and FinishAppClickListener.
 */
package app.ui.main;

import android.app.Activity;
import android.content.DialogInterface;

import cn.zaldavex.back.ui.activity.MainActivity;

public final class QuitAppClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i2) {
        Activity activity = this.activity;
        int flag = MainActivity.initialFlag;
        activity.finish();
        System.exit(0);
    }

    public QuitAppClickListener(final MainActivity activity) {
        this.activity = activity;
    }
}
