/*
 * Handles a successful collect or uncollect request. It marks the returned entity with the new
 * state and publishes it to the view model. It then copies the new flag and count into the current
 * dynamic info, and resets the collect data to null so the event is not replayed.
 */
package app.news.detail;

import cn.zaldavex.back.data.entity.news.CollectEntity;
import cn.zaldavex.back.data.entity.news.DynamicInfo;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import java.util.Objects;

public final class CollectCallback extends CallBackObserver {
    public final boolean collecting;
    public final NewsDetailViewModel viewModel;

    public CollectCallback(boolean collecting, NewsDetailViewModel viewModel) {
        super();
        this.collecting = collecting;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        HttpResultEntity<CollectEntity> result = (HttpResultEntity<CollectEntity>) obj;
        CollectEntity collectEntity = result != null ? result.getData() : null;
        if (collectEntity != null) {
            // The stored state is the inverse of collecting, e.g. collecting false yields
            // is_collected true.
            collectEntity.setIs_collected(!collecting);
        }
        viewModel.collectData.setValue(collectEntity);
        DynamicInfo info = viewModel.dynamicInfoData.getValue();
        if (info != null) {
            info.set_collect(!collecting);
        }
        DynamicInfo info2 = viewModel.dynamicInfoData.getValue();
        if (info2 != null) {
            Integer num = collectEntity == null ? null : collectEntity.getCollect_count();
            // Throws NullPointerException when dynamic info exists but the response had no entity
            // or no count.
            Objects.requireNonNull(num);
            info2.setCollect_count(num);
        }
        // clear event
        viewModel.collectData.setValue(null);
    }
}
