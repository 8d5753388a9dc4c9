/*
 * Callbacks for comment events: a click, a reply, and a vote change carrying id, voted state and
 * count.
 */
package app.comment;

import cn.zaldavex.back.data.entity.news.CommentEntity;

public interface CommentListener {
    void onCommentClicked(CommentEntity entity);

    void onCommentReplied(CommentEntity entity);

    void onCommentVoteChanged(long commentId, boolean voted, int votes);
}
