/*
 * Forwards a click on the send control to the bottom bar's listener through onAction. The
 * instanceof test also rejects a null listener, so with no listener set the click is ignored.
 */
package app.ui.popup.comment;

import android.view.View;

import cn.zaldavex.back.ui.widget.comment.CommentBottombar;

public final class CommentSendClickListener implements View.OnClickListener {
    public final CommentBottombar bottombar;

    public CommentSendClickListener(CommentBottombar bottombar) {
        this.bottombar = bottombar;
    }

    @Override
    public final void onClick(View view) {
        if (this.bottombar.listener instanceof CommentBottombar.ActionListener) {
            ((CommentBottombar.ActionListener) this.bottombar.listener).onAction();
        }
    }
}
