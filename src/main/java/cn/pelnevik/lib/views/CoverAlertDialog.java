/*
 * Builds a non-cancelable dialog from a fixed theme and layout, whose close image dismisses it;
 * with() just wraps the constructor.
 */
package cn.pelnevik.lib.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class CoverAlertDialog extends Dialog {
    public ImageView dialog_account_alert_close;
    public CoverAlertDialog(Context context) {
        super(context, R.style.MyTheme_CustomDialog);
        setContentView(R.layout.dialog_account_alert);
        dialog_account_alert_close = findViewById(R.id.dialog_account_alert_close);

        // Back presses and outside touches do not dismiss it, so within this class the close image
        // listener is the only way to dismiss it.
        setCancelable(false);
        dialog_account_alert_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static CoverAlertDialog with(Context context) {
        return new CoverAlertDialog(context);
    }
}
