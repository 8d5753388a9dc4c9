/*
 * Observes refreshed search results. It stops the refresh indicator, then either shows an empty
 * view naming the searched text, or hides that view and passes the list and the view model's
 * keyword to the adapter.
 */
package app.search;

import android.widget.EditText;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.search.SearchFragment;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SearchResultsObserver implements Observer {
    public final SearchFragment fragment;

    public SearchResultsObserver(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchFragment searchFragment = this.fragment;
        // The refresh indicator is stopped on every delivery, whether the list is empty or not.
        List list = (List) obj;
        ((SuperRecyclerView) searchFragment.getCachedView(R.id.search_result_list_view)).setRefreshing(false);
        // The empty message is formatted with the input field's current text, not with the stored
        // keyword.
        if (ListUtils.isEmpty(list)) {
            ((SuperRecyclerView) searchFragment.getCachedView(R.id.search_result_list_view)).showEmptyView(searchFragment.requireContext().getString(R.string.no_search_result_on_key, ((EditText) searchFragment.getCachedView(R.id.search_input_et)).getText().toString()));
            return;
        }
        ((SuperRecyclerView) searchFragment.getCachedView(R.id.search_result_list_view)).hideEmptyView();
        SearchResultAdapter searchResultAdapter = searchFragment.adapter;
        SearchViewModel searchViewModel = searchFragment.viewModel;
        // Passing the keyword lets the adapter color its matches in each title.
        searchResultAdapter.refreshWithKeyword(list, searchViewModel.keyword);
    }
}
