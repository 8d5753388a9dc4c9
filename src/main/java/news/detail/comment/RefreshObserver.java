/*
 * Observer for a refreshed first page of comments. It stops the pull-to-refresh indicator whatever
 * the result, then switches between the page's rows and the empty view.
 */
package news.detail.comment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CommentList;
import cn.zaldavex.back.ui.block.detail.comment.CommentFragment;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.recyclerView.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

public final class RefreshObserver implements Observer {
    public final CommentFragment fragment;

    public RefreshObserver(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentFragment fragment = this.fragment;
        // The value must be a CommentList or null; any other type fails the cast.
        CommentList list = (CommentList) obj;
        ((SuperRecyclerView) fragment.findCachedViewById(R.id.comment_list_view)).setRefreshing(false);
        // A null or empty page shows the empty view and clears the old rows from the adapter.
        if (list != null && !ListUtils.isEmpty(list.getList())) {
            ((SuperRecyclerView) fragment.findCachedViewById(R.id.comment_list_view)).hideEmptyView();
            BaseSuperRecyclerViewAdapter adapter = fragment.adapter;
            adapter.dataRefresh(list.getList());
        } else {
            // An empty ArrayList is passed here, not null.
            fragment.adapter.dataRefresh(new ArrayList<>());
            ((SuperRecyclerView) fragment.findCachedViewById(R.id.comment_list_view)).showEmptyView();
        }
    }
}
