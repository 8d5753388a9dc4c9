/*
 * Pager adapter that serves fragments from a list of FMFragment. The page count, the items and the
 * titles are all read through getDataList.
 */
package cn.pelnevik.lib.views.fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentPagerAdapter<T extends FMFragment> extends FragmentPagerAdapter {

    private List<T> dataList;

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return getDataList().size();
    }

    @Override
    public FMFragment getItem(int position) {
        return getDataList().get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any failure, such as an out-of-range position, yields an empty title instead of
        // throwing.
        try {
            return getDataList().get(position).getPageTitle();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The list is created lazily, so a null list passed to setDataList shows as zero pages.
     */
    public List<T> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
