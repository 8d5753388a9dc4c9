/*
 * Decides what a tap on a comment's reply control does. Deleted comments are ignored, and the
 * login manager's real-user check must pass first. A logged-in user tapping their own comment gets
 * a toast, and any other case hands the comment to the holder's callback through onCommentReplied,
 * if one is set.
 */
package app.ui.news.detail.holder;

import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.third.manager.LoginManager;

public final class CommentReplyClickListener implements View.OnClickListener {
    public final CommentEntity comment;
    public final CommentViewHolder holder;

    public CommentReplyClickListener(CommentEntity commentEntity, CommentViewHolder commentViewHolder) {
        this.comment = commentEntity;
        this.holder = commentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CommentEntity commentEntity = this.comment;
        CommentViewHolder commentViewHolder = this.holder;
        if (!commentEntity.getReply_deleted() && cn.pelnevik.lib.third.manager.LoginManager.getInstance().checkLoginRealUser(commentViewHolder.itemView.getContext())) {
            // Users may not reply to their own comments
            if (LoginManager.getInstance().isLogin() && commentEntity.getUser_id() == cn.pelnevik.lib.third.manager.LoginManager.getInstance().getLoginResult().getUser_id()) {
                DialogUtils.showToast(commentViewHolder.itemView.getContext(), commentViewHolder.itemView.getContext().getString(R.string.can_not_reply_self));
            } else if (commentViewHolder.callback != null) {
                commentViewHolder.callback.onCommentReplied(commentEntity);
            }
        }
    }
}
