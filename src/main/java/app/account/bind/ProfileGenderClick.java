/*
 * Click handler for the gender row. It opens a list dialog titled with title_choose_gender over
 * the gender array. The chosen index goes to ProfileGenderDialogListener, which maps it to the
 * stored gender code.
 */
package app.account.bind;

import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.profile.ProfileDetailFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;

public final class ProfileGenderClick implements View.OnClickListener {
    public final ProfileDetailFragment fragment;

    public ProfileGenderClick(ProfileDetailFragment profileDetailFragment) {
        this.fragment = profileDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogUtils.coverDialogForList(fragment.getContext(), fragment.getString(R.string.title_choose_gender),
                R.array.gender, new ProfileGenderDialogListener(fragment));
    }
}
