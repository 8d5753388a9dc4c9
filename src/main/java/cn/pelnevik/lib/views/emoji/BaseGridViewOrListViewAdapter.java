/*
 * Base adapter for GridView or ListView, backed by a list of items. The list is created empty on
 * first access when none was given, so getCount is 0 rather than failing. Each mutator edits the
 * list and then calls notifyDataSetChanged so the attached view rebuilds its cells. Subclasses
 * supply getView.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGridViewOrListViewAdapter<T> extends BaseAdapter {


    private Context context;

    private List<T> dataList;


    public BaseGridViewOrListViewAdapter(Context context) {
        this.context = context;
    }

    public BaseGridViewOrListViewAdapter(List<T> list, Context context) {
        dataList = list;
        this.context = context;
    }


    /**
     * The position must lie between 0 and the current size, or the list's add throws.
     */
    public void addImte(T item, int position) {
        getDataList().add(position, item);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        getDataList().add(item);
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }


    public T getMyItem(int position) {
        return getDataList().get(position);
    }

    @Override
    public int getCount() {
        return getDataList().size();
    }

    public List<T> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    @Override
    public Object getItem(int i) {
        return getDataList().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes when items are inserted or removed before it.
        return i;
    }

    public void removeItem(T item) {
        getDataList().remove(item);
        notifyDataSetChanged();
    }

    /**
     * Passing null is allowed, because the next getDataList call replaces it with a new empty
     * list.
     */
    public void setDataList(List<T> list) {
        dataList = list;
        notifyDataSetChanged();
    }
}
