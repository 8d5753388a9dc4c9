/*
 * Observes load-more pages of search results. It hides the load-more indicator, appends a
 * non-empty page to the adapter, then clears the view model's moreData.
 */
package app.search;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.search.SearchFragment;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.recyclerView.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

import androidx.lifecycle.Observer;

import app.news.list.NewsListViewModel;

import java.util.List;

public final class SearchListObserver implements Observer {
    public final SearchFragment fragment;

    public SearchListObserver(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchFragment searchFragment = this.fragment;
        List list = (List) obj;
        ((SuperRecyclerView) searchFragment.getCachedView(R.id.search_result_list_view)).hideLoadMore();
        // An empty page appends nothing, but the indicator has already been hidden.
        if (!ListUtils.isEmpty(list)) {
            BaseSuperRecyclerViewAdapter baseSuperRecyclerViewAdapter = searchFragment.adapter;
            baseSuperRecyclerViewAdapter.dataMore(list);
        }
        NewsListViewModel newsListViewModel = searchFragment.viewModel;
        // Set to null after every delivery, whether or not anything was appended.
        newsListViewModel.moreData.setValue(null);
    }
}
