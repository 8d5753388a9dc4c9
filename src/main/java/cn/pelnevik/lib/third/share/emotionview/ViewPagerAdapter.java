/*
 * Pages over a fixed list of prebuilt views. `instantiateItem` adds the view at a position to the
 * pager and returns that same view as its key. `destroyItem` removes it again, and
 * `isViewFromObject` matches a page to its key by identity.
 */
package cn.pelnevik.lib.third.share.emotionview;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> pageViews;

    public ViewPagerAdapter(List<View> views) {
        pageViews = views;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pageViews.get(position));
        // The view itself serves as the page key.
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity comparison works because each key is the page view itself.
        return arg0 == arg1;
    }

}
