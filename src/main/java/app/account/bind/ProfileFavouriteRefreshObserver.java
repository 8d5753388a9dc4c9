/*
 * Observer for a fresh load of favourite news. It clears the list's refreshing state and replaces
 * the adapter's data through dataRefresh, passing the list even when null or empty. The
 * empty-message view is shown only when that list is null or empty.
 */
package app.account.bind;

import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.profile.ProfileFragment;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;
import cn.pelnevik.lib.views.view.EmptyMessageView;

import java.util.List;

public final class ProfileFavouriteRefreshObserver implements androidx.lifecycle.Observer {
    public final ProfileFragment fragment;

    public ProfileFavouriteRefreshObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        ((SuperRecyclerView) fragment.findCachedViewById(R.id.favourite_news_list)).setRefreshing(false);
        fragment.adapter.dataRefresh(list);
        boolean empty = ListUtils.isEmpty(list);
        EmptyMessageView emptyView = (EmptyMessageView) fragment.findCachedViewById(R.id.profile_empty_msg_view);
        // Visibility is set in both branches, so a later non-empty result hides an empty view
        // shown earlier.
        if (empty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
