/*
 * Glide bitmap transformation. It shrinks the source by SAMPLING on each side, then runs a box
 * blur first along rows and then along columns. equals, hashCode and the disk cache key all derive
 * from radius, so instances with the same radius share cached results.
 */
package cn.pelnevik.lib.imageloader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 模糊图片(缩小后两遍盒式模糊)
 */
public class BlurTransformation extends BitmapTransformation {

    private static final int SAMPLING = 4;
    private final int radius;

    public BlurTransformation() {
        this(25);
    }

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each side is divided by SAMPLING and clamped to at least 1. For example, a 10x3 source
        // gives 2x1, because 3/4 is 0 and is raised to 1.
        int w = Math.max(1, toTransform.getWidth() / SAMPLING), h = Math.max(1, toTransform.getHeight() / SAMPLING);
        // copy with true gives a writable ARGB_8888 bitmap for setPixels. The result is this small
        // bitmap, not one of outWidth by outHeight.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        // The radius shrinks by the same factor as the image. The default 25 gives 6, and any
        // radius below 8 gives 1.
        int r = Math.max(1, radius / SAMPLING);
        // The row pass finishes before the column pass reads columns, so the two one-dimensional
        // passes together blur in both directions.
        blur(pixels, w, h, r, true);
        blur(pixels, w, h, r, false);
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        return small;
    }

    /** 一个方向的盒式模糊 */
    private static void blur(int[] px, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        int[] out = new int[len];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends of the line, so edge pixels average fewer
                // samples. n counts only the samples actually summed.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = px[horizontal ? line * w + k : k * w + line];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Each channel average is truncated by integer division. Alpha was unpacked with
                // >>> so it is not sign-extended.
                out[i] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
            // Results wait in out and are copied back only after the whole line is done, so later
            // windows still read this pass's input values.
            for (int i = 0; i < len; i++) {
                px[horizontal ? line * w + i : i * w + line] = out[i];
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("BlurTransformation" + radius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("BlurTransformation" + radius).getBytes(CHARSET));
    }
}
