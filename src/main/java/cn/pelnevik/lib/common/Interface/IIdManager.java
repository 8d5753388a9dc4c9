/*
 * Declares lookups for device identifiers and generation of view ids.
 */
package cn.pelnevik.lib.common.Interface;

import android.content.Context;

public interface IIdManager {
    String getIMEI_C(Context context);

    String getDeviceId_C(Context context);

    int generateViewId_C();
}
