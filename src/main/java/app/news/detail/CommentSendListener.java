/*
 * Checks comment text from the comment input and sends it through the view model. Real-user login
 * is required. Text that is empty or only whitespace is refused with a toast. Replying to oneself
 * is refused. Otherwise it builds a local CommentEntity from the logged-in user's data. A reply is
 * sent with postReply when the input carries extra data naming the comment being answered;
 * otherwise postComment sends a new first-level comment.
 */
package app.news.detail;

import android.text.TextUtils;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.third.manager.LoginManager;
import cn.pelnevik.lib.views.comment.ISend;
import kotlin.jvm.internal.Intrinsics;

public final class CommentSendListener implements ISend {

    public final DetailFragment fragment;

    public CommentSendListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override // cn.pelnevik.lib.views.comment.ISend
    public final boolean onSendClick(String text, boolean sendFlag) {
        int compare;
        String content = text;
        DetailFragment detailFragment = this.fragment;
        int initTrigger = DetailFragment.initTrigger;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");
        // If the login check fails, the method returns false and does nothing else here.
        boolean checkLoginRealUser = LoginManager.getInstance().checkLoginRealUser(detailFragment.getContext());
        boolean handled = false;
        if (checkLoginRealUser) {
            if (TextUtils.isEmpty(content)) {
                DialogUtils.showToast(detailFragment.getContext(), detailFragment.getString(R.string.comment_not_empty));
            } else {
                Intrinsics.checkNotNullExpressionValue(content, "content");
                // Finds the trimmed bounds without changing content. For example, "  hi " ends
                // with start 2 and length 3, so the checked text is "hi". Any character at or
                // below a space counts as blank.
                int length = content.length() - 1;
                int start = 0;
                boolean atEnd = false;
                // trim whitespace at both ends before the emptiness check
                while (start <= length) {
                    if (atEnd) {
                        compare = Intrinsics.compare((int) content.charAt(length), 32);
                    } else {
                        compare = Intrinsics.compare((int) content.charAt(start), 32);
                    }
                    boolean isBlank = compare <= 0;
                    if (atEnd) {
                        if (!isBlank) {
                            break;
                        }
                        length--;
                    } else if (isBlank) {
                        start++;
                    } else {
                        atEnd = true;
                    }
                }
                if (TextUtils.isEmpty(content.subSequence(start, length + 1).toString())) {
                    DialogUtils.showToast(detailFragment.getContext(), detailFragment.getString(R.string.comment_not_empty));
                } else {
                    CommentEntity commentEntity = new CommentEntity();
                    // The untrimmed text is what gets stored and sent; trimming only decides
                    // whether the text is empty.
                    commentEntity.setContent(content);
                    commentEntity.setNickname(LoginManager.getInstance().getLoginResult().getNickname());
                    commentEntity.setHappen_time(System.currentTimeMillis());
                    commentEntity.setUser_id(LoginManager.getInstance().getLoginResult().getUser_id());
                    // The current time also becomes the local reply_id.
                    commentEntity.setReply_id(System.currentTimeMillis());
                    commentEntity.setAvatar(LoginManager.getInstance().getLoginResult().getAvatar());
                    // Extra data on the input marks the comment being answered; its nickname and
                    // user id become the reply target.
                    CommentEntity extraData = detailFragment.getCommentInput().getExtraData();
                    if (extraData != null) {
                        commentEntity.setReply_nickname(extraData.getNickname());
                        commentEntity.setReply_user_id(extraData.getUser_id());
                    }
                    // A reply whose target user id equals the sender's own id is refused with a
                    // fixed toast.
                    if (commentEntity.getReply_user_id() == commentEntity.getUser_id()) {
                        DialogUtils.showToast(detailFragment.getContext(), "不能自己评论自己");
                    } else if (extraData != null) {
                        // The reply inherits the first-level id of its target, and the target's
                        // own reply_id is sent as the comment being answered.
                        commentEntity.setFirst_id(extraData.getFirst_id());
                        detailFragment.getViewModel().postReply(detailFragment.getNewsDetail().getNews_id(), content, extraData.getReply_id(), commentEntity.getFirst_id(), 1);
                    } else {
                        detailFragment.getViewModel().postComment(detailFragment.getNewsDetail().getNews_id(), content, 1);
                    }
                }
            }
            // True is returned whenever the user is logged in, even when a toast refused the text.
            handled = true;
        }
        return handled;
    }
}
