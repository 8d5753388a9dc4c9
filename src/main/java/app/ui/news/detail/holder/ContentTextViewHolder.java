/*
 * Binds the article body row. It colours the content text by the current theme, using the night or
 * day colour resource, and makes the whole row clickable through a CommentClickListener built
 * around this holder.
 */
package app.ui.news.detail.holder;

import android.view.View;
import android.widget.TextView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.pelnevik.lib.views.utils.ThemeUtil;

import app.news.detail.NewsDetailAdapter;

public final class ContentTextViewHolder extends NewsDetailViewHolder {
    public NewsDetailAdapter.NewsDetailListener listener;

    public ContentTextViewHolder(View view, NewsDetailAdapter.NewsDetailListener newsDetailListener) {
        super(view);
        this.listener = newsDetailListener;
    }

    @Override
    public void bind(NewsDetailEntity newsDetailEntity, int position) {
        TextView textView = (TextView) this.itemView.findViewById(R.id.content);
        // The colour is read again on every bind, so a theme switch takes effect when the row is
        // next bound.
        int color = ThemeUtil.isNightMode(this.itemView.getContext()) ? this.itemView.getContext().getResources().getColor(R.color.b2_night) : this.itemView.getContext().getResources().getColor(R.color.b2_day);
        textView.setTextColor(color);
        this.itemView.setOnClickListener(new CommentClickListener(this));
    }
}
