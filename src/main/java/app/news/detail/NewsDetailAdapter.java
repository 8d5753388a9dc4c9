/*
 * RecyclerView adapter that lays out a news detail page as one list of typed rows: a title header,
 * the web content, a dynamic-info row, optional subject and related-news blocks, a comment title
 * and comment rows. updateDetail builds or refreshes the top rows and insertComments fills the
 * comment area. The insert, replace and remove helpers keep items and the RecyclerView
 * notifications in step. Each row's kind also serves as its view type, which onCreateViewHolder
 * maps to a holder class, and computeInsertIndex encodes the page order so a new block lands after
 * the block that comes before it.
 */
package app.news.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentListener;
import app.ui.news.detail.holder.CommentViewHolder;
import app.ui.news.detail.holder.ContentTextViewHolder;
import app.ui.news.detail.holder.EmptyCommentViewHolder;
import app.ui.news.detail.holder.NewsDetailViewHolder;
import app.ui.news.detail.holder.NewsTitleItemViewHolder;
import app.ui.news.detail.holder.NewsTitleViewHolder;
import app.ui.news.detail.holder.PraiseViewHolder;
import app.ui.news.detail.holder.ReadTimeViewHolder;
import app.ui.news.detail.holder.RelatedNewsViewHolder;
import app.ui.news.detail.holder.ReplyCommentViewHolder;
import app.ui.news.detail.holder.SubjectViewHolder;
import app.ui.news.detail.holder.WebViewHolder;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CommentEntity;
import cn.zaldavex.back.data.entity.news.CommentList;
import cn.zaldavex.back.data.entity.news.NewsDetail;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.view.EmptyMessageView;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailAdapter extends RecyclerView.Adapter<NewsDetailViewHolder> {
    public Context context;
    /**
     * Container handed to WebViewHolder for the content row; it is not the parent argument that
     * RecyclerView passes to onCreateViewHolder.
     */
    public ViewGroup parent;
    /**
     * Rows in display order. A row's position here is its adapter position, so each change to this
     * list must be followed by the matching notify call.
     */
    public List<NewsDetailEntity> items;
    public NewsDetailListener listener;
    public NewsListItemEntity newsItem;
    /**
     * The constructor does not set this field. It is read when comment and reply holders are
     * created, so it should be assigned before those rows are first laid out.
     */
    public CommentListener commentListener;


    /**
     * Starts with an empty row list; rows appear only after updateDetail or insertItem.
     */
    public NewsDetailAdapter(Context context, NewsListItemEntity newsItem, NewsDetailListener listener, ViewGroup parent) {
        this.context = context;
        this.items = new ArrayList<>();
        this.newsItem = newsItem;
        this.listener = listener;
        this.parent = parent;
    }


    /**
     * Builds the top of the page from info, or refreshes it in place on later calls, then redraws
     * the whole list once. Traced from an empty list: the empty-comment row goes to the end,
     * giving [empty]. The comment title falls through computeInsertIndex to index 0, giving
     * [comment title, empty]. Dynamic info, content and the header are then each added at 0,
     * giving [header, content, dynamic info, comment title, empty]. When convertData is true the
     * header is VIDEO_TITLE; otherwise it is QM_TITLE.
     */
    public void updateDetail(NewsDetail info, boolean convertData) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // The comment section is set up only while no comment title exists, so once it is in
        // place, later detail refreshes leave the comment rows alone.
        if (indexOfKind(NewsDetailEntity.DETAIL_TYPE_COMMENT_TITLE) < 0) {
            int index = indexOfKind(NewsDetailEntity.DETAIL_TYPE_NONE_COMMENT);
            if (index < 0) {//空评论
                index = computeInsertIndex(NewsDetailEntity.DETAIL_TYPE_NONE_COMMENT);
                // Math.max guards against a negative index; for this kind computeInsertIndex
                // returns the list size.
                this.items.add(Math.max(index, 0), new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_NONE_COMMENT));
            } else {
                // An existing empty-comment row is swapped for a fresh one.
                this.items.set(index, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_NONE_COMMENT));
            }

            index = indexOfKind(NewsDetailEntity.DETAIL_TYPE_COMMENT_TITLE);
            if (index < 0) {//评论标题
                index = computeInsertIndex(NewsDetailEntity.DETAIL_TYPE_COMMENT_TITLE);
                this.items.add(Math.max(index, 0), new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_COMMENT_TITLE, "最新评论"));
            } else {
                this.items.set(index, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_COMMENT_TITLE, "最新评论"));

            }

        }

        // Dynamic info is added only once; unlike content and the header, it is not refreshed with
        // new info on later calls.
        if (indexOfKind(NewsDetailEntity.DETAIL_TYPE_DYNAMIC_INFO) < 0) {
            this.items.add(0, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_DYNAMIC_INFO, info));
        }

        int index = indexOfKind(NewsDetailEntity.DETAIL_TYPE_CONTENT);//正文
        if (index < 0) {
            // Rows added at 0 go in reverse of display order, so content ends up above dynamic
            // info and the header ends up above both.
            this.items.add(0, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_CONTENT, info));
        } else {
            items.set(index, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_CONTENT, info));
        }


        if (convertData) {
            index = indexOfKind(NewsDetailEntity.DETAIL_TYPE_VIDEO_TITLE);//标题
            if (index < 0) {
                this.items.add(0, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_VIDEO_TITLE, info));

            } else {
                items.set(index, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_VIDEO_TITLE, info));
            }
        } else {
            index = indexOfKind(NewsDetailEntity.DETAIL_TYPE_QM_TITLE);//标题
            if (index < 0) {
                this.items.add(0, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_QM_TITLE, info));
            } else {
                items.set(index, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_QM_TITLE, info));
            }
        }


        // A full rebind, because rows may have been both inserted and replaced above.
        notifyDataSetChanged();


    }

    //添加品论
    public final void insertComments(CommentList commentList, int index) {
        // Fills the comment area starting at index, which must be a valid position. An empty page
        // turns that row into the empty-comment placeholder. Otherwise rows from index to the end
        // of the list are overwritten first and the remaining comments are appended. Example: with
        // 5 rows, index 4 and 3 comments, firstloadMoreComments is 5 - 4 = 1, so comment 0
        // replaces row 4 and comments 1 and 2 are inserted at 5 and 6.
        if (ListUtils.isEmpty(commentList.getList())) {//没有评论
            NewsDetailEntity emptyCommentItem = new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_NONE_COMMENT);
            items.set(index, emptyCommentItem);
            notifyItemChanged(index);
            return;
        }


        // computeInsertIndex for MORE_COMMENT is the list size, so this is the number of existing
        // rows, from index onward, that can be reused.
        int firstloadMoreComments = computeInsertIndex(NewsDetailEntity.DETAIL_TYPE_MORE_COMMENT) - index;

        for (int idx = 0; idx < commentList.size(); idx++) {
            CommentEntity commentEntity = commentList.get(idx);

            // A null entry is skipped without using up a row position.
            if (commentEntity == null) continue;
            // Top-level comments get the COMMENT kind and replies get SECOND_COMMENT, which select
            // different holders.
            boolean isFirstComment = commentEntity.isFirstComment();
            if (idx < firstloadMoreComments) {//加载更多之前的位置直接替换
                if (isFirstComment) {
                    replaceItem(index++, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_COMMENT, commentEntity));

                } else {
                    replaceItem(index++, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_SECOND_COMMENT, commentEntity));

                }
            } else {//其余的插入
                if (isFirstComment) {
                    insertItem(index++, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_COMMENT, commentEntity));

                } else {
                    insertItem(index++, new NewsDetailEntity(NewsDetailEntity.DETAIL_TYPE_SECOND_COMMENT, commentEntity));

                }
            }


        }


    }


    /**
     * Adds one row and notifies exactly that position. A negative index, such as the -1 from
     * indexOfKind when nothing matched, is ignored instead of throwing.
     */
    public final synchronized void insertItem(int index, NewsDetailEntity i) {
        //关键点是insert进去之前需要先判断一下index是否有效
        if (index >= 0) {
            this.items.add(index, i);
            notifyItemRangeInserted(index, 1);
        }
    }


    /**
     * A linear scan that returns the position of the first row of the given kind, or -1 when there
     * is none; callers use the -1 to choose between insert and replace.
     */
    public final int indexOfKind(int kind) {
        int idx = 0;
        for (NewsDetailEntity item : items) {
            if (item.getKind() == kind)
                return idx;
            idx++;
        }
        return -1;
    }

    /**
     * Returns where a row of the given kind belongs in page order. Each case looks for the row
     * that should come before it and, when that row is missing, falls through to the next earlier
     * anchor. The comment title follows related news, the related-news title follows the subject,
     * the subject follows dynamic info, dynamic info follows content, and content follows the
     * QM_TITLE header. Empty-comment and more-comment rows go at the end, and kinds outside the
     * switch get 0.
     */
    public final int computeInsertIndex(int kind) {
        int r = -1;
        switch (kind) {
            case NewsDetailEntity.DETAIL_TYPE_COMMENT_TITLE://评论标题
                // When a related-news title exists, the loop below skips the related-news rows
                // after it. With [header, content, info, related title, related, related, empty],
                // r starts at 3, moves to 5, and the result is 6.
                r = indexOfKind(NewsDetailEntity.DETAIL_TYPE_RELATIVE_NEWS_TITLE);
                if (r >= 0) {
                    //找出相关区块的最后一条
                    while (r + 1 < items.size() && getItemViewType(r + 1) == NewsDetailEntity.DETAIL_TYPE_RELATIVE_NEWS) {
                        r++;
                    }
                    return r + 1;
                }
            case NewsDetailEntity.DETAIL_TYPE_RELATIVE_NEWS_TITLE:
                r = indexOfKind(NewsDetailEntity.DETAIL_TYPE_SUBJECT);
                if (r >= 0) {
                    return r + 1;
                }
            case NewsDetailEntity.DETAIL_TYPE_SUBJECT:
                r = indexOfKind(NewsDetailEntity.DETAIL_TYPE_DYNAMIC_INFO);
                if (r >= 0) {
                    return r + 1;
                }
            case NewsDetailEntity.DETAIL_TYPE_DYNAMIC_INFO:
                r = indexOfKind(NewsDetailEntity.DETAIL_TYPE_CONTENT);
                if (r > 0) {
                    return r + 1;
                }
            case NewsDetailEntity.DETAIL_TYPE_CONTENT://正文
                // indexOfKind returns -1 when there is no QM_TITLE row, so this yields 0.
                return indexOfKind(NewsDetailEntity.DETAIL_TYPE_QM_TITLE) + 1;
            case NewsDetailEntity.DETAIL_TYPE_NONE_COMMENT://空评论
            case NewsDetailEntity.DETAIL_TYPE_MORE_COMMENT://在结尾插入
                return items.size();
        }
        // Reached only for kinds that have no case, where r is still -1, so the result is 0.
        return r + 1;
    }


    /**
     * Removes del + 1 rows, at positions start through start + del, working backwards so no index
     * shifts before it is removed. Example: start 3 and del 1 removes row 4, then row 3, and
     * notifies two removals at position 3.
     */
    public final void removeItems(int start, int del) {
        if (del >= 0) {
            for (int i = del; i >= 0; --i) {
                items.remove(start + i);
            }
        }
        notifyItemRangeRemoved(start, del + 1);
    }


    /**
     * Overwrites an existing position; index must already be inside the list.
     */
    public final void replaceItem(int index, NewsDetailEntity i) {
        items.set(index, i);
        notifyItemChanged(index);
    }


    /**
     * Maps a row kind to its holder and layout. The related-news title and the comment title share
     * one text-title holder. QM_TITLE, the -1 from a null row, and any other kind fall to the
     * default ReadTimeViewHolder.
     */
    @Override
    public NewsDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewsDetailViewHolder holder;

        switch (viewType) {
            case NewsDetailEntity.DETAIL_TYPE_VIDEO_TITLE://标题
                holder = new NewsTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_qm_detail_title, parent, false));
                break;
            case NewsDetailEntity.DETAIL_TYPE_CONTENT://正文
                // The content holder gets the stored container, not the parent passed in here.
                holder = new WebViewHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_detail_webview, parent, false), this.parent);
                break;

            case NewsDetailEntity.DETAIL_TYPE_DYNAMIC_INFO://新闻动态
                holder = new PraiseViewHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_detail_dynamic_info, parent, false));
                break;

            case NewsDetailEntity.DETAIL_TYPE_RELATIVE_NEWS_TITLE:
            case NewsDetailEntity.DETAIL_TYPE_COMMENT_TITLE://评论标题
                holder = new NewsTitleItemViewHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_detail_title_textview, parent, false));
                break;

            case NewsDetailEntity.DETAIL_TYPE_RELATIVE_NEWS://相关新闻
                holder = new RelatedNewsViewHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_detail_series_news, parent, false));
                break;

            case NewsDetailEntity.DETAIL_TYPE_COMMENT://评论内容
                holder = new CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_deatail_comment, parent, false), commentListener);
                break;
            case NewsDetailEntity.DETAIL_TYPE_NONE_COMMENT://空评论
                // The empty-comment holder wraps a view built in code, so no layout is inflated.
                holder = new EmptyCommentViewHolder(new EmptyMessageView(context));
                break;
            case NewsDetailEntity.DETAIL_TYPE_MORE_COMMENT://加载更多
                // The load-more holder receives the NewsDetailListener given to the constructor.
                holder = new ContentTextViewHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_detail_comment_more, parent, false), listener);
                break;
            case NewsDetailEntity.DETAIL_TYPE_SECOND_COMMENT://子评论
                holder = new ReplyCommentViewHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_detail_sub_comment, parent, false), commentListener);
                break;
            case NewsDetailEntity.DETAIL_TYPE_SUBJECT://专题
                holder = new SubjectViewHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_detail_subject, parent, false));
                break;
            default://标题
                holder = new ReadTimeViewHolder(LayoutInflater.from(context).inflate(R.layout.vw_news_detail_title, parent, false));
                break;

        }
        return holder;
    }


    /**
     * Binds only positions still inside items, so a bind that arrives after rows were removed is
     * skipped.
     */
    @Override
    public void onBindViewHolder(NewsDetailViewHolder holder, int position) {
        if (holder != null) {
            if (position < items.size()) {
                holder.bind(items.get(position), position);
            }
        }
    }


    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * The row kind is the view type. A negative position or a null row yields -1, which
     * onCreateViewHolder handles with its default holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position >= 0 && items.get(position) != null ? items.get(position).getKind() : -1;
    }

    public long lastUpdateTime = 0;
    public boolean hasMore = false;

    public interface NewsDetailListener {

    }
}
