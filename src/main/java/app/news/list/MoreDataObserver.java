/*
 * Receives pages from the view model's moreList, closes the load-more footer on every delivery,
 * and appends non-empty pages to the fragment's adapter.
 */
package app.news.list;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.recyclerView.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MoreDataObserver implements androidx.lifecycle.Observer {
    public final NewsListFragment fragment;

    public MoreDataObserver(NewsListFragment newsListFragment) {
        this.fragment = newsListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsListFragment fragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((SuperRecyclerView) fragment.findCachedViewById(R.id.news_list_view)).hideLoadMore();
        // The footer is already hidden at this point, so an empty page still ends the loading
        // indicator, and only non-empty pages reach the adapter.
        if (!ListUtils.isEmpty(list)) {
            BaseSuperRecyclerViewAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.dataMore(list);
            // Clearing moreData below makes moreList emit again, and MoreListMapper maps the null
            // value to a null list, so this method is entered once more with that list.
            NewsListViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // consume the page so it is not appended again
            viewModel.moreData.setValue(null);
        }
    }
}
