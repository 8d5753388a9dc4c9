/*
 * Reads image_ratio once in the constructor. Measurement then either derives the height from the
 * width or uses normal ImageView measuring. A view built in code without attrs keeps ratio 0 and
 * always measures normally.
 */
package cn.pelnevik.lib.views.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.pelnevik.lib.views.R;

/**
 * Image view whose height is width × image_ratio when that attribute is set.
 */
public class BaseImageView extends AppCompatImageView {
    private float imageRatio;

    public BaseImageView(Context context) {
        this(context, null);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseImageView);
            // Defaults to 0 when absent, which turns the fixed ratio off.
            imageRatio = a.getFloat(R.styleable.BaseImageView_image_ratio, 0f);
            // recycle hands the TypedArray back to the system; it must not be read after this.
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (imageRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The width is the spec size whatever its mode. Width 400 with ratio 0.75 gives 300;
            // the int cast drops any fraction.
            setMeasuredDimension(width, (int) (width * imageRatio));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
