/*
 * Asks the user to confirm before a comment is deleted. On a click it builds a cancellable
 * CoverDialog titled from the row's context. The OK button goes to CommentDeleteConfirmListener
 * with the same holder and comment, and the cancel button goes to DialogCancelClickListener, which
 * dismisses this same dialog instance.
 */
package app.ui.news.detail.holder;

import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.pelnevik.lib.common.dialog.CoverDialog;

public final class CommentDeleteClickListener implements View.OnClickListener {
    public final CommentViewHolder holder;
    public final CommentEntity comment;

    public CommentDeleteClickListener(CommentViewHolder commentViewHolder, CommentEntity commentEntity) {
        this.holder = commentViewHolder;
        this.comment = commentEntity;
    }

    @Override
    public final void onClick(View view) {
        CommentViewHolder commentViewHolder = this.holder;
        CommentEntity commentEntity = this.comment;
        CoverDialog coverDialog = new CoverDialog(commentViewHolder.itemView.getContext(), true);
        coverDialog.setTitle(commentViewHolder.itemView.getContext().getString(R.string.delete_comment));
        coverDialog.setOkBtn(new CommentDeleteConfirmListener(commentViewHolder, commentEntity));
        coverDialog.setCancelBtn(new DialogCancelClickListener(coverDialog));
        coverDialog.show();
    }
}
