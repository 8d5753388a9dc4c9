/*
 * Turns a dialog dismissal into a click: when the dialog is dismissed, the wrapped click listener,
 * if set, gets onClick with which set to 0.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissClickWrapper implements DialogInterface.OnDismissListener {
    public final DialogInterface.OnClickListener listener;

    public DismissClickWrapper(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogInterface.OnClickListener listener = this.listener;
        if (listener != null) {
            // A null listener makes dismissal a no-op here.
            listener.onClick(dialog, 0);
        }
    }
}
