/*
 * Row holder for search results; it adds nothing to RecyclerView.ViewHolder.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public SearchResultViewHolder(View view) {
        super(view);
    }
}
