/*
 * Owns the data list and adds a footer row after the last data row. Positions below
 * dataList.size() map straight to data indexes, so subclasses' My* methods see data rows only.
 * SuperRecyclerView drives the footer: it sets loading, calls showLoadMore, and later calls
 * hideLoadMore through its own hideLoadMore. Child attach events give every data row a click
 * listener that forwards to the list's item click interface.
 */
package cn.pelnevik.lib.views.recyclerView;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Data rows from the My* methods plus one load-more footer row at the end while a load runs.
 */
public abstract class BaseSuperRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SuperRecyclerView.SuperRecyclerItemClickInterface, RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Integer.MIN_VALUE keeps the footer type apart from subclass view types, provided none of
     * them returns it.
     */
    private static final int TYPE_LOAD_MORE = Integer.MIN_VALUE;
    /**
     * A weak reference, so the adapter does not keep the view alive.
     */
    public WeakReference<SuperRecyclerView> superRecyclerView;
    /**
     * Final and changed only in place; getDataList returns this same list.
     */
    private final List<T> dataList = new ArrayList<>();
    /**
     * True while the footer row counts in getItemCount.
     */
    private boolean footer;
    /**
     * Package-private flag shared with SuperRecyclerView. It is set there when a load starts and
     * cleared by hideLoadMore, and it blocks a second load while one runs.
     */
    boolean loading;

    public BaseSuperRecyclerViewAdapter(SuperRecyclerView superRecyclerView) {
        this.superRecyclerView = new WeakReference<>(superRecyclerView);
        // Registers on the inner RecyclerView at once; onAttachedToRecyclerView later removes and
        // re-adds it so it is registered only once.
        superRecyclerView.getRecyclerView().addOnChildAttachStateChangeListener(this);
    }

    public Context getContext() {
        // Requires the list view to still be reachable through the weak reference.
        return superRecyclerView.get().getContext();
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Replaces every row, and null just clears. A footer that is still set stays and moves to
     * follow the new rows.
     */
    public void dataRefresh(List data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void dataMore(List data) {
        // Null or empty pages change nothing and do not end the load; only hideLoadMore does that.
        if (data == null || data.isEmpty()) {
            return;
        }
        dataList.addAll(data);
        // Rebinds every row instead of notifying a range insert.
        notifyDataSetChanged();
    }

    void showLoadMore() {
        // Adds the footer once, and only after at least one data row; its adapter position equals
        // dataList.size().
        if (!footer && !dataList.isEmpty()) {
            footer = true;
            notifyItemInserted(dataList.size());
        }
    }

    /** Removes the footer (if shown) and ends the running load. */
    void hideLoadMore() {
        if (footer) {
            footer = false;
            notifyItemRemoved(dataList.size());
        }
        // Cleared even when no footer was shown.
        loading = false;
    }

    public abstract int getMyItemViewType(int position);

    public abstract RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // For example, 10 rows with the footer shown gives 11.
        return dataList.size() + (footer ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer, and only while footer is set; with 10 rows that is
        // position 10.
        return footer && position == dataList.size() ? TYPE_LOAD_MORE : getMyItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer holder is a full-width FrameLayout with a centred ProgressBar, built in code
        // each time.
        if (viewType != TYPE_LOAD_MORE) {
            return onCreateMyViewHolder(parent, viewType);
        }
        FrameLayout footerView = new FrameLayout(parent.getContext());
        footerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        footerView.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(footerView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders get no binding; data positions pass through unchanged.
        if (holder.getItemViewType() != TYPE_LOAD_MORE) {
            onBindMyViewHolder(holder, position);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Data rows route clicks through onItemClick; the footer is not clickable.
        final SuperRecyclerView listView = superRecyclerView.get();
        if (listView == null || listView.getRecyclerView().getChildViewHolder(view).getItemViewType() == TYPE_LOAD_MORE) {
            return;
        }
        // Set on every attach, replacing any earlier listener, so a recycled view keeps exactly
        // one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when clicked, not when attached, so it follows moves. It
                // may be -1 (NO_POSITION), which onItemClick filters out.
                onItemClick(v, listView.getRecyclerView().getChildViewHolder(v).getAdapterPosition());
            }
        });
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Removing first keeps a single registration, since the constructor already added this
        // listener.
        recyclerView.removeOnChildAttachStateChangeListener(this);
        recyclerView.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        SuperRecyclerView listView = superRecyclerView.get();
        // The bounds check drops the footer position and -1. The click is forwarded only while an
        // item click interface is set.
        if (position >= 0 && position < dataList.size() && listView != null && listView.getSuperRecyclerItemClickInterface() != null) {
            listView.getSuperRecyclerItemClickInterface().onItemClick(view, position);
        }
    }
}
