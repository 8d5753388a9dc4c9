/*
 * Binds a comment that replies to another comment, on top of the normal comment binding.
 */
package app.ui.news.detail.holder;

import android.view.View;
import android.widget.ImageView;

import app.comment.CommentListener;
import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.pelnevik.lib.views.view.MoreTextView;

public final class ReplyCommentViewHolder extends CommentViewHolder {
    public ReplyCommentViewHolder(View view, CommentListener commentListener) {
        super(view, commentListener);
    }

    @Override
    public void bindComment(CommentEntity commentEntity) {
        super.bindComment(commentEntity);
        ((ImageView) this.itemView.findViewById(R.id.avatar)).setVisibility(8);
        ((MoreTextView) this.itemView.findViewById(R.id.content)).setText("回复@" + commentEntity.getReply_nickname() + ':' + commentEntity.getContent());
    }
}
