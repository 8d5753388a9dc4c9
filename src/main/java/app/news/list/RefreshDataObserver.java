/*
 * Applies a refreshed first page to the fragment's list. It stops the refresh spinner and shows
 * the empty view when nothing arrived and nothing is already shown; otherwise it hides that view
 * and replaces the adapter's data.
 */
package app.news.list;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.recyclerView.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshDataObserver implements androidx.lifecycle.Observer {
    public final NewsListFragment fragment;

    public RefreshDataObserver(NewsListFragment newsListFragment) {
        this.fragment = newsListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsListFragment fragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((SuperRecyclerView) fragment.findCachedViewById(R.id.news_list_view)).setRefreshing(false);
        // The spinner has already been stopped, so failures, which deliver a null list, also end
        // it. An empty list shows the empty view only when the adapter has no rows; if rows exist,
        // execution falls through and dataRefresh receives that empty list.
        if (ListUtils.isEmpty(list)) {
            BaseSuperRecyclerViewAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            if (adapter.getItemCount() <= 0) {
                ((SuperRecyclerView) fragment.findCachedViewById(R.id.news_list_view)).showEmptyView("\u6682\u65e0\u6570\u636e");
                return;
            }
        }
        ((SuperRecyclerView) fragment.findCachedViewById(R.id.news_list_view)).hideEmptyView();
        BaseSuperRecyclerViewAdapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.dataRefresh(list);
    }
}
