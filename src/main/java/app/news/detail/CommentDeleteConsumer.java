/*
 * Reacts to a deleted comment by updating the list in place. It finds the first entry whose
 * reply_id matches, then decides between two paths. A first-level comment that still has replies
 * under it stays as a placeholder marked deleted. Otherwise the entry is removed along with the
 * replies listed in its second_list. Afterwards it adds the no-comment entry when no first-level
 * comments remain, and lowers the reply count in dynamicInfoLiveData by one.
 */
package app.news.detail;

import androidx.lifecycle.Observer;

import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.zaldavex.back.data.entity.news.DynamicInfo;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.pelnevik.lib.common.utils.ListUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CommentDeleteConsumer implements Observer<Object> {

    public final DetailFragment fragment;

    public CommentDeleteConsumer(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean hasFollowing;
        DetailFragment detailFragment = this.fragment;
        CommentEntity commentEntity = (CommentEntity) obj;
        int initTrigger = DetailFragment.initTrigger;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");
        NewsDetailAdapter adapter = detailFragment.getAdapter();
        int index = 0;
        for (NewsDetailEntity newsDetailEntity : adapter.items) {
            // Only the first entry with a matching reply_id is handled, because of the break
            // below.
            if (newsDetailEntity.getComment() != null && newsDetailEntity.getComment().getReply_id() == commentEntity.getReply_id()) {
                // a first-level comment followed by other entries is only marked as deleted
                boolean keepPlaceholder = false;
                // Any reply before the next first-level comment, non-comment entry or the list
                // end counts as following.
                if (newsDetailEntity.getComment().isFirstComment()) {
                    int start = index + 1;
                    int next = start;
                    while (true) {
                        if (next >= adapter.items.size()) {
                            break;
                        }
                        NewsDetailEntity following = adapter.items.get(next);
                        if (following != null) {
                            CommentEntity comment = following.getComment();
                            if (comment == null || comment.isFirstComment()) {
                                break;
                            }
                        }
                        next++;
                    }
                    if (start != next) {
                        hasFollowing = true;
                    } else {
                        hasFollowing = false;
                    }
                    keepPlaceholder = hasFollowing;
                }
                // Keeping the entry as a placeholder leaves the replies below it attached to a
                // visible parent.
                if (keepPlaceholder) {
                    CommentEntity comment2 = newsDetailEntity.getComment();
                    comment2.setReply_deleted(true);
                    // The content is overwritten with a fixed deleted-comment notice, and
                    // replaceItem is called with the same entity so the row redraws with that
                    // text.
                    comment2.setContent("作者已删除该评论");
                    adapter.replaceItem(index, newsDetailEntity);
                } else {
                    // Passes the size of second_list so the comment's listed replies go with it; a
                    // missing or empty list passes 0.
                    adapter.removeItems(index, ListUtils.isEmpty(newsDetailEntity.getComment().getSecond_list()) ? 0 : newsDetailEntity.getComment().getSecond_list().size());
                }
                // This uses the incoming comment's first-level flag, so only a first-level
                // deletion that really removes its entry lowers the count.
                if (commentEntity.isFirstComment() && !keepPlaceholder) {
                    // lastUpdateTime tracks the number of first-level comments shown; only
                    // first-level deletions that remove the entry lower it.
                    adapter.lastUpdateTime--;
                }
                break;
            }
            index++;
        }
        // Once the count reaches 0 or less, the no-comment entry is appended at the end of the
        // list.
        if (adapter.lastUpdateTime <= 0) {
            adapter.insertItem(adapter.items.size(), new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_NONE_COMMENT));
        }
        Object value = detailFragment.getViewModel().dynamicInfoLiveData.getValue();
        Intrinsics.checkNotNull(value);
        DynamicInfo dynamicInfo = (DynamicInfo) value;
        // As with adding, the reply count is changed locally on the loaded DynamicInfo object and
        // then shown.
        dynamicInfo.setReply_count(dynamicInfo.getReply_count() - 1);
        detailFragment.updateReplyCount(dynamicInfo.getReply_count());
    }
}
