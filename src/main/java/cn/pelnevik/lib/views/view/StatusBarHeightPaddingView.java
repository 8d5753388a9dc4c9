/*
 * A spacer sized to the system status bar, in one of two modes chosen by the use_type attribute.
 * In mode 0, the default, onMeasure forces the measured height to the status bar height; in mode 1
 * the view measures normally but gets that height as top padding, unless the activity's content
 * root already fits system windows. The height is zero when StatusBarUtil reports immersion off,
 * so neither mode then adds space.
 */
package cn.pelnevik.lib.views.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.utils.StatusBarUtil;

/**
 * 用来占状态栏高度的view
 */

public class StatusBarHeightPaddingView extends RelativeLayout {
    private int statusBarHeight;
    private int type;

    public StatusBarHeightPaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightPaddingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public StatusBarHeightPaddingView(Context context, AttributeSet attrs,
                                      int defStyleAttr, int defStyleRes) {
        // defStyleRes is not passed on, so only defStyleAttr styling applies.
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        //获取状态栏高度。
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        if (!StatusBarUtil.isShowImmersion()) {
            //未开启沉浸式状态栏时不占高度
            statusBarHeight = 0;
        }

        if (attrs != null) {
            TypedArray type = this.getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // With a null AttributeSet this is skipped and type stays 0.
            this.type = type.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            type.recycle();
        }
        if (this.type == 1) {
            //根布局未设置fitsSystemWindows时，顶部留出状态栏高度的padding
            boolean statusFitEnable = false;
            Context context = getContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // The first child of android.R.id.content is the activity's content root; its
                // fitsSystemWindows flag decides whether padding is added, and this is checked
                // only once, at construction.
                ViewGroup view = (ViewGroup) activity.findViewById(android.R.id.content);
                if (view.getChildCount() > 0) {
                    view = (ViewGroup) view.getChildAt(0);
                    if (view != null) {
                        statusFitEnable = view.getFitsSystemWindows();
                    }
                }
            }
            if (!statusFitEnable) {
                // Only the top padding changes; the other three keep their current values.
                setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.type == 0) {
            // Children are not measured in this mode, so the view is a fixed-height spacer; with a
            // status bar of 72 px the height is 72 whatever height spec the parent passes.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(),
                    widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
