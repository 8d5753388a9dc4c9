/*
 * Prepares the fragment's share dialog once a SocialShareEntity arrives, such as the one
 * updateShareData posts to shareData. It turns on poster sharing and installs, as the dialog's
 * listener, a PosterShareManager built from the activity and that entity.
 */
package app.subject.click;

import cn.zaldavex.back.ui.block.subject.SubjectHomeFragment;
import cn.pelnevik.lib.third.data.SocialShareEntity;

import app.analytics.PosterShareManager;

import androidx.lifecycle.Observer;

public final class ShareEntityObserver implements Observer {
    public final SubjectHomeFragment fragment;

    public ShareEntityObserver(SubjectHomeFragment subjectHomeFragment) {
        this.fragment = subjectHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SocialShareEntity socialShareEntity = (SocialShareEntity) obj;
        this.fragment.getShareDialog().setShowPoster(true);
        this.fragment.getShareDialog().setListener(new PosterShareManager(this.fragment.getActivity(), socialShareEntity));
    }
}
