/*
 * Forwards a click on the comment count to the bottom bar's listener through commentNum. The
 * instanceof check is also false for null, so with no listener the click does nothing.
 */
package app.ui.popup.comment;

import android.view.View;

import cn.zaldavex.back.ui.widget.comment.CommentBottombar;

public final class CommentCountClickListener implements View.OnClickListener {
    public final CommentBottombar bottombar;

    public CommentCountClickListener(CommentBottombar commentBottombar) {
        this.bottombar = commentBottombar;
    }

    @Override
    public final void onClick(View view) {
        if (this.bottombar.listener instanceof CommentBottombar.ActionListener) {
            this.bottombar.listener.commentNum();
        }
    }
}
