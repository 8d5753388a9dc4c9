/*
 * Response callback for record uploads that keeps no state and adds nothing to CallBackObserver's
 * success handling.
 */
package app.record;

import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

public class RecordObserver extends CallBackObserver<HttpResultEntity> {
    @Override
    public void onSuccess(HttpResultEntity httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
    }

    public RecordObserver() {
    }
}
