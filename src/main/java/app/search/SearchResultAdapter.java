/*
 * Adapts the news list adapter to search results. Each title is built on the text from
 * AppHelper.buildTaggedText, given 1 for video items and 0 otherwise, and every match of the
 * keyword is colored. refreshWithKeyword replaces the rows and stores the keyword that binding
 * reads. Clicks are tracked as search-result events with the news id.
 */
package app.search;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

import app.analytics.Analytics;
import app.cover.util.AppHelper;
import app.news.list.NewsListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class SearchResultAdapter extends NewsListAdapter {
    /**
     * Starts empty, so rows bound before any keyword is set show the plain title.
     */
    public String keyword = "";

    public SearchResultAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }

    public final void refreshWithKeyword(List<NewsListItemEntity> list, String keyword) {
        super.dataRefresh(list);
        // A null keyword throws NullPointerException here, after the rows have already been
        // replaced.
        Objects.requireNonNull(keyword);
        this.keyword = keyword;
    }

    @Override // app.news.list.NewsListAdapter
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.vw_news_search_list_item, viewGroup, false);
        return new SearchResultViewHolder(inflate);
    }

    @Override // app.news.list.NewsListAdapter
    public void onBindMyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerView.ViewHolder holder = viewHolder;
        Objects.requireNonNull(holder);
        SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) holder;
        Object obj = getDataList().get(position);
        NewsListItemEntity newsListItemEntity = (NewsListItemEntity) obj;
        String keyword = this.keyword;
        // The title is appended after this prefix, so every span offset is shifted by the prefix's
        // length.
        SpannableStringBuilder buildTaggedText = AppHelper.buildTaggedText(searchResultViewHolder.itemView.getContext(), newsListItemEntity.isVideo() ? 1 : 0, "");
        // An empty keyword is kept out of the loop, where a zero-length match would restart the
        // search at the same index forever.
        if (!TextUtils.isEmpty(keyword)) {
            int length = buildTaggedText.length();
            String news_title = newsListItemEntity.getNews_title();
            Objects.requireNonNull(news_title);
            // Case-sensitive search from the start of the title; -1 means no match.
            int index = kotlin.text.StringsKt.indexOf(news_title, keyword, 0, false);
            buildTaggedText.append((CharSequence) news_title);
            // Color every occurrence of the keyword in the title
            for (; index > -1; index = kotlin.text.StringsKt.indexOf(news_title, keyword, keyword.length() + index, false)) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(searchResultViewHolder.itemView.getContext(), R.color.colorTagTypeSubject));
                // Example: with prefix length 2, title "cat and cat" and keyword "cat", the
                // matches at 0 and 8 give spans 2–5 and 10–13. The next search starts at 11 and
                // finds nothing.
                int start = length + index;
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                buildTaggedText.setSpan(foregroundColorSpan, start, keyword.length() + start, 33);
            }
        } else {
            String news_title = newsListItemEntity.getNews_title();
            Objects.requireNonNull(news_title);
            buildTaggedText.append((CharSequence) news_title);
        }
        ((TextView) searchResultViewHolder.itemView.findViewById(R.id.news_search_result_title)).setText(buildTaggedText);
        TextView textView = (TextView) searchResultViewHolder.itemView.findViewById(R.id.news_search_result_source);
        // A row layout without the source view fails here with NullPointerException.
        Objects.requireNonNull(textView);
        textView.setText(newsListItemEntity.getSource());
    }

    @Override // app.news.list.NewsListAdapter
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // The base click handling runs first. Tracking then needs a non-negative position that
        // holds an item.
        if (position >= 0 && getDataList().get(position) != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("newsId", getDataList().get(position).getNews_id());
            Analytics.INSTANCE.track(getContext(), Analytics.EventSource.SEARCH_RESULT, Analytics.EventType.CLICK_SEARCH_NEWS, hashMap);
        }
    }
}
