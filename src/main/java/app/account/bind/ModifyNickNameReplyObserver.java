/*
 * Handles the server reply to a nickname change. On a zero status it writes the new nickname into
 * the cached login result, saves it through the current platform and leaves the screen. Otherwise
 * it shows the server's message if there is one.
 */
package app.account.bind;

import android.text.TextUtils;

import cn.zaldavex.back.ui.block.profile.ModifyNickNameFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.manager.LoginManager;

import java.util.Objects;

public final class ModifyNickNameReplyObserver extends CallBackObserver {
    /**
     * The nickname that was sent; it is applied locally only after the server accepts it.
     */
    public final String nickname;
    public final ModifyNickNameFragment fragment;

    public ModifyNickNameReplyObserver(String str, ModifyNickNameFragment modifyNickNameFragment) {
        this.nickname = str;
        this.fragment = modifyNickNameFragment;
    }

    @Override // cn.pelnevik.lib.http.CallBackObserver
    public void onSuccess(Object obj) throws Exception {
        HttpResultEntity httpResultEntity = (HttpResultEntity) obj;
        super.onSuccess(httpResultEntity);
        Objects.requireNonNull(httpResultEntity);
        if (httpResultEntity.getStatus() == 0) {
            LoginManager.getInstance().getLoginResult().setNickname(this.nickname);
            // Saved after the nickname is set, so the stored login info includes it.
            LoginManager.getInstance().getCurrentPlatform().saveLoginInfo();
            this.fragment.requireActivity().onBackPressed();
        } else if (!TextUtils.isEmpty(httpResultEntity.getMessage())) {
            DialogUtils.showToast(this.fragment.getContext(), httpResultEntity.getMessage());
        }
    }
}
