/*
 * Click handler that triggers the host activity's back handling for the comment fragment; because
 * it uses requireActivity, a click while the fragment is detached throws IllegalStateException.
 */
package news.detail.comment;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.zaldavex.back.ui.block.detail.comment.CommentFragment;

public final class BackClickListener implements View.OnClickListener {
    public final CommentFragment fragment;

    public BackClickListener(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        fragment.requireActivity().onBackPressed();
    }
}
