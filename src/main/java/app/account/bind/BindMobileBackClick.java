/*
 * Back-button listener for the mobile-binding screen. A click is handed to the host activity's
 * onBackPressed, which decides what going back does.
 */
package app.account.bind;

import android.view.View;

import cn.zaldavex.back.ui.block.profile.BindMobileFragment;

public final class BindMobileBackClick implements View.OnClickListener {
    public final BindMobileFragment fragment;

    public BindMobileBackClick(BindMobileFragment bindMobileFragment) {
        this.fragment = bindMobileFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
