/*
 * Fills the placeholder row shown when a news item has no comments. It sets an empty-comment hint
 * and icon, turns off the retry button and leaves the title blank.
 */
package app.ui.news.detail.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.pelnevik.lib.views.view.EmptyMessageView;

public final class EmptyCommentViewHolder extends NewsDetailViewHolder {
    public EmptyCommentViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(NewsDetailEntity newsDetailEntity, int position) {
        // The item view itself must be an EmptyMessageView, or this cast fails.
        EmptyMessageView emptyMessageView = (EmptyMessageView) this.itemView;
        if (emptyMessageView.getLayoutParams() != null) {
            // -1 is MATCH_PARENT, so the row spans the list; a view with no params gets
            // MATCH_PARENT width and WRAP_CONTENT (-2) height.
            emptyMessageView.getLayoutParams().width = -1;
        } else {
            emptyMessageView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
        emptyMessageView.setEmptyHint(this.itemView.getContext().getString(R.string.empty_comment));
        emptyMessageView.setEmptyImageIcon(R.mipmap.comment_empty);
        emptyMessageView.setEmptyViewHasRetryBtn(false);
        emptyMessageView.setEmptyViewTitle("");
    }
}
