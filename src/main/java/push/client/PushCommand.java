/*
 * Base for commands with a non-negative integer code and a target package, serialized into a
 * BundleWrapper under fixed keys before the subclass adds its own data through onWrite. writeTo
 * maps codes 2002 through 2008 to method names. fillIntent instead stores the code itself under
 * the method key and copies the resulting bundle into the Intent's extras. onRead is the subclass
 * hook for reading.
 */
package push.client;

import android.content.Intent;
import android.os.Bundle;

import push.notify.Logger;

public abstract class PushCommand {
    public String packageName;
    public int command = -1;

    /**
     * 将命令写入BundleWrapper，method为命令对应的方法名
     */
    public final void writeTo(BundleWrapper wrapper) {
        String method;
        switch (command) {
            case 2002:
                method = "method_alias_bind";
                break;
            case 2003:
                method = "method_alias_unbind";
                break;
            case 2004:
                method = "method_tag_bind";
                break;
            case 2005:
                method = "method_tag_unbind";
                break;
            case 2006:
                method = "method_sdk_bind";
                break;
            case 2007:
                method = "method_sdk_unbind";
                break;
            case 2008:
                method = "method_stop";
                break;
            default:
                method = null;
                break;
        }
        // A code outside 2002 to 2008 stores an empty string rather than null. For example, 2004
        // stores "method_tag_bind", while 2001 stores "".
        wrapper.putString("method", method == null ? "" : method);
        wrapper.putInt("command", command);
        wrapper.putString("client_pkgname", packageName);
        // Subclass data is written after the common keys.
        onWrite(wrapper);
    }

    /**
     * 将命令写入Intent的extras
     */
    public final void fillIntent(Intent intent) {
        BundleWrapper wrapper = BundleWrapper.fromIntent(intent);
        // fromIntent can yield null, and in that case the intent is left unchanged.
        if (wrapper == null) {
            Logger.warn("PushCommand", "bundleWapper is null");
            return;
        }
        wrapper.putInt("method", command);
        wrapper.putInt("command", command);
        wrapper.putString("client_pkgname", packageName);
        onWrite(wrapper);
        Bundle bundle = wrapper.bundle;
        // Extras are copied only when the wrapper holds a bundle.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
    }

    public PushCommand(int command) {
        // Negative codes throw; zero is accepted.
        if (command < 0) {
            throw new IllegalArgumentException("PushCommand: the value of command must > 0.");
        }
        this.command = command;
    }

    public abstract void onWrite(BundleWrapper wrapper);

    public abstract void onRead(BundleWrapper wrapper);

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
