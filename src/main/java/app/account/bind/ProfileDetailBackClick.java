/*
 * Back-button listener for the profile detail screen. A click is handed to the host activity's
 * onBackPressed, so the activity decides what going back does.
 */
package app.account.bind;

import android.view.View;

import cn.zaldavex.back.ui.block.profile.ProfileDetailFragment;

public final class ProfileDetailBackClick implements View.OnClickListener {
    public final ProfileDetailFragment fragment;

    public ProfileDetailBackClick(ProfileDetailFragment profileDetailFragment) {
        this.fragment = profileDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
