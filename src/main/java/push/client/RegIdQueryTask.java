/*
 * Reads the current regId from the token manager and passes it to the listener's onSuccess,
 * skipping the callback when no listener was given.
 */
package push.client;

import push.client.app.AppRegistry;
import push.client.listener.QueryListener;

public final class RegIdQueryTask implements Runnable {
    public final QueryListener listener;

    @Override
    public final void run() {
        String regId = AppRegistry.INSTANCE.tokenManager.getRegId();
        QueryListener listener = this.listener;
        if (listener != null) {
            listener.onSuccess(regId);
        }
    }

    public RegIdQueryTask(PushClient client, QueryListener listener) {
        this.listener = listener;
    }
}
