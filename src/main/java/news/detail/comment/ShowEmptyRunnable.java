/*
 * Runnable posted after the last comment is deleted. It shows the empty view of the fragment's
 * cached comment list view when that view can be found, and otherwise does nothing.
 */
package news.detail.comment;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.detail.comment.CommentFragment;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

public final class ShowEmptyRunnable implements Runnable {
    public final CommentFragment fragment;

    public ShowEmptyRunnable(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override
    public final void run() {
        CommentFragment fragment = this.fragment;
        if (fragment.findCachedViewById(R.id.comment_list_view) != null) {
            ((SuperRecyclerView) fragment.findCachedViewById(R.id.comment_list_view)).showEmptyView();
        }
    }
}
