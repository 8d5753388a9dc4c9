/*
 * Handles a tap on a comment's thumb-up control by changing the comment entity and the row in
 * place, then reporting the change to the holder's callback. The entity's praise flag and count
 * change locally before any callback runs, so the row shows the vote at once.
 */
package app.ui.news.detail.holder;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.cover.util.AppHelper;
import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CommentEntity;

public final class CommentPraiseClickListener implements View.OnClickListener {
    public final CommentEntity comment;
    public final CommentViewHolder holder;

    public CommentPraiseClickListener(CommentEntity commentEntity, CommentViewHolder commentViewHolder) {
        this.comment = commentEntity;
        this.holder = commentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CommentEntity commentEntity = this.comment;
        CommentViewHolder commentViewHolder = this.holder;
        // Deleted, local or already praised comments cannot be praised
        if (!commentEntity.getReply_deleted() && !commentEntity.isLocal() && !commentEntity.is_praise()) {
            // Flipping the flag of a comment that is not praised leaves it praised, so the first
            // branch below runs: a comment with 4 praises becomes 5, and a floating " +1" rises
            // from the thumb view.
            commentEntity.set_praise(!commentEntity.is_praise());
            if (commentEntity.is_praise()) {
                commentEntity.setPraise_count(commentEntity.getPraise_count() + 1);
                commentViewHolder.floatingText.setText(" +1");
                commentViewHolder.floatingText.startFloating((TextView) commentViewHolder.itemView.findViewById(R.id.thumb_comment));
            } else {
                commentEntity.setPraise_count(commentEntity.getPraise_count() - 1);
            }
            int praise_count = commentEntity.getPraise_count();
            String str = "";
            // A count of zero or less clears the label instead of showing a number.
            if (praise_count > 0) {
                ((TextView) commentViewHolder.itemView.findViewById(R.id.thumb_comment)).setText(AppHelper.formatPraiseCount(commentViewHolder.itemView.getContext(), commentEntity.getPraise_count()));
            } else {
                ((TextView) commentViewHolder.itemView.findViewById(R.id.thumb_comment)).setText(str);
            }
            commentViewHolder.setPraised(commentEntity.is_praise());
            // The callback receives the reply id, the negation of the new praise flag and the
            // relate type; with no callback the change stays local to this row.
            if (commentViewHolder.callback != null) {
                commentViewHolder.callback.onCommentVoteChanged(commentEntity.getReply_id(), !commentEntity.is_praise(), commentEntity.getRelate_type());
            }
            ((TextView) commentViewHolder.itemView.findViewById(R.id.thumb_comment)).clearAnimation();
            ((TextView) commentViewHolder.itemView.findViewById(R.id.thumb_comment)).startAnimation(AnimationUtils.loadAnimation(commentViewHolder.itemView.getContext(), R.anim.scale_collect));
        }
    }
}
