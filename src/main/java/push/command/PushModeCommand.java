/*
 * A type-2011 command carrying one integer mode under a fixed key.
 */
package push.command;

import android.os.Bundle;

import push.client.BundleWrapper;
import push.client.PushCommand;

public final class PushModeCommand extends PushCommand
{
    public int modeType = 0;
    
    public void fillExtras(BundleWrapper bundle)
    {
        bundle.putInt("com.bbk.push.ikey.MODE_TYPE", modeType);
    }
    
    public void parseExtras(BundleWrapper bundle)
    {
        Bundle extras = bundle.extras;
        // Missing extras or a missing key reset modeType to 0, ignoring any earlier value.
        modeType = extras != null ? extras.getInt("com.bbk.push.ikey.MODE_TYPE", 0) : 0;
    }
    
    public PushModeCommand()
    {
        super(2011);
    }
    
    public String toString()
    {
        return "PushModeCommand";
    }
}
