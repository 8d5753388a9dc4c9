/*
 * Click handler that forwards a tap on the comment count to the bottom bar's CommentListener.
 */
package ui.comment;

import android.view.View;

import cn.pelnevik.lib.views.comment.BaseCommentBottombar;

public final class CommentNumClickListener implements View.OnClickListener {
    public final BaseCommentBottombar bottombar;

    @Override
    public final void onClick(View view) {
        BaseCommentBottombar.CommentListener commentListener;
        // The listener is read at click time, so one set later still applies; with none set, the
        // click does nothing.
        if ((commentListener = this.bottombar.listener) != null) {
            commentListener.commentNum();
        }

    }

    public CommentNumClickListener(BaseCommentBottombar bottombar) {
        this.bottombar = bottombar;
    }
}
