/*
 * Click handler for the age row. It opens a date-picker dialog seeded with the birth year, month
 * and day stored on the fragment. The chosen date goes to a ProfileBirthDateListener, which writes
 * it back to those same fields.
 */
package app.account.bind;

import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.profile.ProfileDetailFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;

public final class ProfileAgeClick implements View.OnClickListener {
    public final ProfileDetailFragment fragment;

    public ProfileAgeClick(ProfileDetailFragment profileDetailFragment) {
        this.fragment = profileDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogUtils.coverDialogForDatePick(fragment.getContext(), fragment.getString(R.string.title_choose_age),
                new ProfileBirthDateListener(fragment), fragment.birthYear, fragment.birthMonth, fragment.birthDay);
    }
}
