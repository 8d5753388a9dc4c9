/*
 * Builds PropertyValuesHolder objects for a fixed set of view properties, so callers can hand
 * several of them to one animator without spelling out property names. Each factory passes its
 * values straight to PropertyValuesHolder.ofFloat, where they serve as keyframes animated in
 * order.
 */
package cn.pelnevik.lib.third.util;

import android.animation.PropertyValuesHolder;

public class AnimatorUtils {
    /**
     * These strings must match the target's setter names, because the animator finds the setter
     * from the name, e.g. "scaleX" leads to setScaleX.
     */
    public static final String TRANSLATION_X = "translationX";
    public static final String TRANSLATION_Y = "translationY";
    public static final String ROTATION = "rotation";
    public static final String SCALE_X = "scaleX";
    public static final String SCALE_Y = "scaleY";

    private AnimatorUtils() {
    }

    public static PropertyValuesHolder translationX(float... values) {
        return PropertyValuesHolder.ofFloat(TRANSLATION_X, values);
    }

    public static PropertyValuesHolder translationY(float... values) {
        return PropertyValuesHolder.ofFloat(TRANSLATION_Y, values);
    }

    public static PropertyValuesHolder rotation(float... values) {
        return PropertyValuesHolder.ofFloat(ROTATION, values);
    }

    public static PropertyValuesHolder scaleX(float... values) {
        return PropertyValuesHolder.ofFloat(SCALE_X, values);
    }

    public static PropertyValuesHolder scaleY(float... values) {
        return PropertyValuesHolder.ofFloat(SCALE_Y, values);
    }
}
