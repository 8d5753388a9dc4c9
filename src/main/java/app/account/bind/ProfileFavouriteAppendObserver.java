/*
 * Observer for a further page of favourite news. A non-empty list is appended to the fragment's
 * adapter through dataMore. The list's load-more indicator is hidden in every case, including a
 * null or empty page.
 */
package app.account.bind;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.profile.ProfileFragment;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

import java.util.List;

public final class ProfileFavouriteAppendObserver implements androidx.lifecycle.Observer {
    public final ProfileFragment fragment;

    public ProfileFavouriteAppendObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        if (!ListUtils.isEmpty(list)) {
            fragment.adapter.dataMore(list);
        }
        ((SuperRecyclerView) fragment.findCachedViewById(R.id.favourite_news_list)).hideLoadMore();
    }
}
