/*
 * Builds a no-title confirm dialog in code: a vertical layout with a centred title above a row of
 * cancel and ok buttons that share the width equally. Padding is 16dp converted to pixels with the
 * display density. The ok listener runs after the dialog is dismissed, while the cancel listener
 * is set directly on its button.
 */
package cn.pelnevik.lib.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框：标题 + 取消/确定
 */
public class CoverDialog extends Dialog {

    private final TextView titleView;
    private final Button okBtn;
    private final Button cancelBtn;

    public CoverDialog(Context context, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        // 16dp in pixels; at density 2.0 this is 32, and pad / 2 gives 16 by integer division.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, pad / 2, 0, pad);
        root.addView(titleView);
        LinearLayout buttons = new LinearLayout(context);
        cancelBtn = new Button(context);
        cancelBtn.setText(android.R.string.cancel);
        okBtn = new Button(context);
        okBtn.setText(android.R.string.ok);
        // Width 0 with weight 1 splits the row evenly between the two buttons; -2 is WRAP_CONTENT
        // height.
        buttons.addView(cancelBtn, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(okBtn, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        setContentView(root);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOkBtn(final View.OnClickListener listener) {
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback, so the listener runs with the dialog already
                // closed, and a null listener still closes it.
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void setCancelBtn(View.OnClickListener listener) {
        // Unlike setOkBtn, the listener is attached as is, so the dialog stays open unless the
        // listener dismisses it; with no listener set, the button does nothing.
        cancelBtn.setOnClickListener(listener);
    }

    /** 隐藏确定按钮 */
    public void hideOkBtn() {
        okBtn.setVisibility(View.GONE);
    }
}
