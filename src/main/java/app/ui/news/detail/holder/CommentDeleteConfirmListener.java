/*
 * Runs when the user confirms a comment deletion. It forwards the comment to the holder's callback
 * through onCommentClicked, skipping that call when no callback is attached, and writes an
 * error-level log line whether or not a callback was there.
 */
package app.ui.news.detail.holder;

import android.view.View;

import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.pelnevik.lib.common.utils.LogUtils;

public final class CommentDeleteConfirmListener implements View.OnClickListener {
    public final CommentViewHolder holder;
    public final CommentEntity comment;

    public CommentDeleteConfirmListener(CommentViewHolder commentViewHolder, CommentEntity commentEntity) {
        this.holder = commentViewHolder;
        this.comment = commentEntity;
    }

    @Override
    public final void onClick(View view) {
        CommentViewHolder commentViewHolder = this.holder;
        CommentEntity commentEntity = this.comment;
        if (commentViewHolder.callback != null) {
            commentViewHolder.callback.onCommentClicked(commentEntity);
        }
        LogUtils.e("devuser", "send del comment from news detail fragment");
    }
}
