/*
 * Adapter for the subject page list, built on NewsListAdapter, that maps the row types created by
 * the view model and SubjectInfoCallback onto holders. Type 101 is the header, 102 a category
 * title, 103 a category footer, and any other type a news row. Clicks on news rows are tracked
 * with their news id before the base class handles them, while clicks on the three structural rows
 * do nothing.
 */
package app.subject.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

import app.analytics.Analytics;
import app.news.list.NewsListAdapter;
import app.subject.holder.MoreButtonHolder;
import app.subject.holder.NewsItemHolder;
import app.subject.holder.SubjectHolder;
import app.subject.holder.TitleHolder;

import java.util.HashMap;

public final class SubjectHomeAdapter extends NewsListAdapter {
    /**
     * Given to every footer holder, so a footer's more button reports to whoever created the
     * adapter.
     */
    public MoreButtonHolder.OnMoreClickListener listener;

    public SubjectHomeAdapter(SuperRecyclerView superRecyclerView, MoreButtonHolder.OnMoreClickListener onMoreClickListener) {
        super(superRecyclerView);
        this.listener = onMoreClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate;
        switch (viewType) {
            case 101:
                inflate = LayoutInflater.from(getContext()).inflate(R.layout.vw_subject_header_item, viewGroup, false);
                return new SubjectHolder(inflate);
            case 102:
                inflate = LayoutInflater.from(getContext()).inflate(R.layout.vw_subject_category_header_item, viewGroup, false);
                return new TitleHolder(inflate);
            case 103:
                inflate = LayoutInflater.from(getContext()).inflate(R.layout.vw_subject_category_footer_item, viewGroup, false);
                return new MoreButtonHolder(inflate, this.listener);
            // Any view type other than 101, 102 and 103 gets the news row layout.
            default:
                inflate = LayoutInflater.from(getContext()).inflate(R.layout.vw_subject_news_list_item, viewGroup, false);
                return new NewsItemHolder(inflate);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        HashMap hashMap;
        switch (getMyItemViewType(position)) {
            case 101:
            case 102:
            case 103:
                // Header, title and footer rows have no click action of their own.
                return;
            default:
                // A negative position reads nothing, and a null row entity is skipped too, so
                // neither is tracked nor passed to the base class.
                if (position >= 0) {
                    NewsListItemEntity newsListItemEntity = getDataList().get(position);
                    if (newsListItemEntity != null) {
                        hashMap = new HashMap();
                        hashMap.put("newsId", newsListItemEntity.getNews_id());
                        Analytics.track(getContext(), Analytics.EventSource.PAGE_SUBJECT, Analytics.EventType.CLICK_NEWS_IN_SUBJECT_HOME, hashMap);
                        // The base adapter's click handling runs only after the event is tracked.
                        super.onItemClick(view, position);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
