/*
 * Binds the subject card under a news item. It shows only when the entity, its DynamicInfo and
 * that info's subject are all present. In that case it loads the subject's big image, sets the
 * article count and subject name, and makes the whole row open the subject through
 * NewsItemClickListener.
 */
package app.ui.news.detail.holder;

import android.view.View;
import android.widget.TextView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.DynamicInfo;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.views.imageview.BaseImageView;

public final class SubjectViewHolder extends NewsDetailViewHolder {
    public SubjectViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(NewsDetailEntity newsDetailEntity, int position) {
        View view = this.itemView;
        if ((newsDetailEntity == null ? null : newsDetailEntity.getDynamicInfo()) != null) {
            DynamicInfo dynamicInfo = newsDetailEntity.getDynamicInfo();
            if (dynamicInfo.getSubject() != null) {
                DynamicInfo dynamicInfo2 = newsDetailEntity.getDynamicInfo();
                NewsListItemEntity subject = dynamicInfo2.getSubject();
                CoverImageLoader.getInstance().loadImage(view.getContext(), subject.getBig_img(), (BaseImageView) view.findViewById(R.id.subject_image_and_name_vw_image));
                ((TextView) view.findViewById(R.id.subject_image_and_name_vw_news_count)).setText(String.valueOf(subject.getArticle_num()));
                ((TextView) view.findViewById(R.id.subject_image_and_name_vw_news_count)).setVisibility(subject.getArticle_num() > 0 ? 0 : 8);
                ((TextView) view.findViewById(R.id.subject_image_and_name_vw_title)).setText(subject.getSubject_name());
                // The subject's channel type is copied into its subject type before the entity is
                // handed to the click listener.
                subject.setSubject_type(subject.getChannel_type());
                view.setOnClickListener(new NewsItemClickListener(view, subject));
            }
        }
    }
}
