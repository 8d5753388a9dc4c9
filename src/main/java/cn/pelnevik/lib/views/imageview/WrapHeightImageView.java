/*
 * Measures only through onMeasure; everything else behaves as AppCompatImageView.
 */
package cn.pelnevik.lib.views.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height follows the drawable's aspect ratio at the measured width.
 */
public class WrapHeightImageView extends AppCompatImageView {

    public WrapHeightImageView(Context context) {
        super(context);
    }

    public WrapHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // With no drawable, or one without an intrinsic size such as a plain colour, ordinary
        // ImageView measuring applies.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Multiplies before dividing to keep precision: 360 wide with a 1200x800 image gives
        // 360*800/1200 = 240. The width is the spec size in any mode.
        setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }
}
