/*
 * A push command of type 0 with no payload: both extras methods are empty, so nothing besides the
 * type is carried.
 */
package push.command;

import push.client.BundleWrapper;
import push.client.PushCommand;

public final class ChangeNetPromissCommand extends PushCommand
{
    public void fillExtras(BundleWrapper bundle)
    {
    }
    
    public void parseExtras(BundleWrapper bundle)
    {
    }
    
    protected ChangeNetPromissCommand()
    {
        super(0);
    }
    
    public String toString()
    {
        return "ChangeNetPromissCommand";
    }
}
