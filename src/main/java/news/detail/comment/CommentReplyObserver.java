/*
 * Observer for a comment the user has just posted. It first records a COMMENT_SUCCESS analytics
 * event with the current news id and the comment's reply id. It then places the comment in the
 * list: a top-level comment becomes row 0, and a reply goes after the last row of its thread.
 * Last, it hides the empty view and the load-more footer on the UI thread.
 */
package news.detail.comment;

import androidx.lifecycle.Observer;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.zaldavex.back.ui.block.detail.comment.CommentFragment;
import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.views.recyclerView.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

import app.analytics.Analytics;
import app.news.detail.NewsDetailViewModel;

import java.util.HashMap;
import java.util.List;

public final class CommentReplyObserver implements Observer {
    public final CommentFragment fragment;

    public CommentReplyObserver(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentFragment fragment = this.fragment;
        CommentEntity comment = (CommentEntity) obj;
        HashMap map = new HashMap<>();
        NewsDetailViewModel viewModel = fragment.viewModel;
        map.put("newsId", viewModel.currentNewsId);
        map.put("commentId", comment.getReply_id());
        Analytics.track(fragment.getContext(), Analytics.EventSource.NEWS_DETAIL, Analytics.EventType.COMMENT_SUCCESS, map);
        // isFirstComment tells top-level comments apart from replies.
        if (comment.isFirstComment()) {
            SuperRecyclerView view = (SuperRecyclerView) fragment.findCachedViewById(R.id.comment_list_view);
            CommentViewModel commentViewModel = fragment.viewModel;
            // Load-more stays enabled only while lastReplyId is positive.
            view.setLoadMore(commentViewModel.lastReplyId > 0L);
            CommentAdapter adapter = fragment.adapter;
            adapter.getDataList().add(0, comment);
            adapter.notifyItemInserted(0);
        } else {
            BaseSuperRecyclerViewAdapter adapter = fragment.adapter;
            List dataList = adapter.getDataList();
            // insert the reply right after the last comment of the same thread
            for (int index = dataList.size() - 1; index >= 0; index--) {
                CommentEntity item = fragment.adapter.getDataList().get(index);
                // Scanning from the end makes the first match the thread's last row. Example: with
                // rows whose first_id values are 7, 7 and 9, a reply with first_id 7 matches at
                // index 1 and is inserted at 2. If no row shares the first_id, the reply is not
                // inserted.
                if (item != null && item.getFirst_id() == comment.getFirst_id()) {
                    CommentAdapter commentAdapter = fragment.adapter;
                    int insertIndex = index + 1;
                    commentAdapter.getDataList().add(insertIndex, comment);
                    commentAdapter.notifyItemInserted(insertIndex);
                    break;
                }
            }
        }
        // Runs after both branches, including a reply that found no thread.
        ThreadManager.getInstance().runInUIThread(new HideEmptyRunnable(fragment));
    }
}
