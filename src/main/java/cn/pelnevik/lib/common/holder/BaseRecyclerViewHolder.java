/*
 * Base ViewHolder whose constructor has ButterKnife bind each subclass's annotated views from the
 * item view.
 */
package cn.pelnevik.lib.common.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
