/*
 * Binds a section-heading row: the title text comes from the entity, its icon resource is drawn at
 * the text's start, and the zeros leave the other three sides without a drawable.
 */
package app.ui.news.detail.holder;

import android.view.View;
import android.widget.TextView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;

public final class NewsTitleItemViewHolder extends NewsDetailViewHolder {
    public NewsTitleItemViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(NewsDetailEntity newsDetailEntity, int position) {
        ((TextView) this.itemView.findViewById(R.id.news_detail_item_title_tv)).setText(newsDetailEntity.getTitle());
        ((TextView) this.itemView.findViewById(R.id.news_detail_item_title_tv)).setCompoundDrawablesRelativeWithIntrinsicBounds(newsDetailEntity.getIcon_res_id(), 0, 0, 0);
    }
}
