/*
 * Opens the phone dialer with a fixed number filled in. The DIAL action leaves placing the call to
 * the user, so no call permission is needed.
 */
package app.settings.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.zaldavex.back.ui.block.set.SetFragment;

public final class DialPhoneListener implements View.OnClickListener {
    public final SetFragment fragment;

    public DialPhoneListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetFragment setFragment = this.fragment;
        setFragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel://0123456789")));
    }
}
