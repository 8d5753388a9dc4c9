/*
 * Builds the profile page with a favourites list. It creates a fragment-scoped ProfileViewModel
 * and binds a SearchResultAdapter to the favourite_news_list recycler view. It routes three
 * LiveData streams to their own observers: profileData to ProfileHeaderObserver, refreshList to
 * ProfileFavouriteRefreshObserver and moreList to ProfileFavouriteAppendObserver. All three are
 * attached before refreshProfile and loadCollection start loading. The empty-message view gets a
 * retry listener, a disabled-style background and grey text.
 */
package cn.zaldavex.back.ui.block.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;
import cn.pelnevik.lib.views.view.EmptyMessageView;

import app.ui.base.BaseFragment;
import app.account.bind.ProfileFavouriteAppendObserver;
import app.account.bind.ProfileFavouriteRefreshObserver;
import app.account.bind.ProfileFragmentBackClick;
import app.account.bind.ProfileHeaderObserver;
import app.account.bind.ProfileRefreshListener;
import app.account.bind.ProfileViewModel;
import app.search.SearchResultAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @see ProfileFavouriteRefreshObserver 收藏列表刷新
 * @see ProfileFavouriteAppendObserver 收藏列表追加
 * @see ProfileHeaderObserver 个人信息刷新
 *
 * @see ProfileRefreshListener 列表回调
 * @see ProfileFragmentBackClick 重试
 */
public final class ProfileFragment extends BaseFragment {
    /**
     * Keyed by layout view id and emptied whenever the view is destroyed or clearViews runs.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ProfileViewModel viewModel;
    /**
     * Public, so the observers and listeners given this fragment can reach the list's adapter.
     */
    public SearchResultAdapter adapter;

    public final static int initialState = 0;

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_fragment;
    }

    /**
     * On a miss, searches the current view and caches only a non-null result; returns null when
     * there is no view.
     */
    public View getCachedView(int id) {
        View cachedView = viewCache.get(id);
        if ((cachedView == null) && (getView() != null)) {
            cachedView = getView().findViewById(id);
            if (cachedView != null) {
                viewCache.put(id, cachedView);
            }
        }
        return cachedView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        // The adapter is given the recycler view it is then attached to. ProfileRefreshListener,
        // set just after, receives the recycler view's callbacks together with this fragment.
        adapter = new SearchResultAdapter(((SuperRecyclerView) getCachedView(R.id.favourite_news_list)));
        ((SuperRecyclerView) getCachedView(R.id.favourite_news_list)).setAdapter(adapter);
        ((SuperRecyclerView) getCachedView(R.id.favourite_news_list)).setOnSuperRecyclerInterface(new ProfileRefreshListener(this));

        // Each of the three LiveData streams is cleared of observers tied to this view owner
        // before observing, so repeated setup for the same view does not stack observers.
        viewModel.profileData.removeObservers(getViewLifecycleOwner());
        viewModel.profileData.observe(getViewLifecycleOwner(), new ProfileHeaderObserver(this));

        viewModel.refreshList.removeObservers(getViewLifecycleOwner());
        viewModel.refreshList.observe(getViewLifecycleOwner(), new ProfileFavouriteRefreshObserver(this));

        viewModel.moreList.removeObservers(getViewLifecycleOwner());
        viewModel.moreList.observe(getViewLifecycleOwner(), new ProfileFavouriteAppendObserver(this));

        // Both loads start only after all three observers are registered, and the view-lifecycle
        // binding stops delivery once the view is gone.
        viewModel.refreshProfile();
        viewModel.loadCollection(true);

        ((EmptyMessageView) getCachedView(R.id.profile_empty_msg_view)).setRetryButtonListener(new ProfileFragmentBackClick(this));
        ((EmptyMessageView) getCachedView(R.id.profile_empty_msg_view)).setRetryBtnBgId(
                (R.drawable.cover_short_normal_button_bg_disable_day)
        );
        ((EmptyMessageView) getCachedView(R.id.profile_empty_msg_view)).setRetryBtnTextColor(
                Color.parseColor("#a3a3a3")
        );
    }
}
