/*
 * Observer that redraws the profile detail screen from each new profile value: circular avatar,
 * nickname, gender label, age and phone. Every label is set on each change, and each falls back to
 * text_empty when unset, so earlier text never lingers. An age of 0 or below counts as unset.
 * Otherwise the age, for example 25, becomes the argument of the profile_user_age format string.
 * An empty or null mobile shows text_empty instead of the number.
 */
package app.account.bind;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.profile.ProfileDetailFragment;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;

public final class ProfileDetailObserver implements androidx.lifecycle.Observer {
    public final ProfileDetailFragment fragment;

    public ProfileDetailObserver(ProfileDetailFragment profileDetailFragment) {
        this.fragment = profileDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseLoginResultEntity entity = (BaseLoginResultEntity) obj;
        // The avatar URL is loaded as a circle into imageView_avatar. The same default mipmap is
        // given for both trailing image arguments.
        CoverImageLoader.getInstance()
                .loadCircleImage(fragment.getContext(), entity.getAvatar(),
                        (ImageView) fragment.findCachedViewById(R.id.imageView_avatar),
                        R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
        ((TextView) fragment.findCachedViewById(R.id.textView_nickname)).setText(entity.getNickname());
        // Gender "1" is male, "0" is female, anything else is unset
        String gender = entity.getGender();
        TextView genderView = (TextView) fragment.findCachedViewById(R.id.textView_gender);
        // Gender is compared by calling equals on the literal, so a null gender safely falls into
        // the unset branch.
        String genderText;
        if ("1".equals(gender)) {
            genderText = fragment.getString(R.string.text_male);
        } else if (!"0".equals(gender)) {
            genderText = fragment.getString(R.string.text_empty);
        } else {
            genderText = fragment.getString(R.string.text_female);
        }
        genderView.setText(genderText);
        ((TextView) fragment.findCachedViewById(R.id.textView_age))
                .setText(entity.getAge() <= 0 ? fragment.getString(R.string.text_empty)
                        : fragment.getString(R.string.profile_user_age, Integer.valueOf(entity.getAge())));
        ((TextView) fragment.findCachedViewById(R.id.textView_phone))
                .setText(TextUtils.isEmpty(entity.getMobile()) ? fragment.getString(R.string.text_empty)
                        : entity.getMobile());
    }
}
