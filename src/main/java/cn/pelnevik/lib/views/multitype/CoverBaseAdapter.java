/*
 * Extends a multi-type RecyclerView adapter with a trailing load-more footer item, paging
 * callbacks and row click routing for a CoverRecyclerView. The constructor registers the footer
 * binder and hooks child attach events to install click listeners. For linear layouts with
 * load-more enabled, it also adds a scroll listener that asks OnLoadMore for the next page once
 * the last row shows during an upward swipe. dataRefresh and dataMore fill the shared items list,
 * showLoadMore and hideLoadMore add or remove the LoadMoreEntity footer, and handleLayoutComplete
 * decides whether the footer shows a spinner or tap-to-load text. The loading flag blocks repeat
 * requests and is cleared only through hideLoadMore.
 */
package cn.pelnevik.lib.views.multitype;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.common.holder.BaseRecyclerViewHolder;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.R;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.ref.WeakReference;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CoverBaseAdapter extends MultiTypeAdapter implements RecyclerView.OnChildAttachStateChangeListener, CoverRecyclerView.SuperRecyclerItemClickInterface{
    /**
     * Held weakly, so get() can return null once the view is gone; the click paths check for that
     * before use.
     */
    public WeakReference<CoverRecyclerView> superRecyclerView;
    /**
     * Main-looper handler; handleLayoutComplete posts through it so footer changes run after the
     * current message, such as a layout pass.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    private OnLoadMore onLoadMore;
    public OnScrollStateListener scrollStateListener;
    /**
     * True from the moment a page is requested until hideLoadMore runs.
     */
    private boolean loading;
    /**
     * Becomes the adapter's backing list once dataRefresh passes it to setItems; the other methods
     * mutate it in place.
     */
    private Items items = new Items();

    public CoverBaseAdapter(CoverRecyclerView coverRecyclerView) {
        super();
        // Registered up front so a LoadMoreEntity appended anywhere can be bound to the footer
        // layout.
        register(LoadMoreEntity.class, new LoadMoreItemViewBinder());
        this.superRecyclerView = new WeakReference<>(coverRecyclerView);
        coverRecyclerView.getRecyclerView().addOnChildAttachStateChangeListener(this);
        // The listener casts to LinearLayoutManager, so scroll paging is set up only for that
        // manager and its subclasses, and only if load-more is on at construction.
        if (coverRecyclerView.getRecyclerView().getLayoutManager() instanceof LinearLayoutManager && coverRecyclerView.isLoadMore()) {
            coverRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    final int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    int lastVisible = layoutManager.findLastVisibleItemPosition();
                    // All must hold: no refresh running, no load in flight, a listener set, not in
                    // click mode, and the last visible row is the last item. With 20 items,
                    // lastVisible must be 19.
                    if (!coverRecyclerView.isRefreshing() && !loading && lastVisible == totalItemCount - 1 && getOnLoadMore() != null && !isClickToLoadMore()) {
                        //上滑
                        if (dy > 0) {
                            // only load when the footer's progress wheel is showing
                            if (items.size() > 0 && items.get(items.size() - 1) instanceof LoadMoreEntity) {
                                // The footer may not be laid out yet; returning then skips the
                                // request until a later scroll.
                                View view = coverRecyclerView.getRecyclerView().getLayoutManager().findViewByPosition(items.size() - 1);
                                if (view==null)return;
                                ProgressWheel progressWheel = view.findViewById(R.id.progressWheel);

                                // A hidden spinner means the footer is showing tap-to-load text,
                                // so scrolling must not start a load.
                                if (progressWheel.getVisibility() != View.VISIBLE) {
                                    return;
                                }
                            }
                            // Set before the callback so scroll events fired during loadMore
                            // cannot start a second request.
                            loading = true;
                            getOnLoadMore().loadMore();

                        }
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Scroll states are forwarded only from this listener, which exists only when
                    // the constructor's condition held.
                    if(scrollStateListener!=null){
                        scrollStateListener.onScrollState(recyclerView,newState);
                    }
                }
            });
        }

    }

    public void setSuperRecyclerView(WeakReference<CoverRecyclerView> superRecyclerView) {
        this.superRecyclerView = superRecyclerView;
    }

    /**
     * Read on every call, so showLoadMore follows later changes to the view's setting.
     */
    private boolean isLoadMore() {
        return superRecyclerView.get().isLoadMore();
    }

    private void setLoaded() {
        loading = false;
    }

    public void dataMore(List data) {
        // A null or empty page is ignored and triggers no notify.
        if (ListUtils.isEmpty(data)) return;
        items.addAll(data);
        notifyDataSetChanged();
    }


    public void dataRefresh(List data) {
        dataRefresh(data, true);
    }


    /**
     * The footer is re-added only when data is non-null and a load is still in flight; refreshing
     * [a,b] while loading gives [a,b,footer].
     */
    public void dataRefresh(List data, boolean notifyDataSetChanged) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        setItems(items);
        if (data != null && isLoading()) {
            items.add(new LoadMoreEntity());
        }
        // Passing false lets the caller notify once after further changes.
        if (notifyDataSetChanged) {
            notifyDataSetChanged();
        }
    }

    public Context getContext() {
        return superRecyclerView.get().getContext();
    }


    public List getDatas() {
        return getItems();
    }

    public OnLoadMore getOnLoadMore() {
        return onLoadMore;
    }


    /**
     * In click mode a list holding only the footer drops it, and any other list gets one. Then, if
     * no load is running and the last item is a laid-out footer, its views are switched to match
     * the mode.
     */
    public void handleLayoutComplete() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isClickToLoadMore()) {
                    if (items.size() == 1 && (items.get(0) instanceof LoadMoreEntity)) {
                        hideLoadMore();
                    } else {
                        showLoadMore();
                    }
                }
                if (!isLoading() && items.size()!=0 && (items.get(items.size() - 1) instanceof LoadMoreEntity)) {
                    View view = superRecyclerView.get().getRecyclerView().getLayoutManager().findViewByPosition(items.size() - 1);
                    if (view==null)return;
                    final ProgressWheel progressWheel = view.findViewById(R.id.progressWheel);
                    final TextView textViewLoadMore = view.findViewById(R.id.textView_click_load_more);
                    // Both views must exist in the found row before they are touched.
                    if (progressWheel == null || textViewLoadMore == null) {
                        return;
                    }
                    // Click mode shows the text; a tap, ignored while refreshing, swaps it for the
                    // spinner and starts a load.
                    if (isClickToLoadMore()) {
                        progressWheel.setVisibility(View.INVISIBLE);
                        textViewLoadMore.setVisibility(isShowClickLoadMore() ? View.VISIBLE : View.INVISIBLE);
                        textViewLoadMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onLoadMore != null && superRecyclerView != null && superRecyclerView.get() != null) {
                                    if (superRecyclerView.get().isRefreshing()) return;
                                    progressWheel.setVisibility(View.VISIBLE);
                                    textViewLoadMore.setVisibility(View.INVISIBLE);
                                    loading = true;
                                    onLoadMore.loadMore();
                                }

                            }
                        });

                    } else {
                        // Outside click mode the spinner stays up and the scroll listener starts
                        // the load.
                        progressWheel.setVisibility(View.VISIBLE);
                        textViewLoadMore.setVisibility(View.INVISIBLE);

                    }
                }
            }
        });
    }

    public void hideLoadMore() {
        if (items.size() == 0) return;
        if (items.get(items.size() - 1) instanceof LoadMoreEntity) {
            items.remove(items.size() - 1);
            // After removal the size equals the old footer index: 11 items become 10, and index 10
            // is reported removed.
            notifyItemRemoved(items.size());
        }
        // Runs even when no footer was found, so it always ends the in-flight state.
        setLoaded();
    }

    public boolean isClickToLoadMore() {
        boolean clickToLoadMore = false;
        try {
            // NO_POSITION (-1), when no row is fully visible, and 0, at the top, both count as
            // click mode; any exception, such as a null reference or a non-linear manager, yields
            // false.
            clickToLoadMore = ((LinearLayoutManager) getSuperRecyclerView().get().getRecyclerView().getLayoutManager()).findFirstCompletelyVisibleItemPosition() <= 0;
        } catch (Exception e) {
        }
        return clickToLoadMore;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isShowClickLoadMore() {
        // Always true here; a subclass can override it to keep the tap text hidden.
        return true;
    }


    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Each attach replaces the row's click listener, footer rows included.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSuperRecyclerView() !=null && getSuperRecyclerView().get()!=null){
                    // getAdapterPosition may be -1 while items change; onItemClick rejects that.
                    onItemClick(v,getSuperRecyclerView().get().getRecyclerView().getChildViewHolder(v).getAdapterPosition());
                }
            }
        });
    }


    @Override
    public void onChildViewDetachedFromWindow(View view) {

    }

    @Override
    public void onItemClick(View view, int position) {
        int size = getDatas().size();
        // The bound includes the footer, so a tap on it passes this check and, being non-null, is
        // forwarded too.
        if (position < 0 || position >= size) {
            //越界

            return;
        }
        if (getDatas().get(position)==null){
            return;
        }
        if (getSuperRecyclerView() !=null && getSuperRecyclerView().get()!=null && getSuperRecyclerView().get().getSuperRecyclerItemClickInterface()!=null){
            getSuperRecyclerView().get().getSuperRecyclerItemClickInterface().onItemClick(view,position);
        }
    }

    public WeakReference<CoverRecyclerView> getSuperRecyclerView() {
        return superRecyclerView;
    }

    public void setOnLoadMore(OnLoadMore onLoadMore) {
        this.onLoadMore = onLoadMore;
    }


    public void showLoadMore() {
        // No footer is added to an empty list, a second one is never stacked, and none is added
        // when load-more is off.
        if (items.size() == 0) return;
        if (items.get(items.size() - 1) instanceof LoadMoreEntity)
            return;
        if (!isLoadMore()) {
            // 关闭加载更多
            return;
        }
        items.add(new LoadMoreEntity());
        // Reported at the new last index after the append.
        notifyItemInserted(items.size() - 1);

    }

    /**
     * A fieldless marker; code finds the footer by an instanceof test on the last item.
     */
    public static class LoadMoreEntity {
    }

    public static class LoadMoreItemViewBinder extends ItemViewBinder<LoadMoreEntity, LoadMoreItemViewBinder.ProgressBarHolder> {


        @Override
        public void onBindViewHolder(ProgressBarHolder holder, LoadMoreEntity item) {
            // Every bind resets the footer to spinner shown and text hidden; handleLayoutComplete
            // may switch them afterwards.
            holder.textViewLoadMore.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color474747));
            holder.textViewLoadMore.setVisibility(View.INVISIBLE);
            holder.progressWheel.setVisibility(View.VISIBLE);
        }

        @Override
        public ProgressBarHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            return new ProgressBarHolder(inflater.inflate(R.layout.item_progressbar, parent, false));
        }

        /**
         * Looks up the two footer views once so binding and click mode reuse them.
         */
        public static class ProgressBarHolder extends BaseRecyclerViewHolder {
            public ProgressWheel progressWheel;
            public TextView textViewLoadMore;

            public ProgressBarHolder(View itemView) {
                super(itemView);
                progressWheel = (ProgressWheel) itemView.findViewById(R.id.progressWheel);
                textViewLoadMore = (TextView) itemView.findViewById(R.id.textView_click_load_more);
            }
        }
    }

    public void setScrollStateListener(OnScrollStateListener scrollStateListener) {
        this.scrollStateListener = scrollStateListener;
    }

    public OnScrollStateListener getScrollStateListener() {
        return scrollStateListener;
    }

    /**
     * Invoked from the scroll listener or a footer tap; calling hideLoadMore afterwards is what
     * clears the loading flag.
     */
    public interface OnLoadMore {
        void loadMore();
    }

    /**
     * Receives the raw RecyclerView scroll state constants unchanged.
     */
    public interface OnScrollStateListener{
        void onScrollState(RecyclerView rv, int newState);
    }


}
