/*
 * A type-0 command that carries one integer switch flag in the extras under
 * "APP_CLIENT_SWITCH_FLAG".
 */
package push.command;

import android.os.Bundle;

import push.client.BundleWrapper;
import push.client.PushCommand;

public final class DefaultCommand extends PushCommand
{
    public int switchFlag;
    
    public void fillExtras(BundleWrapper bundle)
    {
        // With a null wrapper, nothing is written and no exception is thrown.
        if (bundle != null)
        {
            bundle.putInt("APP_CLIENT_SWITCH_FLAG", switchFlag);
        }
    }
    
    public void parseExtras(BundleWrapper bundle)
    {
        if (bundle != null)
        {
            Bundle extras = bundle.extras;
            // Missing extras or a missing key give 0, so an unset flag and a zero flag read back
            // the same.
            switchFlag = extras != null ? extras.getInt("APP_CLIENT_SWITCH_FLAG", 0) : 0;
        }
    }
    
    public DefaultCommand()
    {
        super(0);
    }
    
    public String toString()
    {
        return "DefaultCommand";
    }
}
