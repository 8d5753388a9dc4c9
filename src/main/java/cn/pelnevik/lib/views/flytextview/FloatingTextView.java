package cn.pelnevik.lib.views.flytextview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import cn.pelnevik.lib.views.flytextview.effect.CurveFloatingPathEffect;

/**
 * The flying text; animators move it by scale, alpha and translation.
 */
public class FloatingTextView extends AppCompatTextView {
    /** The path a path animator follows. */
    public FloatingPathEffect floatingPathEffect = new CurveFloatingPathEffect();

    public FloatingTextView(Context context) {
        super(context);
    }
}
