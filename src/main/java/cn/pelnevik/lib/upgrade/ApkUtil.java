/*
 * Helpers for the self-upgrade flow. Some read a downloaded APK's package name, version code,
 * version name and MD5; others read this app's own label and icon. checkApkStatus compares the
 * archive against this app's package name and the stored version code and MD5. On a mismatch,
 * resetDownload deletes the file and clears the download preferences, and showToast reports the
 * failure. The readers log exceptions and return "", -1 or null instead of throwing.
 */
package cn.pelnevik.lib.upgrade;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.manager.PrefManager;
import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class ApkUtil {

    /**
     * Masks each byte with 255 to treat it as unsigned, so -1 becomes "ff" and 10 becomes "a",
     * padded to "0a". Null or empty input gives null.
     */
    private static String bytesToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder("");
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; ++i) {
                String hex = Integer.toHexString(bytes[i] & 255);
                if (hex.length() < 2) {
                    builder.append(0);
                }
                builder.append(hex);
            }
            return builder.toString();
        } else {
            return null;
        }
    }

    /**
     * Accepts the downloaded APK only if its package name equals this app's, its versionCode,
     * as a string, equals the stored last-upgrade version code, and its MD5 equals the stored
     * last-version MD5. Otherwise the file and download preferences are wiped, a failure toast is
     * shown, and false is returned.
     */
    public static boolean checkApkStatus(Context context, String apkPath) {
        // An unreadable archive gives "" for its package name, so the first test fails and the
        // download is reset. getApkMd5 returns either "" or hex, never null, so the last equals
        // call is safe on that side.
        if (!getApkPackageName(context,apkPath).equals(context.getPackageName()) ||
                !String.valueOf(getApkVersionCode(context,apkPath)).equals(PrefManager.getString(context,
                        context.getString(R.string.preference_last_upgrade_version_code))) ||
                !getApkMd5(apkPath).equals(PrefManager.getString(context,
                        context.getString(R.string.preference_last_version_md5)))) {
            // 包名、版本 或者MD5不对应
            resetDownload(context,apkPath);
            showToast(context,R.string.app_upgrade_title_down_fail);
            return false;
        }
        return true;
    }


    /**
     * Any icon drawable that is not a BitmapDrawable makes the cast throw ClassCastException,
     * which is caught and returned as null.
     */
    public static Bitmap getApkIcon(Context context) {

        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            if (packageManager == null) {
                return null;
            }

            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            if (applicationInfo == null) {
                return null;
            }

            Bitmap icon = ((BitmapDrawable) packageManager.getApplicationIcon(applicationInfo)).getBitmap();
            return icon;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Hashes the file in 1024-byte reads and returns 32 lowercase hex characters. Returns "" when
     * the path is not a regular file or reading fails.
     */
    public static String getApkMd5(String path) {
        File file = new File(path);
        if (!file.isFile())
            return "";
        byte[] buffer = new byte[1024];
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            FileInputStream stream = new FileInputStream(file);

            int read;
            while ((read = stream.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, read);
            }

            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return bytesToHexString(digest.digest());
    }

    /**
     * A label resource id of 0 makes getString throw; the exception is caught and the method
     * returns "".
     */
    public static String getApkName(Context context) {
        String name = "";

        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            if (packageManager == null) {
                return "";
            }

            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            if (applicationInfo == null) {
                return "";
            }

            int labelRes = applicationInfo.labelRes;
            String label = context.getResources().getString(labelRes);
            if (!TextUtils.isEmpty(label)) {
                name = label;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return name;
    }


    /**
     * Reads the package name from the archive file, not from the installed app. Returns "" when
     * the archive cannot be parsed.
     */
    public static String getApkPackageName(Context context, String path) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return "";
            } else {
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, 1);
                if (packageInfo == null) {
                    return "";
                }

                String packageName = packageInfo.packageName;
                return packageName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Returns -1 on failure. checkApkStatus turns the result into a string, so a stored "-1" would
     * match a failed read.
     */
    public static int getApkVersionCode(Context context, String path) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return -1;
            } else {
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                if (packageInfo == null) {
                    return -1;
                }
                int versionCode = packageInfo.versionCode;
                return versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The result can be null when the archive declares no versionName, because the field is
     * returned unchanged.
     */
    public static String getApkVersionName(Context context, String path) {
        String versionName = "";

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return versionName;
            }

            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (packageInfo == null) {
                return versionName;
            }

            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return versionName;
    }


    /**
     * The version code is reset to "0" rather than "", so a later check passes only for an archive
     * whose versionCode is 0.
     */
    private static void resetDownload(Context context, String apkPath) {
        //清空最后一次下载的apk，以及偏好设置
        FileUtils.deleteDir(context,new File(apkPath));
        PrefManager.putString(context, context.getString(R.string.preference_download_path), "");
        PrefManager.putString(context, context.getString(R.string.preference_last_upgrade_version_code),"0");
        PrefManager.putString(context, context.getString(R.string.preference_last_version_md5), "");
    }

    /**
     * The toast call is wrapped in a Runnable and passed to ThreadManager.runInUIThread. context
     * and msgId are final so that the Runnable can capture them.
     */
    public static void showToast(final Context context, final int msgId) {
        ThreadManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.coverShowToast(context,msgId);
            }
        });
    }
}
