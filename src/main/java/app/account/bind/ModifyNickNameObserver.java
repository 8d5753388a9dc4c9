/*
 * Observer that fills the nickname input from each new profile value. The changed object is cast
 * to BaseLoginResultEntity, and its nickname replaces whatever text the nickname field held.
 */
package app.account.bind;

import android.widget.EditText;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.profile.ModifyNickNameFragment;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;

public final class ModifyNickNameObserver implements androidx.lifecycle.Observer {
    public final ModifyNickNameFragment fragment;

    public ModifyNickNameObserver(ModifyNickNameFragment modifyNickNameFragment) {
        this.fragment = modifyNickNameFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseLoginResultEntity entity = (BaseLoginResultEntity) obj;
        EditText nicknameView = (EditText) fragment.findCachedViewById(R.id.nickname);
        nicknameView.setText(entity.getNickname());
    }
}
