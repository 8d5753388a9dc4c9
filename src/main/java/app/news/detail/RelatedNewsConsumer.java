/*
 * Adds the related-news block to the detail list the first time a non-empty list arrives, working
 * under the adapter's lock. It ensures a title entry exists, creating one at computeInsertIndex if
 * needed. Each non-null item is then inserted right after the title, in list order. The adapter's
 * hasMore flag records that this was done, so later emissions add nothing.
 */
package app.news.detail;

import androidx.lifecycle.Observer;

import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.zaldavex.back.data.entity.news.RelatedNewsList;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.pelnevik.lib.common.utils.ListUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedNewsConsumer implements Observer<Object> {

    public final DetailFragment fragment;

    public RelatedNewsConsumer(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int indexOfKind;
        DetailFragment detailFragment = this.fragment;
        RelatedNewsList relatedNewsList = (RelatedNewsList) obj;
        int initTrigger = DetailFragment.initTrigger;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");
        if (relatedNewsList != null) {
            NewsDetailAdapter adapter = detailFragment.getAdapter();
            synchronized (adapter) {
                // The hasMore check makes the insertion happen at most once per adapter.
                if (!ListUtils.isEmpty(relatedNewsList.getList()) && !adapter.hasMore) {
                    int indexOfKind2 = adapter.indexOfKind(NewsDetailEntity.DETAIL_TYPE_RELATIVE_NEWS_TITLE);
                    if (indexOfKind2 < 0) {
                        indexOfKind = adapter.computeInsertIndex(NewsDetailEntity.DETAIL_TYPE_RELATIVE_NEWS_TITLE);
                        adapter.insertItem(indexOfKind, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_RELATIVE_NEWS_TITLE, "系列推荐"));
                    } else {
                        indexOfKind = indexOfKind2;
                    }
                    // offset counts only non-null items, so skipped nulls leave no gap. For
                    // example, with the title at 10 and three items, they land at 11, 12 and 13.
                    int offset = 0;
                    for (NewsListItemEntity newsListItemEntity : relatedNewsList.getList()) {
                        if (newsListItemEntity != null) {
                            NewsDetailEntity newsDetailEntity = new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_RELATIVE_NEWS, newsListItemEntity);
                            offset++;
                            adapter.insertItem(indexOfKind + offset, newsDetailEntity);
                        }
                    }
                    // Set after inserting, so a repeat emission cannot duplicate the block.
                    adapter.hasMore = true;
                }
            }
        }
    }
}
