/*
 * Receives the result of one list request and publishes it into the view model. Successful data
 * goes to the refresh stream or the load-more stream, as chosen at construction, and the paging
 * cursor advances from the response.
 */
package app.news.list;

import cn.zaldavex.back.data.entity.news.NewsListEntity;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class NewsListCallback extends CallBackObserver {
    public final boolean refresh;
    public final NewsListViewModel viewModel;

    public NewsListCallback(boolean refresh2, NewsListViewModel viewModel2) {
        this.refresh = refresh2;
        this.viewModel = viewModel2;
    }

    @Override
    public void onFailure(int errorCode, String msg) throws Exception {
        super.onFailure(errorCode, msg);
        // Both streams are cleared on failure, whichever kind of request failed, so the refresh
        // observer and the load-more observer each run and stop their indicators.
        this.viewModel.refreshData.setValue(null);
        this.viewModel.moreData.setValue(null);
    }

    @Override
    public void onSuccess(Object obj) throws Exception {
        HttpResultEntity<NewsListEntity> jsonResult = (HttpResultEntity<NewsListEntity>) obj;
        super.onSuccess(jsonResult);
        MutableLiveData target = this.refresh ? this.viewModel.refreshData : this.viewModel.moreData;
        Intrinsics.checkNotNull(jsonResult);
        target.setValue(jsonResult.getData());
        // A response without data resets the cursor to 0, so the next load-more sends news_id 0,
        // the same value a refresh sends.
        this.viewModel.lastNewsId = jsonResult.getData() == null ? 0 : jsonResult.getData().getLast_news_id();
    }
}
