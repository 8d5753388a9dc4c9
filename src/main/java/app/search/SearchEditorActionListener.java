/*
 * Runs a search when the keyboard's search action is pressed in the input field.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.zaldavex.back.ui.block.search.SearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchFragment searchFragment = this.fragment;
        // Returning false for any other action leaves it to the default editor handling, while
        // true marks the search action as consumed.
        boolean handled = false;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            searchFragment.search();
            handled = true;
        }
        return handled;
    }
}
