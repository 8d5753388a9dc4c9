/*
 * Observes the avatar URL and loads it as a circular image into the fragment's top avatar view,
 * using ic_home_avatar both as the placeholder and as the error image.
 */
package app.main;

import android.content.Context;
import android.widget.ImageView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.main.ContainerFragment;
import cn.pelnevik.lib.imageloader.CoverImageLoader;

import androidx.lifecycle.Observer;

public final class AvatarObserver implements Observer<String> {
    public final ContainerFragment fragment;

    public AvatarObserver(ContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String t) {
        ContainerFragment fragment = this.fragment;

        Context context = fragment.getContext();
        ImageView avatarIv = (ImageView) fragment.findCachedView(R.id.main_page_top_avatar);
        // A null URL is passed straight to the loader, because AvatarMapper yields null when no
        // profile is set.
        CoverImageLoader.getInstance().loadCircleImage(context, t, avatarIv, R.mipmap.ic_home_avatar, R.mipmap.ic_home_avatar);
    }
}
