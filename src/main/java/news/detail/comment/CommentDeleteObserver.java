/*
 * Observer for a deleted comment. It finds the first row with the same reply id and either keeps
 * it as a deleted placeholder, when it has replies, or removes it. It then shows the empty view on
 * the UI thread if no rows remain. The incoming value must be a CommentEntity, or the cast fails.
 */
package news.detail.comment;

import androidx.lifecycle.Observer;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.zaldavex.back.ui.block.detail.comment.CommentFragment;
import cn.pelnevik.lib.common.manager.ThreadManager;

public final class CommentDeleteObserver implements Observer {
    public final CommentFragment fragment;

    public CommentDeleteObserver(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentFragment fragment = this.fragment;
        CommentEntity comment = (CommentEntity) obj;
        CommentAdapter adapter = fragment.adapter;
        int index = 0;
        // The loop stops at the first matching row; when no row matches, the list stays as it was
        // and only the emptiness check runs.
        while (index < adapter.getDataList().size()) {
            CommentEntity item = adapter.getDataList().get(index);
            if (item.getReply_id() != comment.getReply_id()) {
                index++;
                continue;
            }
            // a comment with replies stays and is marked as deleted
            if (item.getHas_second()) {
                // Only the text and the deleted flag change and the row keeps its position, so a
                // single-row change is notified.
                adapter.getDataList().get(index)
                        .setContent(adapter.getContext().getString(R.string.comment_has_delete));
                adapter.getDataList().get(index).setReply_deleted(true);
                adapter.notifyItemChanged(index);
            } else {
                adapter.getDataList().remove(index);
                adapter.notifyItemRangeRemoved(index, 1);
            }
            break;
        }
        // The empty view takes the list's place once its last entry is gone.
        if (adapter.getDataList().isEmpty()) {
            ThreadManager.getInstance().runInUIThread(new ShowEmptyRunnable(fragment));
        }
    }
}
