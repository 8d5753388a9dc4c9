/*
 * Checks, without requesting anything, that both external storage read and write are granted.
 */
package cn.pelnevik.lib.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtil {

    /** 是否已有存储读写权限(不申请) */
    public static boolean checkPermissionExternalStorage(Context context) {
        // Both checks must pass; if either permission is missing, the result is false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
