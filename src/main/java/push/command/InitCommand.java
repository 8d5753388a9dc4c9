/*
 * A type-101 command whose fillExtras and parseExtras are empty, so it carries nothing but its
 * type.
 */
package push.command;

import push.client.BundleWrapper;
import push.client.PushCommand;

public final class InitCommand extends PushCommand
{
    public void fillExtras(BundleWrapper bundle)
    {
    }
    
    public void parseExtras(BundleWrapper bundle)
    {
    }
    
    public InitCommand()
    {
        super(101);
    }
    
    public String toString()
    {
        return "InitCommand";
    }
}
