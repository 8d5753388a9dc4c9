// Stand-in for the Aliyun network SDK's anet.channel.GlobalAppRuntimeInfo (the app context holder).
package anet.channel;

import android.content.Context;

public class GlobalAppRuntimeInfo {
    private static Context context;

    public static void setContext(Context context) {
        GlobalAppRuntimeInfo.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
