/*
 * Status bar placeholder that overrides init with the same steps as StatusBarHeightView. It reads
 * the platform status bar height, zeroes it when immersion is off, reads use_type from the same
 * StatusBarHeightView styleable, and sets a minimum height for type 1. Measuring is inherited
 * unchanged.
 */
package cn.pelnevik.lib.views.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.utils.StatusBarUtil;

/**
 * <p>虚拟状态栏占位视图，行为与{@link StatusBarHeightView}相同</p>
 */
public class VirtualStatusBarHeightView extends StatusBarHeightView {

    public VirtualStatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VirtualStatusBarHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VirtualStatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The superclass constructor calls this override. It writes only the inherited statusBarHeight
     * and type fields, which the inherited onMeasure then reads.
     */
    @Override
    public void init(AttributeSet attrs) {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        if (!StatusBarUtil.isShowImmersion()) {
            statusBarHeight = 0;
        }

        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = attributes.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            attributes.recycle();
        }

        // Type 0 needs no minimum, because the inherited onMeasure sets the height directly.
        if (type == 1) {
            setMinimumHeight(statusBarHeight);
        }
    }

}
