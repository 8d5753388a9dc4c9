/*
 * Binds a related-news row: the title is shown with a tag chosen by media type, and a tap on the
 * row goes through RelatedNewsClickListener with that related item.
 */
package app.ui.news.detail.holder;

import android.view.View;
import android.widget.TextView;

import app.cover.util.AppHelper;
import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;

public final class RelatedNewsViewHolder extends NewsDetailViewHolder {
    public RelatedNewsViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(NewsDetailEntity newsDetailEntity, int position) {
        NewsListItemEntity relatedNews = newsDetailEntity.getRelatedNews();
        ((TextView) this.itemView.findViewById(R.id.related_news_content)).setText(AppHelper.buildTaggedText(this.itemView.getContext(), relatedNews.isVideo() ? 1 : 0, relatedNews.getNews_title()));
        this.itemView.setOnClickListener(new RelatedNewsClickListener(this, relatedNews));
    }
}
