/*
 * A type-6 reply whose extras hold only the request id and status code. These are written here and
 * read back by OnReceiveCommand.parseExtras.
 */
package push.command;

import push.client.BundleWrapper;

public final class OnPublishCommand extends OnReceiveCommand
{
    public void fillExtras(BundleWrapper bundle)
    {
        bundle.putString("req_id", reqId);
        bundle.putInt("status_msg_code", statusCode);
    }
    
    public void parseExtras(BundleWrapper bundle)
    {
        super.parseExtras(bundle);
    }
    
    public OnPublishCommand()
    {
        super(6);
    }
    
    public String toString()
    {
        return "OnPublishCommand";
    }
}
