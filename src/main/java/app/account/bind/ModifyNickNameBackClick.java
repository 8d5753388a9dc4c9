/*
 * Back-button listener for the nickname screen. A click is handed to the host activity's
 * onBackPressed, so the activity decides what going back does.
 */
package app.account.bind;

import android.view.View;

import cn.zaldavex.back.ui.block.profile.ModifyNickNameFragment;

public final class ModifyNickNameBackClick implements View.OnClickListener {
    public final ModifyNickNameFragment fragment;

    public ModifyNickNameBackClick(ModifyNickNameFragment modifyNickNameFragment) {
        this.fragment = modifyNickNameFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
