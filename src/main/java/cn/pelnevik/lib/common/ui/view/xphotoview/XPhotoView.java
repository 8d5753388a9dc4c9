/*
 * Draws the drawable through drawMatrix, the product of baseMatrix and suppMatrix. baseMatrix fits
 * the image centred in the view, and suppMatrix holds the user's zoom and pan. Gestures only edit
 * suppMatrix and then call apply, which discards zoom below 1, recomputes drawMatrix and shifts
 * both matrices so the image stays centred or covers the edges. A new drawable or a size change
 * rebuilds the fit, and pinch zoom stays between 1 and 4 times the fitted size.
 */
package cn.pelnevik.lib.common.ui.view.xphotoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片控件：适配显示, 双指/双击缩放, 拖动; 单击、长按回调
 */
public class XPhotoView extends AppCompatImageView implements IXphotoView {

    /**
     * Upper bound on the suppMatrix scale for pinch zoom, relative to the fitted size.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan on top of the fit; its x scale is the value getScale reports.
     */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private IXphotoView.OnTabListener tabListener;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;

    public XPhotoView(Context context) {
        this(context, null);
    }

    public XPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        // Fed only while no pinch is in progress (see onTouchEvent).
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tabListener != null) {
                    tabListener.onSingleTab();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (tabListener != null) {
                    tabListener.onLongTab();
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles zoom around the tapped point. Above 1.01 the factor 1/scale returns to
                // 1, so scale 3 uses 1/3. Otherwise the scale doubles, for example from 1 to 2.
                float target = getScale() > 1.01f ? 1f / getScale() : 2f;
                suppMatrix.postScale(target, target, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Scroll distances are previous minus current position, so negating them moves the
                // image with the finger.
                suppMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // Clamps the factor so the resulting scale stays within 1 and MAX_SCALE. At scale
                // 3, a factor of 1.5 is cut to 4/3, giving exactly 4.
                factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    public void setSingleTabListener(IXphotoView.OnTabListener listener) {
        this.tabListener = listener;
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor can call setImageDrawable before this class's field initialisers
        // have run, so suppMatrix may still be null here.
        if (suppMatrix != null) {
            suppMatrix.reset();
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height are 0 until the first layout, so the fit attempted by setImageDrawable
        // can be skipped and must be redone here.
        fit();
    }

    private float getScale() {
        // Reads only MSCALE_X, which relies on x and y scaling staying equal with no rotation;
        // every postScale in this class keeps that true.
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** 图片适配居中显示 */
    private void fit() {
        Drawable d = getDrawable();
        // Skips drawables with no intrinsic size, such as plain colours, and views that are not
        // laid out yet.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio and centres the image. A 2000x1000 image in a 1000x1000
        // view scales by 0.5 to 1000x500, with its top at 250.
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        apply();
    }

    /** 限制缩放与平移范围后应用矩阵 */
    private void apply() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // A scale below the fit, whether from rounding or a pinch, resets zoom and pan entirely.
        if (getScale() < 1f) {
            suppMatrix.reset();
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        // An image no wider than the view is centred. Otherwise, a gap on the left is closed by
        // moving left and a gap on the right by moving right. For example, a view 1000 wide with
        // the image rect at 200..1400 gives dx -200.
        float dx = rect.width() <= getWidth() ? (getWidth() - rect.width()) / 2 - rect.left
                : rect.left > 0 ? -rect.left : rect.right < getWidth() ? getWidth() - rect.right : 0;
        float dy = rect.height() <= getHeight() ? (getHeight() - rect.height()) / 2 - rect.top
                : rect.top > 0 ? -rect.top : rect.bottom < getHeight() ? getHeight() - rect.bottom : 0;
        // The correction also goes into suppMatrix, so the next gesture starts from the adjusted
        // position.
        suppMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (getParent() != null) {
            // While zoomed, parents such as a pager may not intercept, so drags pan the image; at
            // about the fitted size the parent can take the gesture.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f);
        }
        // Returning true keeps this view receiving the rest of each gesture.
        return true;
    }
}
