/*
 * Handles the search screen's back control: it hides the soft keyboard, then performs the
 * activity's back action.
 */
package app.search;

import android.os.IBinder;
import android.view.View;
import android.widget.EditText;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.search.SearchFragment;

public final class SearchBackClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchBackClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchFragment searchFragment = this.fragment;
        // The token comes from the search input, and the keyboard is hidden before the back action
        // runs.
        IBinder windowToken = ((EditText) searchFragment.getCachedView(R.id.search_input_et)).getWindowToken();
        searchFragment.hideKeyboard(windowToken);
        searchFragment.requireActivity().onBackPressed();
    }
}
