/*
 * Fills a subject news row. The video duration text and video tag are shown only for video
 * entities, and the cover image is loaded through CoverImageLoader. Title, brief, source and
 * formatted happen time are set from the entity. The source text and its container are then asked
 * to re-layout and redraw.
 */
package app.subject.holder;

import android.view.View;
import android.widget.TextView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.common.utils.DateUtil;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.views.imageview.BaseImageView;

import app.cover.util.TimeFormatUtil;
import app.news.list.NewsListHolder;

public final class NewsItemHolder extends NewsListHolder {

    public NewsItemHolder(View inflate) {
        super(inflate);
    }

    @Override
    public void bind(int position, NewsListItemEntity entity) {
        View view = this.itemView;
        // Both video views are set explicitly in each branch, because a recycled row may still
        // show the visibility left by a previous video or non-video item.
        if (entity.isVideo()) {
            TextView news_list_item_video_time_tv = (TextView)view.findViewById(R.id.news_list_item_video_time_tv);
            news_list_item_video_time_tv.setVisibility(View.VISIBLE);
            BaseImageView news_list_item_video_tag_image_view = (BaseImageView)view.findViewById(R.id.news_list_item_video_tag_image_view);
            news_list_item_video_tag_image_view.setVisibility(View.VISIBLE);
            TextView news_list_item_video_time_tv1 = (TextView)view.findViewById(R.id.news_list_item_video_time_tv);
            // The value formatted is 1000 times getVideo_time, so 95 is passed to
            // DateUtil.formatLongToTime as 95000.
            news_list_item_video_time_tv1.setText(DateUtil.formatLongToTime(Long.parseLong(String.valueOf(1000 * entity.getVideo_time()))));
        } else {
            TextView news_list_item_video_time_tv = (TextView)view.findViewById(R.id.news_list_item_video_time_tv);
            news_list_item_video_time_tv.setVisibility(View.GONE);
            BaseImageView news_list_item_video_tag_image_view = (BaseImageView)view.findViewById(R.id.news_list_item_video_tag_image_view);
            // 8 is View.GONE, the same value the other branch passes by name.
            news_list_item_video_tag_image_view.setVisibility(8);
        }
        CoverImageLoader.getInstance().loadImage(view.getContext(), entity.getImg_url(), (BaseImageView)view.findViewById(R.id.news_list_item_image_view));
        TextView subject_news_list_item_title = (TextView)view.findViewById(R.id.subject_news_list_item_title);
        subject_news_list_item_title.setText(entity.getNews_title());
        TextView subject_news_list_item_brief = (TextView)view.findViewById(R.id.subject_news_list_item_brief);
        subject_news_list_item_brief.setText(entity.getBrief());
        TextView source_and_time_vw_source = (TextView)view.findViewById(R.id.source_and_time_vw_source);
        source_and_time_vw_source.setText(entity.getSource());
        TextView source_and_time_vw_time = (TextView)view.findViewById(R.id.source_and_time_vw_time);
        // The happen time is turned into display text by TimeFormatUtil.getCoverFormatTime.
        source_and_time_vw_time.setText(TimeFormatUtil.getCoverFormatTime(entity.getHappen_time()));
        ((TextView)view.findViewById(R.id.source_and_time_vw_source)).requestLayout();
        ((TextView)view.findViewById(R.id.source_and_time_vw_source)).invalidate();
        // After the source text changes, the row container is re-measured and redrawn as well as
        // the text view, so a longer or shorter source can shift the neighbouring time label.
        view.findViewById(R.id.subject_news_list_item_source_container).requestLayout();
        view.findViewById(R.id.subject_news_list_item_source_container).invalidate();

    }
}
