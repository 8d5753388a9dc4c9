/*
 * Moves a FloatingTextView along a floating path. A spring pops its scale from 0 toward 1, a
 * 3-second animator moves its translation through positions from getFloatingPosition, and a
 * separate 3-second animator fades alpha from 1 to 0. All three are started together at the end of
 * applyFloatingPathAnimation. The motion waits 50 ms, and when it ends the view is back at
 * translation 0 and fully transparent.
 */
package cn.pelnevik.lib.views.flytextview.effect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import cn.pelnevik.lib.views.flytextview.BaseFloatingPathAnimator;
import cn.pelnevik.lib.views.flytextview.FloatingTextView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

public class CurvePathFloatingAnimator extends BaseFloatingPathAnimator {

    @Override
    public void applyFloatingPathAnimation(final FloatingTextView view, float length, float padding) {
        Spring scaleSpring = createSpringByBouncinessAndSpeed(11, 15);
        scaleSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring c) {
                // transition with 0 and 1 passes the spring value through unchanged, so an
                // overshoot above 1 shows as a brief enlargement.
                float value = transition((float) c.getCurrentValue(), 0, 1);
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        // The animated value runs from length to padding and is fed to the inherited
        // getFloatingPosition, whose first two entries become x and y.
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(length, padding);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float currentValue = (Float) animation.getAnimatedValue();
                float[] floatingPosition = getFloatingPosition(currentValue);
                float x = floatingPosition[0];
                float y = floatingPosition[1];

                view.setTranslationX(x);
                view.setTranslationY(y);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Zeroing translation and alpha when the motion ends leaves the view hidden at its
                // start position rather than at the path's end.
                view.setTranslationX(0);
                view.setTranslationY(0);
                view.setAlpha(0);
            }
        });
        ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(1f, 0f);
        alphaAnimator.setDuration(3000);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setAlpha((Float) animation.getAnimatedValue());
            }
        });

        scaleSpring.setEndValue(1);
        valueAnimator.setDuration(3000);
        valueAnimator.setStartDelay(50);
        valueAnimator.start();
        alphaAnimator.start();
    }
}
