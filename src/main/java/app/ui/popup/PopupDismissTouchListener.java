/*
 * Touch listener that dismisses its ShadowPopupView on any touch event, not only on a completed
 * tap.
 */
package app.ui.popup;

import android.view.MotionEvent;
import android.view.View;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final ShadowPopupView popup;

    public PopupDismissTouchListener(ShadowPopupView popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.popup.dismissPopup();
        // Returning true consumes every event, so the touched view does no further handling of it.
        return true;
    }
}
