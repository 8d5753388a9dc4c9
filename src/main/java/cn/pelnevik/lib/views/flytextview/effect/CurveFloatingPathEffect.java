/*
 * Builds a fixed floating path for FloatingTextView. It is two quadratic curves from the origin up
 * to y = -500, bowing left and then right, and it is passed to FloatingPath.create with false.
 */
package cn.pelnevik.lib.views.flytextview.effect;

import android.graphics.Path;

import cn.pelnevik.lib.views.flytextview.FloatingPath;
import cn.pelnevik.lib.views.flytextview.FloatingPathEffect;
import cn.pelnevik.lib.views.flytextview.FloatingTextView;

public class CurveFloatingPathEffect implements FloatingPathEffect {
    @Override
    public FloatingPath getFloatingPath(FloatingTextView view) {
        Path path = new Path();
        path.moveTo(0f, 0f);
        path.quadTo(-100f, -200f, 0f, -300f);
        path.quadTo(200f, -400f, 0f, -500f);
        return FloatingPath.create(path, false);
    }
}
