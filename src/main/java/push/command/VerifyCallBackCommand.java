/*
 * The base for callbacks that add security content and a notify id to the reply fields. Subclasses
 * call these methods first, then handle their payload.
 */
package push.command;

import android.os.Bundle;

import push.client.BundleWrapper;

public abstract class VerifyCallBackCommand extends OnReceiveCommand
{
    public long notifyId;
    public String securityContent;
    
    public VerifyCallBackCommand(int commandType)
    {
        super(commandType);
    }
    
    public void fillExtras(BundleWrapper bundle)
    {
        bundle.putString("req_id", reqId);
        bundle.putInt("status_msg_code", statusCode);
        bundle.putString("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT", securityContent);
        // notifyId is written as a long, matching the getLong call in parseExtras.
        bundle.putLong("notify_id", notifyId);
    }
    
    public void parseExtras(BundleWrapper bundle)
    {
        super.parseExtras(bundle);
        Bundle extras = bundle.extras;
        securityContent = extras == null ? null : extras.getString("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT");
        Bundle idExtras = bundle.extras;
        // Missing extras or a missing key give -1.
        notifyId = idExtras != null ? idExtras.getLong("notify_id", -1L) : -1L;
    }
}
