/*
 * Base for floating animators built on Rebound springs. Subclasses create springs from one shared
 * SpringSystem, either from bounciness and speed or directly from Origami tension and friction,
 * and use transition to map spring values into a range.
 */
package cn.pelnevik.lib.views.flytextview.effect;

import android.view.Choreographer;

import cn.pelnevik.lib.views.flytextview.FloatingAnimator;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

public abstract class ReboundFloatingAnimator implements FloatingAnimator {

    public SpringSystem springSystem = SpringSystem.create();

    public Spring createSpringByBouncinessAndSpeed(double bounciness, double speed) {
        Spring spring = springSystem.createSpring();
        double friction = 0;
        double tension;
        // Both inputs are divided by 1.7 and scaled from 0..20 onto a target range without
        // clamping. Bounciness 10 gives 10/1.7/20*0.8 ≈ 0.235, and speed 15 gives 15/1.7/20*199.5
        // + 0.5 ≈ 88.5 tension.
        double bouncyTension = normalize(bounciness / 1.7, 0, 20);
        bouncyTension = project_normal(bouncyTension, 0, 0.8);
        tension = normalize(speed / 1.7, 0, 20);
        tension = project_normal(tension, 0, 199.5);
        tension += 0.5;

        // piecewise cubic fit of friction over tension
        if (tension <= 18) {
            friction = 0.64 * tension + (Math.pow(tension, 3.0) * 0.0007 - Math.pow(tension, 2.0) * 0.031) + 1.28;
        } else if (tension > 18 && tension <= 44) {
            friction = 0.36 * tension + (Math.pow(tension, 3.0) * 4.4e-05 - Math.pow(tension, 2.0) * 0.006) + 2.0;
        } else if (tension > 44) {
            // A tension of 88.5 lands in this branch, giving friction ≈ 9.54 + 0.31 − 2.60 + 5.84
            // ≈ 13.09.
            friction = 0.1078 * tension + (Math.pow(tension, 3.0) * 4.5e-07 - Math.pow(tension, 2.0) * 0.000332) + 5.84;
        }
        // quadratic ease-out blend of the friction towards 0.01
        double bounceProgress = 2.0 * bouncyTension - bouncyTension * bouncyTension;
        // Friction is blended toward 0.01 by bounceProgress. For bounciness 10, bounceProgress ≈
        // 0.415, so friction ≈ 0.585 × 13.09 + 0.004 ≈ 7.66, and lower friction means more bounce.
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(tension, (1.0 - bounceProgress) * friction + 0.01 * bounceProgress));
        return spring;
    }

    public Spring createSpringByTensionAndFriction(double tension, double friction) {
        Spring spring = springSystem.createSpring();
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(tension, friction));
        return spring;
    }

    public float transition(float originalValue, float min, float max) {
        double start = 0;
        double end = 1;
        // With the fixed 0..1 source range this reduces to min + value × (max − min), so value 0.5
        // with min 0 and max 1 returns 0.5.
        double rate = (originalValue - start) / (end - start) * (max - (double) min) + min;
        return (float) rate;
    }

    private double normalize(double value, double start, double end) {
        return (value - start) / (end - start);
    }

    private double project_normal(double n, double start, double end) {
        return start + (n * (end - start));
    }
}
