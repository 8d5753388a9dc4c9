/*
 * A type-3 callback carrying a message serialized as JSON under "msg_v1", on top of the verify
 * fields.
 */
package push.command;

import android.os.Bundle;
import android.text.TextUtils;

import push.client.BundleWrapper;
import push.core.client.info.MessageInfo;

public final class OnMessageCommand extends VerifyCallBackCommand
{
    public MessageInfo message;
    
    public void parseExtras(BundleWrapper bundle)
    {
        super.parseExtras(bundle);
        Bundle extras = bundle.extras;
        String messageJson = extras == null ? null : extras.getString("msg_v1");
        // A missing or empty string leaves message untouched, possibly null.
        if (!TextUtils.isEmpty(messageJson))
        {
            message = new MessageInfo(messageJson);
            // notifyId was set by super.parseExtras just above, so that call must run first.
            message.notifyId = notifyId;
        }
    }
    
    public OnMessageCommand()
    {
        super(3);
    }
    
    public void fillExtras(BundleWrapper bundle)
    {
        super.fillExtras(bundle);
        // message must be set before this call; toJson is called on it directly.
        bundle.putString("msg_v1", message.toJson());
    }
    
    public String toString()
    {
        return "OnMessageCommand";
    }
}
