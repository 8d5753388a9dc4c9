/*
 * Click handler that dismisses the dialog and then ends the whole process with exit status 0.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        System.exit(0);
    }

    public ExitClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
