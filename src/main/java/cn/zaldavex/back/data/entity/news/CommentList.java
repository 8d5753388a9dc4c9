/*
 * Keeps one item's comments in order, with a running total and a count of first-level comments.
 * Replies sit either in their parent's second_list or, after norm flattens the list, directly
 * after the parent with the parent's reply_id as first_id. remove(int) relies on that flat layout.
 * add and the remove methods adjust total as entries come and go. getGet5Parent and push both cap
 * the first-level comments at 19.
 */
package cn.zaldavex.back.data.entity.news;

import android.content.Context;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CommentList {
    private long total;
    /**
     * Count of first-level comments. Only norm, getGet5Parent and setFirstSize change it; add and
     * remove leave it alone.
     */
    private long firstSize;
    private List<CommentEntity> list;

    public CommentList() {
        this.list = new CopyOnWriteArrayList<>();
    }

    private final void initFirstSize() {
    }

    public final void add(CommentEntity comment) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }

        if (!comment.isFirstComment() && comment.getFirst_id() >= 0L) {
            List<CommentEntity> comments = this.list;

            // Searches from the end for the parent whose reply_id equals the reply's first_id,
            // then appends the reply to that parent's second_list, which must be non-null. If no
            // parent matches, the reply is not stored.
            for (int i = comments.size() - 1; i >= 0; i = i + -1) {
                CommentEntity parent = this.list.get(i);
                if (parent.getReply_id() == comment.getFirst_id()) {
                    ArrayList<CommentEntity> secondList = parent.getSecond_list();
                    secondList.add(comment);
                    break;
                }
            }
        } else {
            // A first-level comment uses its own reply_id as first_id. If that id is still
            // negative, the current time in milliseconds becomes both ids, so the comment reads as
            // first-level and can be found by id.
            comment.setFirst_id(comment.getReply_id());
            if (comment.getFirst_id() < 0L) {
                comment.setFirst_id(System.currentTimeMillis());
                comment.setReply_id(comment.getFirst_id());
            }

            // First-level comments are inserted at the front, so the most recently added comes
            // first.
            this.list.add(0, comment);
        }

        this.total = this.total + (long) 1;
    }

    public final void addAll(CommentList list) {
        this.list.clear();

        // add puts first-level comments at index 0, so walking the source backwards keeps its
        // order: from [A, B, C], adding C, then B, then A gives [A, B, C].
        for(int i = list.size() - 1; i >= 0; --i) {
            this.add(list.get(i));
        }

    }

    public final void addAll(List<CommentEntity> list) {
        this.list.addAll(list);
    }

    public final boolean contains(long firstId) {
        Iterator<CommentEntity> iterator = this.list.iterator();
        while (iterator.hasNext()) {
            CommentEntity item = iterator.next();
            if (firstId == item.getFirst_id()) {
                return true;
            }
        }

        return false;
    }

    public final boolean contains(CommentEntity dsc) {
        Iterator<CommentEntity> iterator = this.list.iterator();
        while (iterator.hasNext()) {
            CommentEntity item = iterator.next();
            // A first-level target is matched against top-level reply_ids. A reply is looked for
            // only inside each entry's second_list.
            if (dsc.isFirstComment()) {
                if (item.getReply_id() == dsc.getReply_id()) {
                    return true;
                }
            } else if (!ListUtils.isEmpty(item.getSecond_list())) {
                ArrayList<CommentEntity> secondList = item.getSecond_list();
                Iterator<CommentEntity> secondIterator = secondList.iterator();
                while (secondIterator.hasNext()) {
                    CommentEntity second = secondIterator.next();
                    if (second.getReply_id() == dsc.getReply_id()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public final CommentEntity get(int index) {
        CommentEntity result;
        if (index < this.size()) {
            result = this.list.get(index);
        } else {
            result = null;
        }

        return result;
    }

    public final CommentEntity get(long replyId) {
        Iterator<CommentEntity> iterator = this.list.iterator();
        while (iterator.hasNext()) {
            CommentEntity item = iterator.next();
            if (item.getReply_id() == replyId) {
                return item;
            }

            if (!ListUtils.isEmpty(item.getSecond_list())) {
                ArrayList<CommentEntity> secondList = item.getSecond_list();
                Iterator<CommentEntity> secondIterator = secondList.iterator();
                while (secondIterator.hasNext()) {
                    CommentEntity second = secondIterator.next();
                    if (second.getReply_id() == replyId) {
                        return second;
                    }
                }
            }
        }

        return null;
    }

    public final long getFirstSize() {
        return this.firstSize;
    }

    public final void setFirstSize(long firstSize) {
        this.firstSize = firstSize;
    }

    /**
     * Returns a new CommentList with the same total, copying entries in order until a 20th
     * first-level comment appears. The count is raised before the check, so that 20th comment is
     * not copied. The result holds at most 19 first-level comments plus the replies between them.
     */
    public final CommentList getGet5Parent() {
        CommentList result = new CommentList();
        result.total = this.total;
        if (this.list != null) {
            int size = this.list.size();

            for (int count = 0; count < size; count = count + 1) {
                CommentEntity item = this.list.get(count);
                if (item.isFirstComment()) {
                    long i = result.getFirstSize() + (long) 1;

                    result.setFirstSize(i);
                }

                if (result.getFirstSize() > 19) {
                    break;
                }

                result.list.add(item);
            }
        }

        return result;
    }

    public final List<CommentEntity> getList() {
        return this.list;
    }

    public final void setList(List<CommentEntity> list) {
        this.list = list;
    }

    public final long getTotal() {
        return this.total;
    }

    public final void setTotal(long total) {
        this.total = total;
    }

    /**
     * Compares the number of flat entries with total: 15 loaded out of 40 gives true. Replies
     * still nested in second lists do not add to the size.
     */
    public final boolean hasMore() {
        return (long) this.list.size() < this.total;
    }

    /**
     * Flattens nested replies. Each top-level entry takes its own reply_id as first_id; its
     * replies follow it with first_id set to that id, and its second_list is emptied. [A{B, C}, D]
     * becomes [A, B, C, D], and firstSize ends at 2. The result is a plain ArrayList.
     */
    public final void norm() {

        ArrayList<CommentEntity> newList = new ArrayList<>();

        this.setFirstSize(0L);

        if (this.list != null) {
            List<CommentEntity> comments = this.list;

            for (int i = 0; i < comments.size(); i = i + 1) {
                CommentEntity item = this.list.get(i);
                item.setFirst_id(item.getReply_id());
                newList.add(item);
                long i1 = this.getFirstSize() + (long) 1;

                this.setFirstSize(i1);
                if (item.getSecond_list() != null) {
                    // has_second is set before the second_list is cleared, so the flag still shows
                    // that the entry had replies.
                    item.setHas_second(item.getSecond_list().size() > 0);

                    ArrayList<CommentEntity> secondList = item.getSecond_list();

                    for (int k = 0; k < secondList.size(); k = k + 1) {
                        item.getSecond_list().get(k).setFirst_id(item.getReply_id());
                    }

                    newList.addAll(item.getSecond_list());
                    item.getSecond_list().clear();
                }
            }
        }

        this.list = newList;
    }

    public final void push(CommentEntity comment) {
        this.add(comment);
        int i = 0;
        int firstCount = 0;

        // Drops every entry from the 20th first-level comment on
        while (true) {
            if (i >= this.list.size()) {
                return;
            }

            if (this.list.get(i).isFirstComment()) {
                ++firstCount;
            }

            if (firstCount > 19) {
                this.list.remove(i);
                // i stays the same because the removal shifted the next entry into position i.
                continue;
            }

            ++i;
        }
    }

    /**
     * Returns -1 when total is not positive. If a matching top-level entry is found, returns its
     * index; for a match in the third entry that is 2. If nothing matches, returns the list size.
     */
    public final int remove(Context context, CommentEntity comment) {
        if (this.total <= 0L) {
            return -1;
        } else {
            int i = 0;
            Iterator<CommentEntity> iterator = this.list.iterator();

            while (iterator.hasNext()) {
                CommentEntity next = iterator.next();
                if (comment.getReply_id() == next.getReply_id()) {
                    // An entry that still has nested replies is kept as a placeholder, marked
                    // deleted and given the localized deleted text, so its replies stay attached.
                    // Either way, total drops by one.
                    if (!ListUtils.isEmpty(next.getSecond_list())) {
                        next.setReply_deleted(true);
                        next.setContent(context.getString(R.string.comment_has_delete));
                    } else {
                        this.list.remove(next);
                    }

                    this.total = this.total + (long) -1;
                    break;
                }

                ++i;
            }

            return i;
        }
    }

    /**
     * Relies on norm's flat layout. With [A, B, C, D], where B and C carry A's first_id, remove(0)
     * removes A, then B and C, stops at D, and lowers total by 3.
     */
    public final void remove(int i) {
        if (this.total <= 0L) {
            return;
        }
        CommentEntity removed = this.list.get(i);
        long firstId = removed.getFirst_id();
        this.list.remove(i);
        this.total = this.total + (long) -1;
        if (removed.isFirstComment()) {

            // Also drops the replies that follow the removed first-level comment
            while (true) {
                if (i >= this.list.size()) {
                    return;
                }

                CommentEntity next = this.list.get(i);
                if (next.getFirst_id() != firstId) {
                    return;
                }

                this.list.remove(i);
                this.total = this.total + (long) -1;
            }
        }
    }

    public final int size() {
        List<CommentEntity> comments = this.list;
        int size;
        if (comments == null) {
            size = 0;
        } else {
            size = comments.size();
        }

        return size;
    }

    /**
     * Once the list is longer than pageSize - 1, keeps only its first pageSize - 1 entries as a
     * subList view; pageSize 20 keeps 19. pageSize must be at least 1, because smaller values make
     * subList throw.
     */
    public final void trimLength(final int pageSize) {
        this.initFirstSize();
        if (this.list != null) {
            if (this.list.size() > pageSize - 1) {
                this.list = this.list.subList(0, pageSize - 1);
            }
        }

    }
}
