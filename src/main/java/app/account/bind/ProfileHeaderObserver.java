/*
 * Observer that fills the profile screen header from each new profile value: a circular avatar,
 * the nickname, and a gender icon at the start of the name text. A null value leaves the whole
 * header as it was.
 */
package app.account.bind;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.profile.ProfileFragment;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;

public final class ProfileHeaderObserver implements androidx.lifecycle.Observer {
    public final ProfileFragment fragment;

    public ProfileHeaderObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseLoginResultEntity entity = (BaseLoginResultEntity) obj;
        if (entity != null) {
            CoverImageLoader.getInstance()
                    .loadCircleImage(fragment.getContext(), entity.getAvatar(),
                            (ImageView) fragment.findCachedViewById(R.id.profile_avatar),
                            R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
            ((TextView) fragment.findCachedViewById(R.id.profile_name)).setText(entity.getNickname());
            // The same name view is looked up again here, this time to set its leading icon.
            TextView nameView = (TextView) fragment.findCachedViewById(R.id.profile_name);
            // Passing 0 as a resource id sets no drawable, so an unset gender clears any earlier
            // icon. The top, end and bottom positions are always cleared the same way.
            String gender = entity.getGender();
            // Gender icon: "1" male, "0" female, otherwise none
            nameView.setCompoundDrawablesRelativeWithIntrinsicBounds("1".equals(gender)
                    ? R.mipmap.ic_profile_gender_male : "0".equals(gender) ? R.mipmap.ic_profile_gender_female : 0,
                    0, 0, 0);
        }
    }
}
