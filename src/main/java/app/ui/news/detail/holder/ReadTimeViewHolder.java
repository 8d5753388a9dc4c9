/*
 * Binds the article header plus a read-time line. The parent bind fills title, source, time and
 * brief first, then the read-time text is formatted from a string resource with the word length
 * and read time as its two arguments.
 */
package app.ui.news.detail.holder;

import android.view.View;
import android.widget.TextView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;

public final class ReadTimeViewHolder extends NewsTitleViewHolder {
    public ReadTimeViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(NewsDetailEntity newsDetailEntity, int position) {
        super.bind(newsDetailEntity, position);
        ((TextView) this.itemView.findViewById(R.id.detail_title_read_time)).setText(this.itemView.getContext().getString(R.string.text_detail_read_time, new Object[]{Integer.valueOf(newsDetailEntity.getWord_length()), Integer.valueOf(newsDetailEntity.getRead_time())}));
    }
}
