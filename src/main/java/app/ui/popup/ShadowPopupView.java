/*
 * Full-screen popup built from an inflated layout holding a column of items that ends in a cancel
 * button. The view wraps itself in a focusable, outside-touchable PopupWindow. Touching the root
 * layout or pressing cancel dismisses that window. No method here shows the window; callers do
 * that through popupWindow.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.zaldavex.back.R;

public class ShadowPopupView extends LinearLayout {
    public PopupWindow popupWindow;


    public View contentView;
    public LinearLayout rootLayout;
    public TextView cancelButton;
    /** The column of items above and including the cancel button; callers insert items at 0. */
    public LinearLayout itemContainer;

    public ShadowPopupView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vw_more_generic_shadow, this);
        rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
        cancelButton = (TextView) view.findViewById(R.id.cancel);
        // The container is taken as the cancel button's parent, so the layout must place cancel
        // directly inside the item column.
        itemContainer = (LinearLayout) cancelButton.getParent();

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background is set because some platform versions only dismiss on outside
        // touches when the window has one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // Touches that reach the root layout without being consumed by a child, such as on the
        // shaded area, dismiss the popup.
        rootLayout.setOnTouchListener(new PopupDismissTouchListener(this));
        cancelButton.setOnClickListener(new PopupDismissClickListener(this));

    }

    public void setView(View view) {
        this.contentView = view;
    }

    public void dismissPopup() {
        // The showing check makes repeated dismiss calls no-ops.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
