/*
 * A type-2008 command that names one package in the "package_name" extra.
 */
package push.command;

import android.os.Bundle;

import push.client.BundleWrapper;
import push.client.PushCommand;

public final class StopServiceCommand extends PushCommand
{
    public String packageName;
    
    public void parseExtras(BundleWrapper bundle)
    {
        Bundle extras = bundle.extras;
        // Missing extras give a null packageName.
        packageName = extras == null ? null : extras.getString("package_name");
    }
    
    public StopServiceCommand(String packageName)
    {
        super(2008);
        this.packageName = packageName;
    }
    
    public void fillExtras(BundleWrapper bundle)
    {
        bundle.putString("package_name", packageName);
    }
    
    public String toString()
    {
        return "StopServiceCommand";
    }
}
