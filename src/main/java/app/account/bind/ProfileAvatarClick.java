/*
 * Click handler for the avatar row. When external storage is not available, it only shows a toast.
 * Otherwise it opens a list dialog built from the imageSource array and hands the chosen index to
 * ProfileAvatarSourceListener.
 */
package app.account.bind;

import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.profile.ProfileDetailFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.utils.FileUtils;

public final class ProfileAvatarClick implements View.OnClickListener {
    public final ProfileDetailFragment fragment;

    public ProfileAvatarClick(ProfileDetailFragment profileDetailFragment) {
        this.fragment = profileDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Storage is checked before the source dialog opens, so from this row neither gallery nor
        // camera is offered without it.
        if (!FileUtils.isExternalStorageAvailable()) {
            DialogUtils.coverShowToast(fragment.getContext(), fragment.getString(R.string.toast_file_enable));
        } else {
            DialogUtils.coverDialogForList(fragment.getContext(), fragment.getString(R.string.title_choose_head_icon),
                    R.array.imageSource, new ProfileAvatarSourceListener(fragment));
        }
    }
}
