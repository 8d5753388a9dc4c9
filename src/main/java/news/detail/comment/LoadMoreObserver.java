/*
 * Observer for a further page of comments. The load-more footer is hidden first for every result,
 * so a null or empty page still ends the loading state. Only a page with entries is appended
 * through the adapter's dataMore.
 */
package news.detail.comment;

import androidx.lifecycle.Observer;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CommentList;
import cn.zaldavex.back.ui.block.detail.comment.CommentFragment;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.recyclerView.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

public final class LoadMoreObserver implements Observer {
    public final CommentFragment fragment;

    public LoadMoreObserver(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentFragment fragment = this.fragment;
        CommentList list = (CommentList) obj;
        ((SuperRecyclerView) fragment.findCachedViewById(R.id.comment_list_view)).hideLoadMore();
        // A null page or an empty list leaves the rows unchanged.
        if (list != null && !ListUtils.isEmpty(list.getList())) {
            BaseSuperRecyclerViewAdapter adapter = fragment.adapter;
            adapter.dataMore(list.getList());
        }
    }
}
