/*
 * Binds one plain news row. It shows or hides the video duration and the video badge, loads the
 * cover image, and fills in the title, brief, author, source and time text. It then attaches a
 * click listener that carries this item.
 */
package app.news.list;

import android.view.View;
import android.widget.TextView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.common.utils.DateUtil;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.views.imageview.BaseImageView;

import app.cover.util.TimeFormatUtil;

import kotlin.jvm.internal.Intrinsics;

public final class NewsItemHolder extends NewsListHolder {
    public NewsItemHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    @Override
    public void bind(int position, NewsListItemEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        View itemView = this.itemView;
        // Both branches set visibility explicitly because RecyclerView reuses holders, so a row
        // last bound to a video would otherwise keep its duration and badge when it is rebound to
        // a non-video item.
        if (entity.isVideo()) {
            TextView news_list_item_video_time_tv = itemView.findViewById(R.id.news_list_item_video_time_tv);
            // checkNotNull throws if the layout lacks this view, so a layout without these ids
            // fails here rather than skipping the field.
            Intrinsics.checkNotNull(news_list_item_video_time_tv);
            news_list_item_video_time_tv.setVisibility(View.VISIBLE);
            BaseImageView news_list_item_video_tag_image_view = itemView.findViewById(R.id.news_list_item_video_tag_image_view);
            Intrinsics.checkNotNull(news_list_item_video_tag_image_view);
            news_list_item_video_tag_image_view.setVisibility(View.VISIBLE);
            TextView news_list_item_video_time_tv2 = itemView.findViewById(R.id.news_list_item_video_time_tv);
            Intrinsics.checkNotNull(news_list_item_video_time_tv2);
            // video_time is scaled by 1000 before formatting, so a value of 95 reaches DateUtil as
            // 95000.
            news_list_item_video_time_tv2.setText(DateUtil.formatLongToTime(entity.getVideo_time() * 1000));
        } else {
            TextView news_list_item_video_time_tv3 = itemView.findViewById(R.id.news_list_item_video_time_tv);
            Intrinsics.checkNotNull(news_list_item_video_time_tv3);
            news_list_item_video_time_tv3.setVisibility(View.GONE);
            BaseImageView news_list_item_video_tag_image_view2 = itemView.findViewById(R.id.news_list_item_video_tag_image_view);
            Intrinsics.checkNotNull(news_list_item_video_tag_image_view2);
            news_list_item_video_tag_image_view2.setVisibility(View.GONE);
        }
        // The cover image is loaded for every item, whether video or not, into the same image
        // view.
        CoverImageLoader.getInstance().loadImage(itemView.getContext(), entity.getImg_url(), (BaseImageView) itemView.findViewById(R.id.news_list_item_image_view));
        ((TextView) itemView.findViewById(R.id.news_list_item_title)).setText(entity.getNews_title());
        ((TextView) itemView.findViewById(R.id.news_list_item_brief)).setText(entity.getBrief());
        ((TextView) itemView.findViewById(R.id.news_list_item_author)).setText(entity.getAuthor());
        ((TextView) itemView.findViewById(R.id.news_list_item_source)).setText(entity.getSource());
        ((TextView) itemView.findViewById(R.id.news_list_item_time)).setText(TimeFormatUtil.getCoverFormatTime(entity.getHappen_time()));
        // A new listener is created on each bind, so a click refers to the entity currently shown
        // and not to one from an earlier use of this holder.
        itemView.setOnClickListener(new NewsItemClickListener(itemView, entity));
    }
}
