/*
 * Maps each new login profile to its avatar URL for MainViewModel.avatar. It reads the view
 * model's current profile value instead of the argument. A null profile gives null, while a
 * profile with a null avatar throws NullPointerException.
 */
package app.main;

import cn.pelnevik.lib.third.data.BaseLoginResultEntity;

import androidx.arch.core.util.Function;

import java.util.Objects;

public final class AvatarMapper implements Function<BaseLoginResultEntity, String> {
    public final MainViewModel viewModel;

    public AvatarMapper(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final String apply(BaseLoginResultEntity it) {
        String avatar;
        if (viewModel.profile.getValue() == null) {
            avatar = null;
        } else {
            BaseLoginResultEntity loginResultEntity = viewModel.profile.getValue();
            Objects.requireNonNull(loginResultEntity);
            avatar = loginResultEntity.getAvatar();
            Objects.requireNonNull(avatar);
        }
        return avatar;
    }
}
