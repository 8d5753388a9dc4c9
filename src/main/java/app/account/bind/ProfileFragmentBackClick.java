/*
 * Back-button listener for the profile screen. A click is handed to the host activity's
 * onBackPressed, so the activity decides what going back does.
 */
package app.account.bind;

import android.view.View;

import cn.zaldavex.back.ui.block.profile.ProfileFragment;

public final class ProfileFragmentBackClick implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentBackClick(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
