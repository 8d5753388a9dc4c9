/*
 * Finds the app's cache directories and the public Downloads folder, deletes directory trees,
 * reads the package version, and recompresses an image file in place. Every private cache getter
 * builds on getPrivateRootCacheDir and creates its named subfolder on demand. qualityCompress
 * first decodes only the bounds and picks a power-of-two sample size. It then scales the image to
 * fit, lowers JPEG quality in steps of 10, and writes the result through a temporary file.
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 文件与缓存目录
 */
public class FileUtils {

    /** 应用缓存根目录(外部缓存目录, 否则内部缓存目录) */
    public static File getPrivateRootCacheDir(Context context) {
        // External cache is used only when storage is mounted; if that dir is still null, the next
        // line falls back to the internal cache dir.
        File dir = isExternalStorageAvailable() ? context.getExternalCacheDir() : null;
        return dir != null ? dir : context.getCacheDir();
    }

    private static File subDir(Context context, String name) {
        File dir = new File(getPrivateRootCacheDir(context), name);
        // The result of mkdirs is not checked, so callers get the File whether or not creation
        // succeeded.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getPrivateImageCacheDir(Context context) {
        return subDir(context, "image");
    }

    public static File getPrivateVideoCacheDir(Context context) {
        return subDir(context, "video");
    }

    public static File getPrivateWebCacheDir(Context context) {
        return subDir(context, "web");
    }

    public static File getPrivateAdCacheDir(Context context) {
        return subDir(context, "ad");
    }

    public static File getPrivateApkStoreDir(Context context) {
        return subDir(context, "apk");
    }

    public static File getPublicApkStoreDir(Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Deletes depth-first, children before the directory itself, because File.delete removes only
     * empty directories.
     */
    public static void deleteDir(Context context, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles returns null for a plain file, which ends the recursion at the leaves.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(context, child);
            }
        }
        file.delete();
    }

    /**
     * Any lookup failure yields null, which getVersion turns into "" and getVersionCode into 0.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** 缩放到 maxW x maxH 以内并降低 JPEG 质量到 maxKb 以内, 覆盖原文件 */
    public static void qualityCompress(String path, int maxKb, int maxW, int maxH) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // decoded.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size while both halved dimensions still reach the limit. For example,
        // 4000x3000 with a 1000x1000 limit stops at sample 2 (2000x1500), because 3000/4 = 750 is
        // below 1000.
        while (options.outWidth / (sample * 2) >= maxW && options.outHeight / (sample * 2) >= maxH) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that cannot be decoded is left untouched.
        if (bitmap == null) {
            return;
        }
        // Continuing the example, min(1000/2000, 1000/1500) = 0.5 gives 1000x750, and scale stays
        // 1 when the bitmap already fits.
        float scale = Math.min(1f, Math.min((float) maxW / bitmap.getWidth(), (float) maxH / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Sizes are compared in whole KB by integer division. Quality steps 100, 90, … down to 10,
        // and if 10 is still over maxKb that output is written anyway.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Writes to path.tmp and syncs before renaming, so the original is replaced only by a
        // fully written file.
        File tmp = new File(path + ".tmp");
        try (FileOutputStream fos = new FileOutputStream(tmp)) {
            out.writeTo(fos);
            fos.getFD().sync();
        } catch (Exception e) {
            e.printStackTrace();
            tmp.delete();
            return;
        }
        // If the rename fails, the temp file is removed and the original stays as it was.
        if (!tmp.renameTo(new File(path))) {
            tmp.delete();
        }
    }
}
