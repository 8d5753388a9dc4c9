/*
 * Handles the server response to a read-time upload: on success it schedules a RecordDeleteTask
 * keyed by the startTime given at construction, and on success or failure it sets
 * Analytics.isReady back to true.
 */
package app.analytics;

import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

public final class ReadTimeObserver extends CallBackObserver<HttpResultEntity<Object>> {

    public final long startTime;

    @Override
    public void onSuccess(HttpResultEntity<Object> httpResultEntity) {
        try {
            ThreadManager.getInstance().runInThread(new RecordDeleteTask(startTime));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Placed in finally so the flag is restored even if scheduling the delete throws.
            Analytics.isReady.set(true);
        }
    }

    @Override
    public void onFailure(int code, String s) {
        Analytics.isReady.set(true);
    }


    public ReadTimeObserver(long startTime) {
        this.startTime = startTime;
    }
}
