package cn.pelnevik.lib.views.flytextview;

/**
 * Gives the path the floating text follows.
 */
public interface FloatingPathEffect {
    FloatingPath getFloatingPath(FloatingTextView view);
}
