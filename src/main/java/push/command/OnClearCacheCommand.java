/*
 * A type-9 reply whose fillExtras writes only the request id and status code.
 * OnReceiveCommand.parseExtras reads these two keys back.
 */
package push.command;

import push.client.BundleWrapper;

public final class OnClearCacheCommand extends OnReceiveCommand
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
    
    public OnClearCacheCommand()
    {
        super(9);
    }
    
    public String toString()
    {
        return "OnClearCacheCommand";
    }
}
