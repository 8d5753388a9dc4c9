// Stand-in for the Aliyun agoo SDK's org.android.agoo.common.Config (the app key getter only).
package org.android.agoo.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Config {
    /** The app key: manifest meta-data com.alibaba.app.appkey, else "". */
    public static String getAgooAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object key = info.metaData == null ? null : info.metaData.get("com.alibaba.app.appkey");
            return key == null ? "" : String.valueOf(key);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
