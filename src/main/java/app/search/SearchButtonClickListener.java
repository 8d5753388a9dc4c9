/*
 * Starts a search through SearchFragment.search when the search button is clicked; the clicked
 * view is not used.
 */
package app.search;

import android.view.View;

import cn.zaldavex.back.ui.block.search.SearchFragment;

public final class SearchButtonClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchButtonClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchFragment searchFragment = this.fragment;
        searchFragment.search();
    }
}
