/*
 * Comment input popup whose hint names the commenter being replied to when extraData holds one.
 */
package app.ui.popup.comment;

import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.pelnevik.lib.views.comment.BaseCommentMenuPop;

import androidx.fragment.app.FragmentManager;

public class ReplyHintMenuPop extends BaseCommentMenuPop<CommentEntity> {
    public ReplyHintMenuPop() {
    }

    public ReplyHintMenuPop(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public void setHint(CommentEntity commentEntity) {
        // The hint is built from extraData, not from the argument: "回复<nickname>:" (reply to) when
        // it is set, otherwise "输入评论" (enter a comment).
        if (extraData != null) {
            mContent.setHint("回复" + extraData.getNickname() + ":");
        } else {
            mContent.setHint("输入评论");
        }
    }
}
