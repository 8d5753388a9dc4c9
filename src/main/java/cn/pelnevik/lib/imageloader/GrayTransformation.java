/*
 * Glide transformation that center-crops to the requested size, optionally rounds the corners,
 * then converts to grayscale through BitmapUtil. roundRadius feeds equals, hashCode and the cache
 * key, so different radii are cached separately.
 */
package cn.pelnevik.lib.imageloader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import cn.pelnevik.lib.common.utils.BitmapUtil;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 居中裁剪、圆角(半径 0 为无)后转灰度
 */
public class GrayTransformation extends BitmapTransformation {

    private final int roundRadius;

    public GrayTransformation(int roundRadius) {
        this.roundRadius = roundRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the corners are cut on the final-size bitmap.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A radius of 0 or below skips rounding.
        if (roundRadius > 0) {
            bitmap = TransformationUtils.roundedCorners(pool, bitmap, roundRadius);
        }
        return BitmapUtil.bitmapToGray(bitmap);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GrayTransformation && ((GrayTransformation) o).roundRadius == roundRadius;
    }

    @Override
    public int hashCode() {
        return ("GrayTransformation" + roundRadius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is the class name plus the radius, e.g. radius 8 gives
        // "GrayTransformation8".
        messageDigest.update(("GrayTransformation" + roundRadius).getBytes(CHARSET));
    }
}
