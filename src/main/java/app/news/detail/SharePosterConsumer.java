/*
 * Reacts to share data by showing the fragment's share poster and giving it a PosterShareManager
 * built from the activity and the received share entity.
 */
package app.news.detail;

import androidx.lifecycle.Observer;

import app.analytics.PosterShareManager;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SharePosterConsumer implements Observer<Object> {

    public final DetailFragment fragment;

    public SharePosterConsumer(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DetailFragment detailFragment = this.fragment;
        SocialShareEntity socialShareEntity = (SocialShareEntity) obj;
        int initTrigger = DetailFragment.initTrigger;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");
        detailFragment.getSharePoster().setShowPoster(true);
        // The entity is passed through as received, including null, and getActivity returns null
        // if the fragment is detached.
        detailFragment.getSharePoster().setListener(new PosterShareManager(detailFragment.getActivity(), socialShareEntity));
    }
}
