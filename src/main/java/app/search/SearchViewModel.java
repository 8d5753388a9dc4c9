/*
 * Backs the search screen. search posts a paged query, and SearchRequestObserver stores the reply
 * in refreshData2 or moreData2. The mapped lists replace the base NewsListViewModel's lists
 * through the overridden getters. The last searched keyword is kept for highlighting.
 */
package app.search;

import androidx.lifecycle.LiveData;

import cn.zaldavex.back.data.entity.SearchResultEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.http.HttpUtil;

import androidx.lifecycle.MutableLiveData;

import app.news.list.NewsListViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SearchViewModel extends NewsListViewModel {
    public String keyword;
    public final LiveData<List<NewsListItemEntity>> moreList2;
    public final MutableLiveData<SearchResultEntity> moreData2 = new MutableLiveData<>();
    public int page = 1;
    public final MutableLiveData<SearchResultEntity> refreshData2 = new MutableLiveData<>();
    public final LiveData<List<NewsListItemEntity>> refreshList2;

    public final void search(boolean refresh, String keyword) {
        if (refresh) {
            this.page = 1;
        }
        // Example: search(true, "tea") sends page 1 with limit 10 and leaves the counter at 2;
        // search(false, "tea") then sends page 2.
        int currentPage = this.page;
        this.page = currentPage + 1;
        Map params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("keyword", keyword), new kotlin.Pair("limit", 10), new kotlin.Pair("page", Integer.valueOf(currentPage)));
        // Stored before the reply arrives, so it holds the keyword of the latest request.
        this.keyword = keyword;
        HttpUtil.getInstance().postData("search", (HashMap) params, SearchResultEntity.class, new SearchRequestObserver(refresh, this));
    }

    @Override // app.news.list.NewsListViewModel
    public LiveData<List<NewsListItemEntity>> getMoreList() {
        return this.moreList2;
    }

    @Override // app.news.list.NewsListViewModel
    public LiveData<List<NewsListItemEntity>> getRefreshList() {
        return this.refreshList2;
    }

    public SearchViewModel() {
        // Both MutableLiveData fields are initialized before this body runs, so the maps have
        // sources.
        LiveData data = androidx.lifecycle.Transformations.map(this.refreshData2, new SearchRefreshMapper(this));
        this.refreshList2 = data;
        LiveData data1 = androidx.lifecycle.Transformations.map(this.moreData2, new SearchMoreMapper(this));
        this.moreList2 = data1;
    }
}
