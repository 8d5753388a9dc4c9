/*
 * Toolbar click handler that calls the host activity's onBackPressed; requireActivity throws
 * IllegalStateException when the fragment is not attached to an activity.
 */
package news.detail.comment;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.zaldavex.back.ui.block.detail.comment.CommentFragment;

public final class ToolbarBackClickListener implements View.OnClickListener {
    public final CommentFragment fragment;

    public ToolbarBackClickListener(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        fragment.requireActivity().onBackPressed();
    }
}
