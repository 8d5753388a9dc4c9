/*
 * Connects the profile list's pull-to-refresh and load-more gestures to
 * ProfileViewModel.loadCollection, reading the view model from the fragment on each call.
 */
package app.account.bind;

import cn.zaldavex.back.ui.block.profile.ProfileFragment;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

public final class ProfileRefreshListener implements SuperRecyclerView.SuperRecyclerInterface {
    public final ProfileFragment fragment;

    public ProfileRefreshListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    /**
     * Nothing happens when the list reports that it is empty.
     */
    @Override // cn.pelnevik.lib.views.recyclerView.SuperRecyclerView.SuperRecyclerInterface
    public void onEmpty() {
    }

    @Override // cn.pelnevik.lib.views.recyclerView.SuperRecyclerView.SuperRecyclerInterface
    public void onLoadMore() {
        ProfileViewModel profileViewModel = this.fragment.viewModel;
        // false keeps the page counter, so the next page is requested and appended.
        profileViewModel.loadCollection(false);
    }

    @Override // cn.pelnevik.lib.views.recyclerView.SuperRecyclerView.SuperRecyclerInterface
    public void onRefresh() {
        ProfileViewModel profileViewModel = this.fragment.viewModel;
        // true resets the counter to page 1 and replaces the list.
        profileViewModel.loadCollection(true);
    }
}
