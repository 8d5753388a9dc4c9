/*
 * Routes the fragment's pull-to-refresh and load-more gestures to the view model's list request: a
 * refresh asks for the first page and load-more asks for the next page.
 */
package app.news.list;

import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ListPagingListener implements SuperRecyclerView.SuperRecyclerInterface {
    public final NewsListFragment fragment;

    public ListPagingListener(NewsListFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onRefresh() {
        // The view model is read on each gesture, so it must be assigned before the list view can
        // fire; otherwise an uninitialized-property exception is thrown.
        NewsListViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            viewModel.requestList(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onLoadMore() {
        NewsListViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            viewModel.requestList(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onEmpty() {
    }
}
