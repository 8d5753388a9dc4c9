/*
 * Reserves vertical space equal to the system status bar height, or no space when
 * StatusBarUtil.isShowImmersion() returns false. init reads that height from the platform dimen
 * resource and the use_type attribute once, at construction. With type 0, onMeasure forces the
 * measured height to that value; with type 1, the layout measures normally and the height acts
 * only as a minimum.
 */
package cn.pelnevik.lib.views.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.utils.StatusBarUtil;

/**
 * <p>状态栏高度占位视图</p>
 * <p>use_type为0时高度固定为状态栏高度，为1时以状态栏高度作为最小高度</p>
 */
public class StatusBarHeightView extends RelativeLayout {

    /**
     * Height in pixels, set in init; stays 0 when the platform resource is not found or immersion
     * is off.
     */
    public int statusBarHeight = 0;
    /**
     * Value of use_type. 0 forces the height and 1 sets a minimum; any other value measures
     * normally with no minimum.
     */
    public int type = 0;


    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        // getIdentifier returns 0 when no such resource exists, hence the > 0 check.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Runs after the lookup so that it overrides any height found.
        if (!StatusBarUtil.isShowImmersion()) {
            statusBarHeight = 0;
        }

        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = attributes.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            // recycle hands the TypedArray back for reuse, so it must not be read after this.
            attributes.recycle();
        }

        if (type == 1) {
            setMinimumHeight(statusBarHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // This branch never calls super.onMeasure, so the children are never measured here.
        if (type == 0) {

            final int widthMode = MeasureSpec.getMode(widthMeasureSpec);

            //宽度按默认规则测量，高度固定为状态栏高度
            setMeasuredDimension(widthMode == MeasureSpec.UNSPECIFIED ? getSuggestedMinimumWidth() : MeasureSpec.getSize(widthMeasureSpec),
                    statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
