/*
 * Receives praise results but changes no state. A success returns early when data is missing and
 * otherwise only reads the status, and failures are ignored.
 */
package app.news.detail;

import cn.zaldavex.back.data.entity.news.PraiseEntity;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

public final class PraiseCallback extends CallBackObserver {

    @Override
    public void onSuccess(Object obj) {
        HttpResultEntity<PraiseEntity> result = (HttpResultEntity<PraiseEntity>) obj;
        if (result == null || result.getData() == null) {
            return;
        }

        int status = result.getStatus();
    }

    @Override
    public void onFailure(int code, String msg) throws Exception {
    }
}
