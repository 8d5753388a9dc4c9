/*
 * Updates the comment list in place after the user posts a comment, without reloading it. A
 * first-level comment goes directly under the comment title, newest first. A reply goes after the
 * existing replies of its parent, found by matching the parent's reply_id to the new comment's
 * first_id. The adapter's lastUpdateTime serves as the count of first-level comments on screen;
 * this observer keeps it current and caps it at 20 by dropping the oldest. The handler also sends
 * an analytics event and raises the reply count in dynamicInfoLiveData by one.
 */
package app.news.detail;

import androidx.lifecycle.Observer;

import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.zaldavex.back.data.entity.news.DynamicInfo;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.pelnevik.lib.common.utils.ListUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import app.analytics.Analytics;

public final class CommentAddConsumer implements Observer<Object> {

    public final DetailFragment fragment;

    public CommentAddConsumer(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DetailFragment detailFragment = this.fragment;
        CommentEntity commentEntity = (CommentEntity) obj;
        int initTrigger = DetailFragment.initTrigger;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");
        NewsDetailAdapter adapter = detailFragment.getAdapter();
        // The slot just after the comment title is where a new first-level comment belongs.
        int indexOfKind = adapter.indexOfKind(NewsDetailEntity.DETAIL_TYPE_COMMENT_TITLE) + 1;
        // A count of 0 means the list and delete observers left the no-comment entry in that slot,
        // so it is replaced rather than pushed down.
        if (adapter.lastUpdateTime == 0) {
            adapter.replaceItem(indexOfKind, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_COMMENT, commentEntity));
            // The count goes from 0 to 1.
            adapter.lastUpdateTime++;
        } else {
            int replyCount = 0;
            // Only first-level comments take part in the count and the 20-entry cap; replies are
            // never counted.
            if (commentEntity.isFirstComment()) {
                adapter.insertItem(indexOfKind, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_COMMENT, commentEntity));
                long newCount = adapter.lastUpdateTime + 1;
                adapter.lastUpdateTime = newCount;
                // too many first-level comments: drop the last one together with its replies
                if (newCount > 20) {
                    // Scans from the end for the last first-level entry, which is the oldest one
                    // shown because new ones are inserted at the top. For example, with 21
                    // first-level entries the one nearest the list end is removed together with
                    // the replies counted in its second_list.
                    int lastFirstIndex = -1;
                    for (int position = adapter.items.size() - 1; position >= 0; position--) {
                        if (adapter.items.get(position).getKind() == NewsDetailEntity.DETAIL_TYPE_COMMENT) {
                            lastFirstIndex = position;
                            break;
                        }
                    }
                    NewsDetailEntity newsDetailEntity = adapter.items.get(lastFirstIndex);
                    if (!ListUtils.isEmpty(newsDetailEntity.getComment().getSecond_list())) {
                        replyCount = newsDetailEntity.getComment().getSecond_list().size();
                    }
                    adapter.removeItems(lastFirstIndex, replyCount);
                }
            } else {
                // Counts positions by hand because the loop walks adapter.items directly, and
                // parentIndex must match the parent's index when the match is found.
                int parentIndex = 0;
                for (NewsDetailEntity newsDetailEntity2 : adapter.items) {
                    // If no parent matches, nothing is inserted, but the analytics event and the
                    // reply-count update below still run.
                    if (newsDetailEntity2.getComment() != null && newsDetailEntity2.getComment().getReply_id() == commentEntity.getFirst_id()) {
                        if (!ListUtils.isEmpty(newsDetailEntity2.getComment().getSecond_list())) {
                            replyCount = newsDetailEntity2.getComment().getSecond_list().size();
                        }
                        // Parent at 4 with 2 known replies gives 7, then moves forward to the next
                        // first-level comment, non-comment entry or the list end.
                        int insertIndex = replyCount + 1 + parentIndex;
                        while (true) {
                            if (insertIndex >= adapter.items.size()) {
                                insertIndex = adapter.items.size();
                                break;
                            }
                            NewsDetailEntity newsDetailEntity3 = adapter.items.get(insertIndex);
                            // Null entries are stepped over as if they belonged to the reply
                            // block.
                            if (newsDetailEntity3 != null) {
                                CommentEntity comment = newsDetailEntity3.getComment();
                                if (comment == null || comment.isFirstComment()) {
                                    break;
                                }
                            }
                            insertIndex++;
                        }
                        adapter.insertItem(insertIndex, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_SECOND_COMMENT, commentEntity));
                        // Leaves the loop right after inserting, so iteration does not continue
                        // over the changed list.
                        break;
                    }
                    parentIndex++;
                }
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put("newsId", detailFragment.getViewModel().currentNewsId);
        // The comment's reply_id is sent as the comment id.
        hashMap.put("commentId", commentEntity.getReply_id());
        Analytics.INSTANCE.track(detailFragment.getContext(), Analytics.EventSource.NEWS_DETAIL, ((Analytics.EventType) null).COMMENT_SUCCESS, hashMap);
        Object value = detailFragment.getViewModel().dynamicInfoLiveData.getValue();
        // Dynamic info must already be loaded; if the value is null, checkNotNull throws before
        // any count is changed.
        Intrinsics.checkNotNull(value);
        DynamicInfo dynamicInfo = (DynamicInfo) value;
        // The count is bumped locally on the shared DynamicInfo object instead of being fetched
        // again, and the fragment is told the new value.
        dynamicInfo.setReply_count(dynamicInfo.getReply_count() + 1);
        detailFragment.updateReplyCount(dynamicInfo.getReply_count());
    }
}
