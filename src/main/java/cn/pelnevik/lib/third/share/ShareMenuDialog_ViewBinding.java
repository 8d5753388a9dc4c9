/*
 * Binds a ShareMenuDialog to its layout. It finds the list RecyclerView and the cancel TextView
 * under the root view and assigns them to the dialog's fields. Debounced taps on the cancel view
 * are forwarded to the dialog's no-argument onClick. unbind nulls both fields and removes the
 * listener; a second call throws IllegalStateException.
 */
package cn.pelnevik.lib.third.share;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.third.R;

public class ShareMenuDialog_ViewBinding implements Unbinder {
    private ShareMenuDialog target;
    private View cancelView;

    /**
     * Uses the window's decor view as the root, so the dialog's content must be set before this
     * runs.
     */
    public ShareMenuDialog_ViewBinding(ShareMenuDialog shareMenuDialog) {
        this(shareMenuDialog, shareMenuDialog.getWindow().getDecorView());
    }

    public ShareMenuDialog_ViewBinding(final ShareMenuDialog shareMenuDialog, View view) {
        this.target = shareMenuDialog;
        shareMenuDialog.mListView = Utils.castView(Utils.findRequiredView(view, R.id.list, "field 'mListView'"), R.id.list, "field 'mListView'", RecyclerView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'mCancelTv' and method 'onClick'");
        shareMenuDialog.mCancelTv = Utils.castView(findRequiredView, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
        this.cancelView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The tapped view is dropped, since the dialog's onClick takes no arguments.
                shareMenuDialog.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShareMenuDialog shareMenuDialog = this.target;
        if (shareMenuDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any repeated unbind fail at the check above.
        this.target = null;
        shareMenuDialog.mListView = null;
        shareMenuDialog.mCancelTv = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
