/*
 * Merges a freshly loaded comment list into the detail adapter while holding the adapter's lock,
 * which the dynamic-info and related-news observers also take. What it does depends on the current
 * state. If the no-comment entry is present, that entry is replaced. If the title is missing, one
 * is created. If the list is empty, the no-comment entry is placed after the title. Otherwise
 * comments are pruned, merged or appended, based on how the adapter's count of shown first-level
 * comments (lastUpdateTime) compares with the new list. Finally it shows or removes the
 * more-comments entry, depending on whether a full page of 20 arrived, and stores the new
 * first-level count.
 */
package app.news.detail;

import androidx.lifecycle.Observer;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.zaldavex.back.data.entity.news.CommentList;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.pelnevik.lib.common.utils.ListUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CommentListConsumer implements Observer<Object> {

    public final DetailFragment fragment;

    public CommentListConsumer(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsDetailEntity newsDetailEntity;
        DetailFragment detailFragment = this.fragment;
        CommentList commentList = (CommentList) obj;
        int initTrigger = DetailFragment.initTrigger;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");
        if (commentList != null) {
            // The list is limited with trimLength(21) before the size check below, which treats 20
            // or more entries as a full page.
            commentList.trimLength(21);
            NewsDetailAdapter adapter = detailFragment.getAdapter();
            boolean fullPage = false;
            if (commentList.size() >= 20) {
                fullPage = true;
            }
            synchronized (adapter) {
                // A result above 0 means the no-comment entry sits after other entries, so the
                // comments are placed where it is.
                int indexOfKind = adapter.indexOfKind(NewsDetailEntity.DETAIL_TYPE_NONE_COMMENT);
                if (indexOfKind > 0) {
                    int size = commentList.size();
                    // Walks the list backwards and inserts each entry at the same index, which
                    // gives the original order. For example, with [A, B, C], C replaces the entry,
                    // then B and then A are inserted ahead of it, giving A, B, C.
                    while (true) {
                        size--;
                        if (size < 0) {
                            break;
                        } else if (commentList.get(size) != null) {
                            CommentEntity commentEntity = commentList.get(size);
                            if (size == commentList.size() - 1) {
                                if (commentEntity.isFirstComment()) {
                                    newsDetailEntity = new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_COMMENT, commentEntity);
                                } else {
                                    newsDetailEntity = new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_SECOND_COMMENT, commentEntity);
                                }
                                adapter.replaceItem(indexOfKind, newsDetailEntity);
                            } else if (commentEntity.isFirstComment()) {
                                adapter.insertItem(indexOfKind, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_COMMENT, commentEntity));
                            } else {
                                adapter.insertItem(indexOfKind, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_SECOND_COMMENT, commentEntity));
                            }
                        }
                    }
                } else {
                    int indexOfKind2 = adapter.indexOfKind(NewsDetailEntity.DETAIL_TYPE_COMMENT_TITLE);
                    if (indexOfKind2 < 0) {
                        // When no title exists yet, it is inserted wherever computeInsertIndex
                        // places that kind, and the comments follow it.
                        indexOfKind2 = adapter.computeInsertIndex(NewsDetailEntity.DETAIL_TYPE_COMMENT_TITLE);
                        adapter.insertItem(indexOfKind2, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_COMMENT_TITLE, adapter.context.getString(R.string.lastest_comment)));
                    }
                    int position = indexOfKind2 + 1;
                    // For an empty result, the no-comment entry is appended if the title is the
                    // last item; otherwise it replaces whatever follows the title.
                    if (commentList.size() <= 0) {
                        if (position >= adapter.items.size()) {
                            adapter.insertItem(position, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_NONE_COMMENT));
                        } else {
                            adapter.replaceItem(position, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_NONE_COMMENT));
                        }
                    } else if (adapter.lastUpdateTime > commentList.getFirstSize()) {
                        if (!fullPage) {
                            for (; position < adapter.items.size(); position++) {
                                if (adapter.items.get(position) != null && adapter.items.get(position).getComment() != null) {
                                    NewsDetailEntity item = adapter.items.get(position);
                                    // An entry not found in the new list is removed with its
                                    // second_list replies, and position is stepped back so the
                                    // entry that moves into this slot is also checked.
                                    if (commentList.get(item.getComment().getReply_id()) == null) {
                                        adapter.removeItems(position, ListUtils.isEmpty(item.getComment().getSecond_list()) ? 0 : item.getComment().getSecond_list().size());
                                        position--;
                                    } else {
                                        // A kept entry takes the fresh comment object, and only
                                        // entries now marked deleted are redrawn.
                                        item.setComment(commentList.get(item.getComment().getReply_id()));
                                        if (item.getComment() != null && item.getComment().getReply_deleted()) {
                                            adapter.notifyItemChanged(position);
                                        }
                                    }
                                }
                            }
                        } else {
                            adapter.insertComments(commentList, position);
                        }
                    } else if (adapter.lastUpdateTime >= commentList.getFirstSize() || position != adapter.items.size()) {
                        adapter.insertComments(commentList, position);
                    } else {
                        // Reached only when more first-level comments arrived than are shown and
                        // the title is the last item, so everything is appended in order. For
                        // example, a first-level comment at 5 with two replies in its second_list
                        // fills 5, 6 and 7, and position moves to 8.
                        for (CommentEntity comment : commentList.getList()) {
                            if (comment.isFirstComment()) {
                                int next = position + 1;
                                adapter.insertItem(position, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_COMMENT, comment));
                                if (!ListUtils.isEmpty(comment.getSecond_list())) {
                                    for (CommentEntity reply : comment.getSecond_list()) {
                                        adapter.insertItem(next, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_SECOND_COMMENT, reply));
                                        next++;
                                    }
                                }
                                position = next;
                            } else {
                                // A stand-alone reply goes at the current position, and position
                                // advances past it.
                                position++;
                                adapter.insertItem(position - 1, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_SECOND_COMMENT, comment));
                            }
                        }
                    }
                }
                int indexOfKind3 = adapter.indexOfKind(NewsDetailEntity.DETAIL_TYPE_MORE_COMMENT);
                if (fullPage) {
                    if (indexOfKind3 < 0) {
                        adapter.insertItem(adapter.computeInsertIndex(NewsDetailEntity.DETAIL_TYPE_MORE_COMMENT), new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_MORE_COMMENT));
                    }
                } else if (indexOfKind3 > 0) {
                    // Without a full page, an existing more-comments entry is dropped by removing
                    // the list's last item.
                    adapter.removeItems(adapter.items.size() - 1, 0);
                }
                // The stored count becomes the new list's first-level size, which the add and
                // delete observers then adjust.
                adapter.lastUpdateTime = commentList.getFirstSize();
            }
        }
    }
}
