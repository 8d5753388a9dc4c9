/*
 * A FrameLayout stacks the list, the empty overlay and the refresh spinner, added in that order so
 * the spinner draws on top. A downward drag is intercepted only when the list is at its top; the
 * list follows it, and release past a threshold starts a refresh, which the client ends with
 * setRefreshing(false). A scroll listener starts load-more when the last row shows, setting
 * adapter.loading so it fires once until hideLoadMore. Refresh, load-more and empty-retry go to a
 * SuperRecyclerInterface, and row clicks return from the adapter through
 * getSuperRecyclerItemClickInterface.
 */
package cn.pelnevik.lib.views.recyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.views.view.EmptyMessageView;

/**
 * Pull-to-refresh list: a vertical RecyclerView with a refresh spinner on top, a load-more footer
 * kept by the adapter, and an EmptyMessageView overlay.
 */
public class SuperRecyclerView extends FrameLayout {
    private final RecyclerView recyclerView;
    private final ProgressBar refreshView;
    private final EmptyMessageView emptyView;
    /**
     * Platform minimum move in pixels before a drag counts. It also serves as the spinner's top
     * margin and as part of the refresh threshold.
     */
    private final int touchSlop;
    private BaseSuperRecyclerViewAdapter<?> adapter;
    private SuperRecyclerInterface superRecyclerInterface;
    private SuperRecyclerItemClickInterface superRecyclerItemClickInterface;
    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * refresh and loadMore switch the features on or off; refreshing is the current state.
     */
    private boolean refresh = true;
    private boolean loadMore = true;
    private boolean refreshing;
    /**
     * True from a qualifying move until UP or CANCEL. downY holds the y of the last ACTION_DOWN in
     * this view's coordinates.
     */
    private boolean dragging;
    private float downY;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        recyclerView = new RecyclerView(context);
        // The load-more check needs a LinearLayoutManager and returns early for any other manager
        // set later.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new EmptyMessageView(context);
        emptyView.setVisibility(GONE);
        // A retry tap on the empty view asks the client to reload through onEmpty.
        emptyView.setRetryButtonListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (superRecyclerInterface != null) {
                    superRecyclerInterface.onEmpty();
                }
            }
        });
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshView = new ProgressBar(context);
        refreshView.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The spinner rests touchSlop below the top edge.
        params.topMargin = touchSlop;
        addView(refreshView, params);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Scrolling up to the last row starts one load; hideLoadMore ends it.
                if (dy <= 0 || !loadMore || refreshing || adapter == null || adapter.loading
                        || adapter.getDataList().isEmpty() || !(rv.getLayoutManager() instanceof LinearLayoutManager)
                        || ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition() < adapter.getItemCount() - 1) {
                    // A load starts only on a downward scroll (dy > 0), with load-more on and no
                    // refresh running. The adapter must hold rows with no load running, and the
                    // last visible position must reach the final adapter position; with 20 rows,
                    // position 19 must be visible.
                    return;
                }
                // Set synchronously so further onScrolled calls in the same scroll return at once.
                adapter.loading = true;
                // Posted because RecyclerView rejects adapter change notifications made inside a
                // scroll callback.
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.showLoadMore();
                        if (superRecyclerInterface != null) {
                            superRecyclerInterface.onLoadMore();
                        }
                    }
                });
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Kept here for the load-more checks; the adapter registered its attach listener itself when
     * it was built.
     */
    public void setAdapter(BaseSuperRecyclerViewAdapter<?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public BaseSuperRecyclerViewAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnSuperRecyclerInterface(SuperRecyclerInterface superRecyclerInterface) {
        this.superRecyclerInterface = superRecyclerInterface;
    }

    public SuperRecyclerItemClickInterface getSuperRecyclerItemClickInterface() {
        return superRecyclerItemClickInterface;
    }

    public void setSuperRecyclerItemClickInterface(SuperRecyclerItemClickInterface itemClickInterface) {
        this.superRecyclerItemClickInterface = itemClickInterface;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // Clears any drag offset so a running refresh shows the spinner at its resting margin.
        refreshView.setTranslationY(0);
        refreshView.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Enables pull-to-refresh; turning it off also stops a running refresh. */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
        if (!refresh) {
            setRefreshing(false);
        }
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void hideLoadMore() {
        if (adapter != null) {
            // Clears the loading flag so the next scroll to the end can start another load; does
            // nothing without an adapter.
            adapter.hideLoadMore();
        }
    }

    public void showEmptyView() {
        emptyView.setVisibility(VISIBLE);
        // Hides the list so only the overlay shows, until hideEmptyView brings it back.
        recyclerView.setVisibility(GONE);
    }

    public void showEmptyView(String hint) {
        emptyView.setEmptyHint(hint);
        showEmptyView();
    }

    public void hideEmptyView() {
        emptyView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    public void setItemDecoration(RecyclerView.ItemDecoration decoration) {
        // Keeps one decoration: any previous one set here is removed first.
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = decoration;
        recyclerView.addItemDecoration(decoration);
    }

    private boolean startDrag(MotionEvent ev) {
        // A drag needs refresh on, no refresh running, and a list that cannot scroll up (already
        // at its top). The finger must also have moved down more than touchSlop from the down
        // point.
        return refresh && !refreshing && !recyclerView.canScrollVertically(-1) && ev.getY() - downY > touchSlop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each new gesture records its start and clears dragging.
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(ev)) {
            dragging = true;
        }
        // Returning true takes the rest of the gesture from the list, so the following events
        // arrive in onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            // Returning true keeps this gesture's later events coming here, but only when a pull
            // could start.
            return refresh && !refreshing;
        }
        // Covers gestures that reach this view directly and never passed the interception check.
        if (!dragging && action == MotionEvent.ACTION_MOVE && startDrag(ev)) {
            dragging = true;
        }
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        // The list follows the finger at half speed; letting go past the spinner's height refreshes.
        float offset = Math.max(0, Math.min((ev.getY() - downY) / 2, getHeight() / 4f));
        if (action == MotionEvent.ACTION_MOVE) {
            recyclerView.setTranslationY(offset);
            refreshView.setVisibility(VISIBLE);
            // The spinner starts one own height above its margin and slides down with the list.
            refreshView.setTranslationY(offset - refreshView.getHeight());
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            recyclerView.setTranslationY(0);
            // A refresh needs the offset to reach the spinner height plus touchSlop. A 48 px
            // spinner with slop 16 needs 64, which is 128 px of finger travel.
            if (action == MotionEvent.ACTION_UP && offset >= refreshView.getHeight() + touchSlop) {
                setRefreshing(true);
                if (superRecyclerInterface != null) {
                    superRecyclerInterface.onRefresh();
                }
            } else {
                // Restores the spinner to match the current state, which hides it after a short
                // pull.
                setRefreshing(refreshing);
            }
        }
        // Every event of a drag is consumed here.
        return true;
    }

    /**
     * onRefresh follows a pull, onLoadMore comes from the posted load-more step, and onEmpty comes
     * from the empty view's retry button.
     */
    public interface SuperRecyclerInterface {
        void onRefresh();

        void onLoadMore();

        void onEmpty();
    }

    public interface SuperRecyclerItemClickInterface {
        void onItemClick(View view, int position);
    }
}
