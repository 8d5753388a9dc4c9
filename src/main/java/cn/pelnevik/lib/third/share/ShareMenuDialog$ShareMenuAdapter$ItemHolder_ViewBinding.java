/*
 * Binds a ShareMenuDialog grid row. The constructor finds the name TextView, icon ImageView and
 * item RelativeLayout under the row view and assigns them to the ItemHolder's fields. Debounced
 * taps on the item layout are forwarded to onItemClick. unbind nulls those fields and removes the
 * listener; a second call throws IllegalStateException.
 */
package cn.pelnevik.lib.third.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.third.R;

public class ShareMenuDialog$ShareMenuAdapter$ItemHolder_ViewBinding implements Unbinder {
    private ShareMenuDialog.ShareMenuAdapter.ItemHolder target;
    /**
     * The item layout, kept only so unbind can detach its click listener.
     */
    private View itemLayoutView;

    public ShareMenuDialog$ShareMenuAdapter$ItemHolder_ViewBinding(final ShareMenuDialog.ShareMenuAdapter.ItemHolder itemHolder, View view) {
        this.target = itemHolder;
        itemHolder.nameTv = Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'nameTv'"), R.id.tv_name, "field 'nameTv'", TextView.class);
        itemHolder.iconIv = Utils.castView(Utils.findRequiredView(view, R.id.iv_icon, "field 'iconIv'"), R.id.iv_icon, "field 'iconIv'", ImageView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_item, "field 'itemRL' and method 'onItemClick'");
        itemHolder.itemRL = Utils.castView(findRequiredView, R.id.rl_item, "field 'itemRL'", RelativeLayout.class);
        this.itemLayoutView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                itemHolder.onItemClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so the call fails instead of clearing twice.
        ShareMenuDialog.ShareMenuAdapter.ItemHolder itemHolder = this.target;
        if (itemHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        itemHolder.nameTv = null;
        itemHolder.iconIv = null;
        itemHolder.itemRL = null;
        this.itemLayoutView.setOnClickListener(null);
        this.itemLayoutView = null;
    }
}
