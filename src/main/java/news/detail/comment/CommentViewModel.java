/*
 * Loads a news item's comments page by page, keeping the reply id of the last comment received as
 * the cursor for the next page. Each arriving page is normalised and published to either the
 * refresh or the load-more LiveData. Observers consume the mapped results refreshResult and
 * moreResult.
 */
package news.detail.comment;

import androidx.lifecycle.LiveData;

import app.news.detail.NewsDetailViewModel;

import cn.zaldavex.back.data.entity.news.CommentList;
import cn.pelnevik.lib.common.utils.ListUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

// Comment view model container.
public final class CommentViewModel extends NewsDetailViewModel {
    /**
     * Paging cursor: reset to 0 on refresh and moved to the last reply id of each non-empty page.
     */
    public long lastReplyId;
    public final MutableLiveData<CommentList> commentRefreshList = new MutableLiveData<>();
    public final MutableLiveData<CommentList> commentMoreList = new MutableLiveData<>();

    public final LiveData<CommentList> refreshResult = Transformations.map(commentRefreshList, new HotCommentListMapper(this));
    public final LiveData<CommentList> moreResult = Transformations.map(commentMoreList, new LatestCommentListMapper(this));

    @Override
    public void handleCommentList(CommentList newsCommentList, boolean isRefresh) {
        // An empty or null page leaves the cursor where it was, so the next load-more asks from
        // the same point.
        if (newsCommentList != null && !ListUtils.isEmpty(newsCommentList.getList()))
            this.lastReplyId = newsCommentList.getList().get(newsCommentList.size() - 1).getReply_id();
        if (isRefresh) {
            if (newsCommentList != null) {
                newsCommentList.norm();
                commentRefreshList.setValue(newsCommentList);
            } else {
                // A null page still publishes an empty list, so observers are notified either way.
                commentRefreshList.setValue(new CommentList());
            }
        } else {
            if (newsCommentList != null) {
                newsCommentList.norm();
                commentMoreList.setValue(newsCommentList);
            } else {
                commentMoreList.setValue(new CommentList());
            }
        }
    }

    public final void requestComments(long newsId, boolean isRefresh) {
        if (isRefresh) {
            this.lastReplyId = 0L;
            loadComments(newsId, 0L, -1);
        } else {
            loadComments(newsId, lastReplyId, -1);
        }
    }
}
