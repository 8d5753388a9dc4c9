/*
 * Click listener that dismisses its ShadowPopupView; nothing happens if the popup is not showing.
 */
package app.ui.popup;

import android.view.View;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final ShadowPopupView popup;

    public PopupDismissClickListener(ShadowPopupView popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismissPopup();
    }
}
