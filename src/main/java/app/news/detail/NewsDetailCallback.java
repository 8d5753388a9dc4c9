/*
 * Receives the result of the detail request for one news id. A status of 0 publishes the server
 * detail and hands it to NewsDetailCacheWriter on a ThreadManager thread. A nonzero status or a
 * transport failure publishes the cached copy instead, which is null when nothing was stored.
 */
package app.news.detail;

import android.content.Context;

import cn.zaldavex.back.data.entity.news.NewsDetail;
import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

public final class NewsDetailCallback extends CallBackObserver {
    public final NewsDetailViewModel viewModel;
    public final Context context;
    public final long newsId;

    public NewsDetailCallback(NewsDetailViewModel viewModel, Context context, long newsId) {
        super();
        this.viewModel = viewModel;
        this.context = context;
        this.newsId = newsId;
    }

    @Override
    public void onFailure(int code, String msg) throws Exception {
        // Falls back to the disk copy written by an earlier successful load.
        viewModel.newsDetailData.setValue(viewModel.readCachedDetail(context, newsId));
    }

    @Override
    public void onSuccess(Object obj) {
        HttpResultEntity<NewsDetail> response = (HttpResultEntity<NewsDetail>) obj;
        LogUtils.e("newsdev", "NewsDetailEvent data : " + response.getResponse() + "  status + " + response.getStatus());
        if (response.getStatus() == 0) {
            viewModel.newsDetailData.setValue(response.getData());
            NewsDetailViewModel viewModel = this.viewModel;
            Context context = this.context;
            // Reads back the value just set, so a response without data publishes null and skips
            // the cache write.
            NewsDetail newsDetail = viewModel.newsDetailData.getValue();
            if (newsDetail !=null){
                ThreadManager.getInstance().runInThread(new NewsDetailCacheWriter(context,newsDetail));
            }
        } else {
            viewModel.newsDetailData.setValue(viewModel.readCachedDetail(context, newsId));
        }
    }
}
