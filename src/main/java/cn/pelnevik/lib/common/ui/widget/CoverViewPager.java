/*
 * Extends ViewPager so that an IllegalArgumentException thrown by its own touch handling becomes a
 * false return. The event is then reported as unhandled instead of escaping to the caller.
 */
package cn.pelnevik.lib.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager, 吞掉多指缩放页面中 ViewPager 抛出的 IllegalArgumentException
 */
public class CoverViewPager extends ViewPager {

    public CoverViewPager(Context context) {
        super(context);
    }

    public CoverViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Only IllegalArgumentException is caught and other exceptions still propagate; a
            // caught one means the pager does not intercept this event.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
