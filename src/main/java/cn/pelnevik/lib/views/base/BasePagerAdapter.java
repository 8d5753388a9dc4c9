/*
 * Shows a list of ready-made views as ViewPager pages. Each page object is the view itself:
 * instantiateItem adds the list's view to the container and returns it, destroyItem removes it,
 * and isViewFromObject matches the two by identity.
 */
package cn.pelnevik.lib.views.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BasePagerAdapter<T extends View> extends PagerAdapter {

    public List<T> dataList;

    /**
     * Keeps the caller's list by reference and calls notifyDataSetChanged so the pager reads
     * getCount again.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getDataList().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(getDataList().get(position));
        return dataList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Creates an empty list on first use, so getCount returns 0 instead of failing when no list
     * was set.
     */
    public List<T> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }
}
