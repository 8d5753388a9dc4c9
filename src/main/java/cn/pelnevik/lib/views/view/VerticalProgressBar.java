/*
 * Draws a vertical bar from two percentages: a primary fill, and a secondary fill drawn from the
 * primary's edge to its own position. onMeasure stores the offered width and height and the padded
 * left and right edges. onDraw turns each percentage into a y coordinate relative to that height.
 * The setters store a value or a color and call postInvalidate, which may be called off the main
 * thread. The Paints are created lazily on the first draw and recolored in place once they exist.
 */
package cn.pelnevik.lib.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定义纵向ProgressBar
 */
public class VerticalProgressBar extends View {

    private Paint mProgressPaint;
    private int mProgress;

    private Paint mSecondaryProgressPaint;
    private int mSecondaryProgress;

    private int width;
    private int height;
    public static final int MODE_START_TOP = 1;
    public static final int MODE_START_BOTTOM = 2;

    /**
     * onDraw tests only for MODE_START_BOTTOM; any other value takes the top-down branch.
     */
    private int mode = MODE_START_BOTTOM; //方向，是从上到下，还是从下到上
    private int progressColor;
    private int secondaryProgressColor;

    private float left;
    private float right;

    public VerticalProgressBar(Context context) {
        super(context);
        init(context);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * 初始化默认颜色，第二进度为透明色
     */
    private void init(Context ctx) {
        mProgress = 0;
        progressColor = Color.parseColor("#80000000");
        secondaryProgressColor = Color.parseColor("#00000000");
    }

    private void initProgressPaint() {
        // Created once; later color changes reach it through setProgressColor.
        if (mProgressPaint == null) {
            mProgressPaint = new Paint();
            mProgressPaint.setAntiAlias(true);
            mProgressPaint.setColor(progressColor);

        }

    }

    private void initSecondaryProgressPaint() {
        if (mSecondaryProgressPaint == null) {
            mSecondaryProgressPaint = new Paint();
            mSecondaryProgressPaint.setAntiAlias(true);
            mSecondaryProgressPaint.setColor(secondaryProgressColor);
        }
    }

    //onDraw的绘制流程是主线程刷帧的循环流程的一步，所以不要干数据结构变化或者计算性的东西 
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int tmpMode = mode;
        initProgressPaint();

        // Example: height 200 and mProgress 25 give top = 200 * 0.75 = 150, so the primary covers
        // y 150 to 200. mSecondaryProgress 60 gives secondaryTop 80, filling y 80 to 150.
        if (tmpMode == MODE_START_BOTTOM) {
            //实时计算progress的位置
            float top = height * (1 - mProgress / 100f);
            //绘制下半部分的进度矩形块
            canvas.drawRect(left, top, right, height, mProgressPaint);

            //绘制进度上方的第二进度矩形块
            initSecondaryProgressPaint();
            float secondaryTop = height * (1 - mSecondaryProgress / 100f);
            canvas.drawRect(left, secondaryTop, right, top, mSecondaryProgressPaint);
        } else {
            // The start uses the top padding, while both end positions are fractions of the full
            // height; height 200 and mProgress 25 give bottom 50.
            float top = getPaddingTop();
            //实时计算progress的位置
            float bottom = mProgress / 100f * height;
            //绘制上半部分矩形块
            canvas.drawRect(left, top, right, bottom, mProgressPaint);

            //绘制下半部分矩形块
            initSecondaryProgressPaint();
            float secondaryBottom = mSecondaryProgress / 100f * height;
            // The secondary block starts where the primary ends and runs to its own fraction of
            // the height.
            canvas.drawRect(left, bottom, right, secondaryBottom, mSecondaryProgressPaint);
        }

    }

    public void setProgress(int progress) {
        //progress 不能大于 100
        if (progress > 100) {
            // A value above 100 leaves the current progress unchanged and requests no redraw.
            return;
        }
        mProgress = progress;

        //修改数值后记得更新UI   
        postInvalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        // Before the first draw the Paint is still null; initProgressPaint applies progressColor
        // when it creates the Paint.
        if (mProgressPaint != null) {
            mProgressPaint.setColor(progressColor);
        }
        postInvalidate();
    }

    public void setSecondaryProgress(int progress) {
        //progress 不能大于 100
        if (progress > 100) {
            return;
        }
        mSecondaryProgress = progress;

        //修改数值后记得更新UI
        postInvalidate();
    }

    public void setSecondaryProgressColor(int color) {
        this.secondaryProgressColor = color;
        if (mSecondaryProgressPaint != null) {
            mSecondaryProgressPaint.setColor(secondaryProgressColor);
        }
        postInvalidate();
    }


    //测量一下尺寸变化  
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes below are read from the specs, not from the measured dimension, so drawing
        // follows the size the parent offers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //获取当前view的宽高大小  
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        left = this.getPaddingLeft();
        // Insets the right edge by the padding; the rectangles span from left to right.
        right = width - this.getPaddingRight();
    }


}
