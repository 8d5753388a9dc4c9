/*
 * Click handler that checks the typed nickname and submits it. A name that passes is written into
 * the view model's shared profile entity. postUserInfo is then called with only its first flag set
 * and a ModifyNickNameReplyObserver carrying the new name. A rejected name only shows the format
 * toast.
 */
package app.account.bind;

import android.view.View;
import android.widget.EditText;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.profile.ModifyNickNameFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;

public final class ModifyNickNameSubmitClick implements View.OnClickListener {
    public final ModifyNickNameFragment fragment;

    public ModifyNickNameSubmitClick(ModifyNickNameFragment modifyNickNameFragment) {
        this.fragment = modifyNickNameFragment;
    }

    @Override
    public final void onClick(View view) {
        String nickname = ((EditText) fragment.findCachedViewById(R.id.nickname)).getText().toString();
        // Accept only names long enough and without spaces
        if (nickname != null && nickname.length() >= fragment.maxNickNameLength && !nickname.contains(" ")) {
            ProfileViewModel viewModel = fragment.getViewModel();
            ModifyNickNameReplyObserver callback = new ModifyNickNameReplyObserver(nickname, fragment);
            BaseLoginResultEntity profile = viewModel.profile.getValue();
            // The shared entity is changed in place before postUserInfo runs, so the new name is
            // already in the profile object when the request is made.
            profile.setNickname(nickname);
            viewModel.postUserInfo(true, false, false, false, callback);
        } else {
            DialogUtils.coverShowToast(fragment.getContext(), R.string.involid_format);
        }
    }
}
