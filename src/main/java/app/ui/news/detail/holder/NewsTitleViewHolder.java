/*
 * Binds the article header: the news title, source, event time and brief each go to their own
 * TextView. ReadTimeViewHolder extends this class and calls this bind first, so these fields are
 * filled before it adds its read-time line.
 */
package app.ui.news.detail.holder;

import android.view.View;
import android.widget.TextView;

import app.cover.util.TimeFormatUtil;
import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;

public class NewsTitleViewHolder extends NewsDetailViewHolder {
    public NewsTitleViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(NewsDetailEntity newsDetailEntity, int position) {
        View view = this.itemView;
        ((TextView) view.findViewById(R.id.detail_news_title)).setText(newsDetailEntity.getNews_title());
        TextView textView = (TextView) view.findViewById(R.id.source_and_time_vw_source);
        textView.setText(newsDetailEntity.getSource());
        TextView textView2 = (TextView) view.findViewById(R.id.source_and_time_vw_time);
        // TimeFormatUtil turns the raw happen time into display text.
        textView2.setText(TimeFormatUtil.getCoverFormatTime(newsDetailEntity.getHappen_time()));
        ((TextView) view.findViewById(R.id.detail_brief)).setText(newsDetailEntity.getBrief());
    }
}
