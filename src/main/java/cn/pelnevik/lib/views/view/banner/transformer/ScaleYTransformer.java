/*
 * Shrinks ViewPager pages vertically as they move off centre, never below 0.9 of full height.
 */
package cn.pelnevik.lib.views.view.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleYTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    public void transformPage(View view, float position) {
        if (position < -1 || !(position <= 1)) {
            view.setScaleY(MIN_SCALE);
        } else { // a page is visible
            // Example: position 0.05 gives 0.95, and position 0.3 gives 1 - 0.3 = 0.7, which is
            // clamped up to 0.9.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            view.setScaleY(scaleFactor);
        }
    }

}
