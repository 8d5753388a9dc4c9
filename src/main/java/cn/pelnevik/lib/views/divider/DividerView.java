/*
 * Draws one dashed line through the middle of the view, either across it or down it. The
 * constructor reads the gap, dash length, thickness, color and orientation from XML attributes and
 * builds a single stroke Paint. onDraw works out the line's endpoints from the current width and
 * height. setBgColor swaps the paint color and asks for a redraw.
 */
package cn.pelnevik.lib.views.divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.pelnevik.lib.views.R;

public class DividerView extends View {

    public static int ORIENTATION_VERTICAL = 1;
    public static int ORIENTATION_HORIZONTAL = 0;

    private Paint mPaint;

    private int orientation;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int dashGap;
        int dashLength;
        int dashThickness;
        int lineColor;

        // When an attribute is absent, the defaults are a 5 px gap, 5 px dashes, a 3 px stroke,
        // black, and orientation 0 (horizontal).
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        try {
            dashGap = a.getDimensionPixelSize(R.styleable.DividerView_dashGap, 5);
            dashLength = a.getDimensionPixelSize(R.styleable.DividerView_dashLength, 5);
            dashThickness = a.getDimensionPixelSize(R.styleable.DividerView_dashThickness, 3);
            lineColor = a.getColor(R.styleable.DividerView_divider_line_color, Color.BLACK);
            orientation = a.getInt(R.styleable.DividerView_divider_orientation, ORIENTATION_HORIZONTAL);
        } finally {
            a.recycle();
        }
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(lineColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dashThickness);
        // The interval array alternates on and off lengths, with phase 0 starting on a dash. With
        // the defaults 5 and 5, the line draws 5 px, skips 5 px, and repeats.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        float startX;
        float stopX;
        float startY;
        float stopY;
        // Only 0 takes this branch, and every other value draws vertically. For a 200 x 10 view
        // set horizontal, the line runs from (0, 5) to (200, 5).
        if (orientation == ORIENTATION_HORIZONTAL) {
            startY = getHeight() * 0.5f;
            startX = 0;
            stopX = getWidth();
            stopY = startY;
        } else {
            startX = getWidth() * 0.5f;
            stopX = startX;
            startY = 0;
            stopY = getHeight();
        }
        canvas.drawLine(startX, startY, stopX, stopY, mPaint);
    }

    /**
     * Changes the stroke color of the dashes and invalidates the view so the new color shows on
     * the next draw.
     */
    public void setBgColor(int rgb) {
        mPaint.setColor(rgb);
        invalidate();
    }
}
