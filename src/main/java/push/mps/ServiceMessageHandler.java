/*
 * Relays queued messages to an AgooMessageIntentService, so work reaches the service through this
 * Handler's thread.
 */
package push.mps;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.aliyun.ams.emas.push.AgooMessageIntentService;

public class ServiceMessageHandler extends Handler {
    public final AgooMessageIntentService service;

    public ServiceMessageHandler(AgooMessageIntentService agooserv) {
        this.service = agooserv;
    }

    // hands the "intent" parcelable of the message to the service
    @Override
    public void handleMessage(Message msg) {
        // Null messages and bundles without an intent are ignored; otherwise onStartCommand is
        // called with flags and start id both 0.
        if (msg != null) {
            Intent intent = (Intent)msg.getData().getParcelable("intent");
            if (intent != null) {
                this.service.onStartCommand(intent, 0, 0);
            }
        }
    }
}
