/*
 * A push command of type 2001 with no payload. Its fillExtras and parseExtras are empty, so the
 * command carries only its type.
 */
package push.command;

import push.client.BundleWrapper;
import push.client.PushCommand;

public final class ConnectConfigUpdateCommand extends PushCommand
{
    public ConnectConfigUpdateCommand()
    {
        super(2001);
    }
    
    public void fillExtras(BundleWrapper bundle)
    {
    }
    
    public void parseExtras(BundleWrapper bundle)
    {
    }
    
    public String toString()
    {
        return "ConnectConfigUpdateCommand";
    }
}
