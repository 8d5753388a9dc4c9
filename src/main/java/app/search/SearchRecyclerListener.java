/*
 * Connects the search list's refresh and load-more gestures to SearchViewModel.search, using the
 * input's current text as the query. No request is sent while the input is empty.
 */
package app.search;

import android.text.TextUtils;
import android.widget.EditText;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.search.SearchFragment;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

public final class SearchRecyclerListener implements SuperRecyclerView.SuperRecyclerInterface {
    public final SearchFragment fragment;

    public SearchRecyclerListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    /**
     * Nothing happens when the list reports that it is empty.
     */
    @Override // cn.pelnevik.lib.views.recyclerView.SuperRecyclerView.SuperRecyclerInterface
    public void onEmpty() {
    }

    @Override // cn.pelnevik.lib.views.recyclerView.SuperRecyclerView.SuperRecyclerInterface
    public void onLoadMore() {
        String obj = ((EditText) this.fragment.getCachedView(R.id.search_input_et)).getText().toString();
        // The query is read from the input on each call. With empty input, only the load-more
        // footer is hidden and no page is requested.
        if (TextUtils.isEmpty(obj)) {
            ((SuperRecyclerView) this.fragment.getCachedView(R.id.search_result_list_view)).hideLoadMore();
            return;
        }
        SearchViewModel searchViewModel = this.fragment.viewModel;
        // false keeps the page counter, so the next page of results is requested and appended.
        searchViewModel.search(false, obj);
    }

    @Override // cn.pelnevik.lib.views.recyclerView.SuperRecyclerView.SuperRecyclerInterface
    public void onRefresh() {
        // With empty input a refresh only stops the indicator. With text present, a refresh
        // search is issued for the current input.
        String obj = ((EditText) this.fragment.getCachedView(R.id.search_input_et)).getText().toString();
        if (TextUtils.isEmpty(obj)) {
            ((SuperRecyclerView) this.fragment.getCachedView(R.id.search_result_list_view)).setRefresh(false);
        } else {
            this.fragment.viewModel.search(true, obj);
        }
    }
}
