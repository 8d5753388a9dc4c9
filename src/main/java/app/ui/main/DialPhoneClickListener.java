/*
 * Click handler that starts a call to a fixed number from the MainActivity it was built with.
 */
package app.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.zaldavex.back.ui.activity.MainActivity;

public final class DialPhoneClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(final View it) {
        Activity activity = this.activity;
        int flag = MainActivity.initialFlag;
        try {
            // A direct CALL intent needs the call permission; if it throws SecurityException, the
            // DIAL intent opens the dialer with the number filled in instead.
            activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:02800000000")));
        } catch (SecurityException e) {
            activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:02800000000")));
        }
    }

    public DialPhoneClickListener(final MainActivity activity) {
        this.activity = activity;
    }
}
