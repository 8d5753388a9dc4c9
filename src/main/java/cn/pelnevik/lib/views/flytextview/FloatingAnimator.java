package cn.pelnevik.lib.views.flytextview;

/**
 * Runs one floating animation on the text.
 */
public interface FloatingAnimator {
    void applyFloatingAnimation(FloatingTextView view);
}
