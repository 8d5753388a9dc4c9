package cn.pelnevik.lib.views.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * Material TabLayout whose selected-tab indicator can have a fixed width, centred under the tab.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorWidth(final int px) {
        // The tab layout sets the bounds to the whole tab; the bar keeps px of it, centred. The
        // indicator color still comes in as the tint.
        GradientDrawable bar = new GradientDrawable() {
            @Override
            public void setBounds(int left, int top, int right, int bottom) {
                int center = (left + right) / 2;
                super.setBounds(center - px / 2, top, center - px / 2 + px, bottom);
            }
        };
        bar.setColor(0xff000000);
        bar.setSize(px, getTabSelectedIndicator() == null ? -1 : getTabSelectedIndicator().getIntrinsicHeight());
        setSelectedTabIndicator(bar);
    }
}
