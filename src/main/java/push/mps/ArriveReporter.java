/*
 * Contract for reporting that a push message arrived, with a habit value.
 */
package push.mps;

import android.content.Context;

public interface ArriveReporter {
    void reportPushArrive(Context context, String messageId, int habit);
}
