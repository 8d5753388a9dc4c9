/*
 * Base for the news detail screen's row holders; each subclass fills its view from a
 * NewsDetailEntity and the row position in bind.
 */
package app.ui.news.detail.holder;

import android.view.View;

import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.pelnevik.lib.common.holder.BaseRecyclerViewHolder;

public abstract class NewsDetailViewHolder extends BaseRecyclerViewHolder {
    public NewsDetailViewHolder(View view) {
        super(view);
    }

    public abstract void bind(NewsDetailEntity newsDetailEntity, int position);
}
