/*
 * Animates a FloatingTextView in place. A spring scales it from 0 toward 1 with bounce while an
 * animator fades its alpha from 1 to 0 over duration milliseconds, which is 1000 unless the
 * constructor sets another value.
 */
package cn.pelnevik.lib.views.flytextview.effect;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import cn.pelnevik.lib.views.flytextview.FloatingTextView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

public class ScaleFloatingAnimator extends ReboundFloatingAnimator {
    private long duration = 1000;

    public ScaleFloatingAnimator() {
    }

    public ScaleFloatingAnimator(long duration) {
        this.duration = duration;
    }

    @Override
    public void applyFloatingAnimation(final FloatingTextView view) {
        // Bounciness 10 and speed 15 give a tension of about 88.5 and a friction of about 7.66
        // through the inherited conversion.
        Spring scaleSpring = createSpringByBouncinessAndSpeed(10, 15);
        scaleSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring c) {
                float value = transition((float) c.getCurrentValue(), 0, 1);
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(1f, 0f);
        alphaAnimator.setDuration(duration);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        // Setting the end value starts the spring moving from its start value toward 1 and fires
        // onSpringUpdate on each step. Nothing resets scale or alpha afterward.
        scaleSpring.setEndValue(1);
        alphaAnimator.start();
    }
}
