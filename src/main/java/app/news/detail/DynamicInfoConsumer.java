/*
 * Applies loaded dynamic info, such as counts, collect state and an optional subject, to the
 * detail list and the fragment's bar. Changes to the list run under the adapter's lock, which the
 * comment-list and related-news observers share. The dynamic-info and subject entries are replaced
 * when present and otherwise inserted where computeInsertIndex puts their kind.
 */
package app.news.detail;

import androidx.lifecycle.Observer;

import cn.zaldavex.back.data.entity.news.DynamicInfo;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicInfoConsumer implements Observer<Object> {

    public final DetailFragment fragment;

    public DynamicInfoConsumer(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DetailFragment detailFragment = this.fragment;
        DynamicInfo dynamicInfo = (DynamicInfo) obj;
        int initTrigger = DetailFragment.initTrigger;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");
        // A null value resets the reply count and collect state to zero and leaves the list
        // untouched.
        if (dynamicInfo == null) {
            detailFragment.updateReplyCount(0);
            detailFragment.updateCollectState(0, false);
            return;
        }
        NewsDetailAdapter adapter = detailFragment.getAdapter();
        synchronized (adapter) {
            int indexOfKind = adapter.indexOfKind(NewsDetailEntity.DETAIL_TYPE_DYNAMIC_INFO);
            NewsDetailEntity newsDetailEntity = new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_DYNAMIC_INFO, dynamicInfo);
            // The news id comes from the adapter's current news item, not from the dynamic info.
            newsDetailEntity.setNews_id(adapter.newsItem.getNews_id());
            if (indexOfKind >= 0) {
                adapter.replaceItem(indexOfKind, newsDetailEntity);
            } else {
                adapter.insertItem(adapter.computeInsertIndex(NewsDetailEntity.DETAIL_TYPE_DYNAMIC_INFO), newsDetailEntity);
            }
            // A missing subject leaves any existing subject entry as it is.
            if (dynamicInfo.getSubject() != null) {
                int indexOfKind2 = adapter.indexOfKind(NewsDetailEntity.DETAIL_TYPE_SUBJECT);
                if (indexOfKind2 < 0) {
                    adapter.insertItem(adapter.computeInsertIndex(NewsDetailEntity.DETAIL_TYPE_SUBJECT), new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_SUBJECT, dynamicInfo));
                } else {
                    adapter.replaceItem(indexOfKind2, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_SUBJECT, dynamicInfo));
                }
            }
        }
        int reply_count = dynamicInfo.getReply_count();
        int collect_count = dynamicInfo.getCollect_count();
        boolean is_collect = dynamicInfo.is_collect();
        // The bar counts are updated after the lock is released.
        detailFragment.updateReplyCount(reply_count);
        detailFragment.updateCollectState(collect_count, is_collect);
    }
}
