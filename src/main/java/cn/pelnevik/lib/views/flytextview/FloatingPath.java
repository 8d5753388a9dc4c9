/*
 * Immutable pair of a Path and a closing flag, built only through create. BaseFloatingPathAnimator
 * passes both into a PathMeasure.
 */
package cn.pelnevik.lib.views.flytextview;

import android.graphics.Path;

public class FloatingPath {
    public final Path path;
    /**
     * When true, PathMeasure treats the path as closed, so the closing segment counts toward its
     * length.
     */
    public final boolean forceClosed;

    private FloatingPath(Path path, boolean forceClosed) {
        this.path = path;
        this.forceClosed = forceClosed;
    }

    public static FloatingPath create(Path path, boolean forceClosed) {
        return new FloatingPath(path, forceClosed);
    }
}
