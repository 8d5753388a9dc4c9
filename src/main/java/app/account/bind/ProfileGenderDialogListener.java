/*
 * Dialog listener that converts the chosen gender index into the profile's gender code and passes
 * it to the view model's updateGender.
 */
package app.account.bind;

import android.content.DialogInterface;

import cn.zaldavex.back.ui.block.profile.ProfileDetailFragment;

public final class ProfileGenderDialogListener implements DialogInterface.OnClickListener {
    public final ProfileDetailFragment fragment;

    public ProfileGenderDialogListener(ProfileDetailFragment profileDetailFragment) {
        this.fragment = profileDetailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Item 0 is male ("1"), item 1 is female ("0")
        ProfileViewModel viewModel;
        String gender;
        if (which != 0) {
            // Any index besides 0 and 1 returns here without calling updateGender, leaving the
            // profile's gender as it was.
            if (which != 1) {
                return;
            }
            viewModel = fragment.getViewModel();
            gender = "0";
        } else {
            viewModel = fragment.getViewModel();
            gender = "1";
        }
        viewModel.updateGender(gender);
    }
}
