/*
 * A type-4 callback carrying a notification as a JSON string under "notification_v1". The JSON is
 * decoded and encoded through NotificationCodec, and the raw string is also kept in
 * notificationJson.
 */
package push.command;

import android.os.Bundle;
import android.text.TextUtils;

import push.client.BundleWrapper;
import push.core.client.info.NotificationInfo;
import push.notify.NotificationCodec;

public final class OnNotifyArrivedCommand extends VerifyCallBackCommand
{
    public NotificationInfo notification;
    public String notificationJson;
    
    @Override
    public void parseExtras(BundleWrapper bundle) {
        super.parseExtras(bundle);
        Bundle extras = bundle.extras;
        notificationJson = extras == null ? null : extras.getString("notification_v1");
        // An empty or missing string leaves notification at its previous value.
        if (!TextUtils.isEmpty(notificationJson))
        {
            NotificationInfo decoded = NotificationCodec.decode(notificationJson);
            notification = decoded;
            // When decode returns null, notification becomes null and no id is copied.
            if (decoded != null)
            {
                // notifyId comes from super.parseExtras, which ran first.
                decoded.notifyId = notifyId;
            }
        }
    }
    
    public OnNotifyArrivedCommand()
    {
        super(4);
    }
    
    public void fillExtras(BundleWrapper bundle)
    {
        super.fillExtras(bundle);
        // The encoded string is also cached in notificationJson, so it matches what was sent.
        notificationJson = NotificationCodec.encode(notification);
        bundle.putString("notification_v1", notificationJson);
    }
    
    public String toString()
    {
        return "OnNotifyArrivedCommand";
    }
}
