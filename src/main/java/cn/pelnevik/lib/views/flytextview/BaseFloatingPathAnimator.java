package cn.pelnevik.lib.views.flytextview;

import android.graphics.PathMeasure;

import cn.pelnevik.lib.views.flytextview.effect.ReboundFloatingAnimator;

/**
 * Moves the text along the path of its FloatingPathEffect, from distance 0 to the path length.
 */
public abstract class BaseFloatingPathAnimator extends ReboundFloatingAnimator {
    private PathMeasure pathMeasure;

    @Override
    public void applyFloatingAnimation(FloatingTextView view) {
        FloatingPath floatingPath = view.floatingPathEffect.getFloatingPath(view);
        pathMeasure = new PathMeasure(floatingPath.path, floatingPath.forceClosed);
        applyFloatingPathAnimation(view, 0, pathMeasure.getLength());
    }

    /** {x, y} at this distance along the path. */
    public float[] getFloatingPosition(float distance) {
        float[] pos = new float[2];
        pathMeasure.getPosTan(distance, pos, null);
        return pos;
    }

    public abstract void applyFloatingPathAnimation(FloatingTextView view, float start, float end);
}
