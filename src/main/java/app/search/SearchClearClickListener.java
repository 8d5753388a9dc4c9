/*
 * Clears the search input when the clear control is clicked.
 */
package app.search;

import android.view.View;
import android.widget.EditText;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.search.SearchFragment;

public final class SearchClearClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchClearClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the text is emptied; the result list and the view model's keyword are left as they
        // are.
        SearchFragment searchFragment = this.fragment;
        ((EditText) searchFragment.getCachedView(R.id.search_input_et)).setText("");
    }
}
