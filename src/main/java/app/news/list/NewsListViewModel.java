/*
 * Holds the state of one channel's news list and issues its paged requests. The channel is set in
 * channelData. requestList posts a request built from that channel and the paging cursor
 * lastNewsId, and NewsListCallback later writes the reply into refreshData or moreData and updates
 * the cursor. refreshList and moreList derive item lists from those two streams for the fragment's
 * observers.
 */
package app.news.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import cn.zaldavex.back.data.entity.channel.ChannelEntity;
import cn.zaldavex.back.data.entity.news.NewsListEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.pelnevik.lib.http.HttpUtil;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListViewModel extends ViewModel {
    public final MutableLiveData<ChannelEntity> channelData = new MutableLiveData<>();
    /**
     * Paging cursor: the last_news_id of the most recent successful reply, sent as news_id on the
     * next request; a refresh resets it to 0.
     */
    public long lastNewsId;
    public final LiveData<List<NewsListItemEntity>> moreList;
    public final MutableLiveData<NewsListEntity> moreData = new MutableLiveData<>();
    public final LiveData<List<NewsListItemEntity>> refreshList;
    public final MutableLiveData<NewsListEntity> refreshData = new MutableLiveData<>();

    public NewsListViewModel() {
        Intrinsics.checkNotNullExpressionValue(Transformations.map(channelData, ChannelTitleMapper.INSTANCE), "map(channel) {\n        \"…ion: ${it.channel}\"\n    }");
        // Each mapper reads its source stream's current value and yields that page's list, or null
        // when the stream has been cleared.
        LiveData<List<NewsListItemEntity>> map = Transformations.map(refreshData, new RefreshListMapper(this));
        Intrinsics.checkNotNullExpressionValue(map, "map(refreshData) {\n     …shData.value!!.list\n    }");
        this.refreshList = map;
        LiveData<List<NewsListItemEntity>> map2 = Transformations.map(moreData, new MoreListMapper(this));
        Intrinsics.checkNotNullExpressionValue(map2, "map(moreData) {\n        …reData.value!!.list\n    }");
        this.moreList = map2;
    }

    public LiveData<List<NewsListItemEntity>> getRefreshList() {
        return this.refreshList;
    }

    public LiveData<List<NewsListItemEntity>> getMoreList() {
        return this.moreList;
    }

    // a refresh restarts paging from the first page
    public final void requestList(boolean refresh) {
        if (refresh) {
            this.lastNewsId = 0;
        }
        // Requires channelData to hold a channel. A refresh sends operation_type 0 with news_id 0.
        // Load-more sends 1 with the cursor, so after a reply whose last_news_id was 57 the next
        // load-more sends news_id 57. Every request uses page_size 10.
        Map map = MapsKt.mapOf(new Pair<>("operation_type", Integer.valueOf(refresh ? 0 : 1)), new Pair<>("channel_id", this.channelData.getValue().getChannel_id()), new Pair<>("channel_type", this.channelData.getValue().getType()), new Pair<>("page_size", 10), new Pair<>("news_id", Long.valueOf(this.lastNewsId)), new Pair<>("list_style", this.channelData.getValue().getList_style()));
        HttpUtil instance = HttpUtil.getInstance();
        Intrinsics.checkNotNull(instance);
        instance.postData("getList", (HashMap) map, NewsListEntity.class, new NewsListCallback(refresh, this));
    }
}
