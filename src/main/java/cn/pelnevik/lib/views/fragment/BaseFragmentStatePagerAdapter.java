/*
 * Same list-backed adapter as the plain pager version, but built on FragmentStatePagerAdapter.
 * setDataList replaces the list and calls notifyDataSetChanged so the pager re-reads the count and
 * items.
 */
package cn.pelnevik.lib.views.fragment;

import androidx.fragment.app.Fragment;

import cn.pelnevik.lib.common.utils.ListUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentStatePagerAdapter<T extends FMFragment> extends FragmentStatePagerAdapter {

    private List<T> dataList;

    public BaseFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return getDataList().size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position below 0 or at or past the list size, or an empty list, returns null instead
        // of throwing.
        if (position >= 0 && !ListUtils.isEmpty(getDataList()) && getDataList().size() > position) {
            return getDataList().get(position);
        } else {
            return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getDataList().get(position).getPageTitle();
    }

    /**
     * A null list, whether initial or set by setDataList(null), is replaced by a new empty one.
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
