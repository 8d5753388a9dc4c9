/*
 * Binds a subject card: cover image, title, article count and description. The count view is
 * visible only for a positive count, and the description view only for non-empty text.
 */
package app.subject.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.views.imageview.BaseImageView;

import app.news.list.NewsListHolder;

public final class SubjectHolder extends NewsListHolder {

    public SubjectHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position, NewsListItemEntity entity) {
        View view = this.itemView;
        CoverImageLoader.getInstance().loadImage(view.getContext(), entity.getImg_url(), (BaseImageView)view.findViewById(R.id.subject_image_and_name_vw_image));
        ((TextView)view.findViewById(R.id.subject_image_and_name_vw_title)).setText(entity.getNews_title());

        ((TextView)view.findViewById(R.id.subject_image_and_name_vw_news_count)).setText(String.valueOf(entity.getSubject_article_num()));
        TextView textView = (TextView)view.findViewById(R.id.subject_image_and_name_vw_news_count);
        boolean visible = entity.getSubject_article_num() > 0;
        // 0 is View.VISIBLE and 8 is View.GONE. A count of 0 still sets the text "0" but hides the
        // view.
        int visibility = visible ? 0 : 8;
        textView.setVisibility(visibility);
        textView = (TextView)view.findViewById(R.id.subject_home_desc);
        // TextUtils.isEmpty is true for both null and "", so either hides the description view.
        visible = !TextUtils.isEmpty(entity.getSubject_desc());
        visibility = visible ? 0 : 8;
        textView.setVisibility(visibility);
        ((TextView)view.findViewById(R.id.subject_home_desc)).setText(entity.getSubject_desc());
    }
}
