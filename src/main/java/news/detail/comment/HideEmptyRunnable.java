/*
 * Runnable posted to the UI thread after a comment is added. If the fragment's cached comment list
 * view can be found, it hides that view's empty state and load-more footer; otherwise it does
 * nothing.
 */
package news.detail.comment;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.detail.comment.CommentFragment;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

public final class HideEmptyRunnable implements Runnable {
    public final CommentFragment fragment;

    public HideEmptyRunnable(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override
    public final void run() {
        CommentFragment fragment = this.fragment;
        if (fragment.findCachedViewById(R.id.comment_list_view) != null) {
            ((SuperRecyclerView) fragment.findCachedViewById(R.id.comment_list_view)).hideEmptyView();
            ((SuperRecyclerView) fragment.findCachedViewById(R.id.comment_list_view)).hideLoadMore();
        }
    }
}
