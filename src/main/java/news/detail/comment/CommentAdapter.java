/*
 * Shows a news item's comments in a SuperRecyclerView, giving each entry one of two view types by
 * whether it is a first comment. Taps are forwarded to a CommentListener so a reply can start, but
 * only after filtering: deleted entries, users who fail the real-user login check and the
 * signed-in user's own comments never reach the listener.
 */
package news.detail.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentListener;
import app.news.decoration.SubjectDividerDecoration;
import app.ui.news.detail.holder.CommentViewHolder;
import app.ui.news.detail.holder.ReplyCommentViewHolder;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.third.manager.LoginManager;
import cn.pelnevik.lib.views.recyclerView.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

// Adapter for the comments of a news item and their replies.
public class CommentAdapter extends BaseSuperRecyclerViewAdapter<CommentEntity> {
    /**
     * Handed to each view holder when it is created, so it must be assigned before rows are first
     * inflated; holders made earlier keep the value they were given.
     */
    public CommentListener replyListener;
    public SubjectDividerDecoration itemDecoration;

    public CommentAdapter(SuperRecyclerView superRecyclerView, NewsListItemEntity newsDetailEnity) {
        super(superRecyclerView);
        // The divider decoration is kept in a field as well as installed on the list.
        superRecyclerView.setItemDecoration(itemDecoration = new SubjectDividerDecoration(getContext()));
        newsDetailEnity.getNews_id();
    }

    @Override
    public int getMyItemViewType(int position) {
        // First comments get type -1002 and every other entry gets -1001; onCreateMyViewHolder
        // maps these back to the two holder layouts.
        CommentEntity item = getDataList().get(position);
        if(item.isFirstComment()) {
            return -1002;
        }
        return -1001;
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // Any type other than -1001, which here means -1002, inflates the top-level comment
        // layout.
        if (viewType != -1001) {
            // Top-level comment view holder
            CommentViewHolder holder = new CommentViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_news_deatail_comment, null), replyListener);
            return holder;
        }
        // Reply view holder
        ReplyCommentViewHolder holder = new ReplyCommentViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_news_detail_sub_comment, null), replyListener);
        return holder;
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentEntity newsComment = getDataList().get(position);
        ((CommentViewHolder) holder).bindComment(newsComment);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions outside the data list are ignored, e.g. a click reported for position 5 after
        // the list shrank to 3 items.
        if(position < 0 || position >= getDataList().size()) {
            return;
        }
        // comment data:
        CommentEntity commentEntity = getDataList().get(position);
        if(commentEntity == null) {
            return;
        }
        if (commentEntity.getReply_deleted()) {
            return;
        }
        if (!LoginManager.getInstance().checkLoginRealUser(getContext())) {
            return;
        }
        // Replying to oneself is refused with a toast when the comment's user id equals the
        // logged-in user's id.
        if(LoginManager.getInstance().isLogin() && commentEntity.getUser_id() == LoginManager.getInstance().getLoginResult().getUser_id()) {
            DialogUtils.showToast(getContext(), getContext().getString(R.string.can_not_reply_self));
            return;
        }
        if (replyListener != null) {
            replyListener.onCommentReplied(commentEntity);
        }
    }

}
