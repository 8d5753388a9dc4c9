/*
 * Send handler for the comment box. When the login check passes, it rejects empty or blank text
 * with a toast. Otherwise it builds a CommentEntity from the typed text and the logged-in user's
 * nickname, id and avatar. It then posts either a reply, when the comment view carries a target
 * comment, or a top-level comment, through the news detail view model. It returns true whenever
 * the login check passed, even if a toast stopped the send, and false otherwise.
 */
package news.detail.comment;

import android.text.TextUtils;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.zaldavex.back.ui.block.detail.comment.CommentFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.third.manager.LoginManager;
import cn.pelnevik.lib.views.comment.ISend;

import app.news.detail.NewsDetailViewModel;

public final class CommentSendListener implements ISend {
    public final CommentFragment fragment;

    public CommentSendListener(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override
    public final boolean onSendClick(String content, boolean flag) {
        CommentFragment fragment = this.fragment;
        boolean handled = false;
        if (LoginManager.getInstance().checkLoginRealUser(fragment.getContext())) {
            if (!TextUtils.isEmpty(content)) {
                // A whitespace-only string such as three spaces passes the first check but fails
                // this one, and gets the same toast.
                if (!TextUtils.isEmpty(content.trim())) {
                    CommentEntity comment = new CommentEntity();
                    comment.setContent(content);
                    comment.setNickname(LoginManager.getInstance().getLoginResult().getNickname());
                    comment.setHappen_time(System.currentTimeMillis());
                    comment.setUser_id(LoginManager.getInstance().getLoginResult().getUser_id());
                    // The current time in milliseconds serves as the reply id of the entity built
                    // here.
                    comment.setReply_id(System.currentTimeMillis());
                    comment.setAvatar(LoginManager.getInstance().getLoginResult().getAvatar());
                    // the comment being replied to, if any
                    CommentEntity extraData = fragment.getCommentView().getExtraData();
                    if (extraData != null) {
                        comment.setReply_nickname(extraData.getNickname());
                        comment.setReply_user_id(extraData.getUser_id());
                    }
                    // A reply to oneself is refused with a toast, and nothing is posted.
                    if (comment.getReply_user_id() == comment.getUser_id()) {
                        DialogUtils.showToast(fragment.getContext(), "不能自己评论自己");
                    } else if (extraData != null) {
                        // A reply joins the thread of the comment it answers.
                        comment.setFirst_id(extraData.getFirst_id());
                        NewsDetailViewModel viewModel = fragment.viewModel;
                        NewsListItemEntity newsItem = fragment.newsItem;
                        // The untrimmed content is sent together with the target comment's reply
                        // id and the thread id.
                        viewModel.postReply(newsItem.getNews_id(), content, extraData.getReply_id(), comment.getFirst_id(), 1);
                    } else {
                        NewsDetailViewModel viewModel = fragment.viewModel;
                        NewsListItemEntity newsItem = fragment.newsItem;
                        viewModel.postComment(newsItem.getNews_id(), content, 1);
                    }
                } else {
                    DialogUtils.showToast(fragment.getContext(), fragment.getString(R.string.comment_not_empty));
                }
            } else {
                DialogUtils.showToast(fragment.getContext(), fragment.getString(R.string.comment_not_empty));
            }
            handled = true;
        }
        return handled;
    }
}
