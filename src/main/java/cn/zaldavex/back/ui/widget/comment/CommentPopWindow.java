/*
 * Comment input popup whose hint addresses a reply: with extraData set to a comment by nickname
 * "abc", it reads "回复abc:", and it falls back to "输入评论" when extraData is null.
 */
package cn.zaldavex.back.ui.widget.comment;

import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.pelnevik.lib.views.comment.BaseCommentMenuPop;

import androidx.fragment.app.FragmentManager;

public class CommentPopWindow extends BaseCommentMenuPop {

    public CommentPopWindow() {
    }

    public CommentPopWindow(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override public void setHint(Object set) {
        CommentEntity entity = (CommentEntity) set;

        // extraData must be a CommentEntity whenever it is non-null, or this cast throws.
        mContent.setHint(extraData != null ? new StringBuilder("回复")
            .append(
                ((CommentEntity) extraData).getNickname())
            .append(":")
            .toString() : "输入评论");
    }
}
