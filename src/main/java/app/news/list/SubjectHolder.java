/*
 * Binds a subject row: the cover image, the article count badge and the subject name, followed by
 * one inflated child row for each sub news item. Each child row shows a video or plain tag before
 * its title, a divider below every row except the last, and its own click listener.
 */
package app.news.list;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.views.imageview.BaseImageView;

import app.cover.util.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SubjectHolder extends NewsListHolder {
    public SubjectHolder(View inflate) {
        super(inflate);
        Intrinsics.checkNotNullParameter(inflate, "inflate");
    }

    @Override
    public void bind(int position, NewsListItemEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        View containerView = this.itemView;
        // After loading the cover, the count badge is hidden for counts of zero or below, though
        // its text is still set.
        CoverImageLoader.getInstance().loadImage(containerView.getContext(), entity.getImg_url(), (BaseImageView) containerView.findViewById(R.id.subject_image_and_name_vw_image));
        ((TextView) containerView.findViewById(R.id.subject_image_and_name_vw_news_count)).setVisibility(entity.getSubject_article_num() > 0 ? View.VISIBLE : View.GONE);
        ((TextView) containerView.findViewById(R.id.subject_image_and_name_vw_news_count)).setText(String.valueOf(entity.getSubject_article_num()));
        ((TextView) containerView.findViewById(R.id.subject_image_and_name_vw_title)).setText(entity.getSubject_name());
        ArrayList<NewsListItemEntity> subList = entity.getSub_list();
        // The rows of the last bound subject are cleared; new ones are built only when there is a
        // sub list.
        ((LinearLayout) containerView.findViewById(R.id.news_list_subject_news_container)).removeAllViews();
        if (!ListUtils.isEmpty(subList)) {
            Intrinsics.checkNotNull(subList);
            int size = subList.size();
            int i = 0;
            while (i < size) {
                int index = i + 1;
                // Each row is inflated with attachToRoot false so that it gets layout params from
                // the container, and it is then added explicitly at the end of the loop body.
                View view = LayoutInflater.from(containerView.getContext()).inflate(R.layout.subject_sub_news_in_list, (LinearLayout) containerView.findViewById(R.id.news_list_subject_news_container), false);
                Object obj = subList.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "subList[index]");
                NewsListItemEntity subEntity = (NewsListItemEntity) obj;
                // buildTaggedText receives 1 for a video sub item and 0 otherwise, with empty
                // text, and the title is then appended after the tag.
                SpannableStringBuilder ssb = AppHelper.buildTaggedText(view.getContext(), subEntity.isVideo() ? 1 : 0, "");
                new LinearLayout.LayoutParams(-1, -2);
                String news_title = subEntity.getNews_title();
                // A sub item without a title throws here, and the rows after it are not added.
                Intrinsics.checkNotNull(news_title);
                ssb.append(news_title);
                ((TextView) view.findViewById(R.id.subject_home_sub_news_title)).setText(ssb);
                // Only the last row lacks a divider: with three sub items, rows 0 and 1 show it
                // and row 2 hides it.
                view.findViewById(R.id.subject_home_sub_news_divider).setVisibility(i < subList.size() - 1 ? View.VISIBLE : View.GONE);
                // The listener gets the outer subject view together with this sub entity, so a
                // click on each row carries that row's own item.
                view.setOnClickListener(new NewsSubjectClickListener(containerView, subEntity));
                ((LinearLayout) containerView.findViewById(R.id.news_list_subject_news_container)).addView(view);
                i = index;
            }
        }
    }
}
