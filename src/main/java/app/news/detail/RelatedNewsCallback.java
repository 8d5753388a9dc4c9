/*
 * Publishes the related news list from a successful response into relatedNewsData, after the base
 * class success handling runs.
 */
package app.news.detail;

import cn.zaldavex.back.data.entity.news.RelatedNewsList;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

public final class RelatedNewsCallback extends CallBackObserver {
    public final NewsDetailViewModel viewModel;
            public RelatedNewsCallback(NewsDetailViewModel viewModel) {
                super();
                this.viewModel = viewModel;
            }
            @Override
            public void onSuccess(Object obj) throws Exception {
                HttpResultEntity res = (HttpResultEntity) obj;
                super.onSuccess(res);
                // A response whose data is not a RelatedNewsList throws ClassCastException here;
                // null data is published as null.
                viewModel.relatedNewsData.setValue(
                        (RelatedNewsList) res.getData());
            }
        }
