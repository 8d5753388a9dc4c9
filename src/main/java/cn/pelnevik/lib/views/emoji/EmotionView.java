/*
 * Builds a paged emotion picker. setDataList splits a flat list into fixed-size pages, wraps each
 * page in an EmotionFragmentView and hands them to the pager adapter. It then rebuilds a TabLayout
 * that serves as a row of page-indicator dots. Type 0 makes normal pages of 3×7 cells whose last
 * cell is a delete entry; type 1 makes GIF pages of up to 2×5 entries. Tabs follow the pager
 * through setupWithViewPager, and their dots are restyled for the day or night theme as the
 * selection changes. Touches on the tabs are swallowed, so pages change only through the pager.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.base.BasePagerAdapter;
import cn.pelnevik.lib.views.utils.ThemeUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class EmotionView extends LinearLayout {

    /**
     * Grid sizes per page: the normal grid holds 21 cells and the GIF grid 10.
     */
    final static public int NORMAL_ROW_NUM = 3;
    final static public int NORMAL_COLUMN_NUM = 7;
    final static public int GIF_ROW_NUM = 2;
    final static public int GIF_COLUMN_NUM = 5;

    /**
     * One normal cell per page is kept for the delete entry, so each page holds 7 × 3 − 1 = 20
     * emotions.
     */
    final static public int NORMAL_EMOTION_NUM = NORMAL_COLUMN_NUM * NORMAL_ROW_NUM - 1;
    final static public int GIF_EMOTION_NUM = GIF_COLUMN_NUM * GIF_ROW_NUM;

    private IEmotion onEmotionClick;
    public EmotionPagerAdapter adapter;
    public WrapViewPager viewPager;
    private TabLayout tabLayout;
    private LinearLayout rootView;
    private View view;

    public EmotionView(Context context) {
        super(context);
        initView();
    }

    public EmotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EmotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void configData(List<EmotionFragmentView> emotionFragmentViews) {
        if (adapter != null) {
            adapter.setDataList(emotionFragmentViews);
            // setupWithViewPager recreates the tabs from the adapter's pages, so the indicator row
            // is rebuilt on each call.
            tabLayout.setupWithViewPager(viewPager);
            // A single page gets no indicator; INVISIBLE rather than GONE keeps the space of the
            // row.
            if (tabLayout.getTabCount() > 1) {
                tabLayout.setVisibility(VISIBLE);
            } else {
                tabLayout.setVisibility(INVISIBLE);
            }
            // Fresh tabs have no custom view yet, so the first gets the selected dot and the
            // others the unselected one.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                if (i == 0) {
                    configTabSelected(tabAt);
                } else {
                    configTabNormal(tabAt);
                }
            }
            // ViewPagerOnTabSelectedListener moves the pager to the chosen tab; the overrides add
            // the dot restyling, and this replaces any earlier listener set this way.
            tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    super.onTabSelected(tab);
                    updateTabSelected(tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    super.onTabUnselected(tab);
                    updateTabNormal(tab);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    super.onTabReselected(tab);
                }
            });
            // Runs after setupWithViewPager so the touch blockers land on the newly created tab
            // views.
            disableClick(tabLayout);
        }
    }

    private void disableClick(TabLayout tabLayout) {
        // Takes the first child of the TabLayout as the LinearLayout holding the tab views. Each
        // tab view's touch listener returns true, consuming the touch so that tapping a dot never
        // selects a tab.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener((v, event) -> true);
        }
    }

    private void initView() {
        // Inflating with attachToRoot true adds the layout to this view and returns this view
        // itself, so view refers to the EmotionView.
        view = LayoutInflater.from(getContext())
                .inflate(R.layout.emotion_view_layout, this, true);
        viewPager = view.findViewById(R.id.emotion_viewPager);
        tabLayout = view.findViewById(R.id.emotion_tabLayout);
        rootView = view.findViewById(R.id.emotion_root);
        adapter = new EmotionPagerAdapter();
        viewPager.setAdapter(adapter);
        // Consuming every touch on the root keeps taps on empty panel areas from reaching views
        // behind it.
        rootView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    /**
     * Returns null for a null or empty list and for any type other than 0 or 1. For type 0, 45
     * items give pageNum = 44 / 20 = 2, so three pages; the last holds items 40–44, fifteen empty
     * cells and the delete cell, 21 in all. Items that are neither String nor EmotionEntity are
     * skipped with no replacement, so their page is shorter.
     */
    private List<List<EmotionEntity>> makeDataList(List<Object> objectList, int type) {
        if (ListUtils.isEmpty(objectList)) {
            return null;
        }
        List<List<EmotionEntity>> dataList = null;
        switch (type) {
            case 0:
                dataList = new ArrayList<>();
                // (size − 1) / 20 is the zero-based index of the last page, and the loop below
                // runs up to and including it.
                int pageNum = (objectList.size() - 1) / NORMAL_EMOTION_NUM;
                for (int i = 0; i <= pageNum; i++) {
                    List<EmotionEntity> list = new ArrayList<>();
                    int start = i * NORMAL_EMOTION_NUM;
                    int end = start + NORMAL_EMOTION_NUM;
                    for (int j = start; j < end; j++) {
                        EmotionEntity emotionEntity;
                        if (j < objectList.size()) {
                            if (objectList.get(j) instanceof String) {
                                emotionEntity = CoverEmotionEntity.makeEmoji((String) objectList.get(j));
                            } else if (objectList.get(j) instanceof EmotionEntity) {
                                emotionEntity = (EmotionEntity) objectList.get(j);
                            } else {
                                continue;
                            }
                        } else {
                            // pad the last page with empty cells
                            emotionEntity = CoverEmotionEntity.makeEmpty();
                        }
                        list.add(emotionEntity);
                    }
                    // Appended after the 20 slots, so on a full page the delete entry fills the
                    // 21st and last cell.
                    list.add(CoverEmotionEntity.makeDelete(getContext()));
                    dataList.add(list);
                }
                break;
            case 1:
                dataList = new ArrayList<>();
                // GIF pages get no padding and no delete cell: 25 items give 24 / 10 = 2, so three
                // pages of 10, 10 and 5.
                int pageCount = (objectList.size() - 1) / GIF_EMOTION_NUM;
                for (int i = 0; i <= pageCount; i++) {
                    List<EmotionEntity> list = new ArrayList<>();
                    int start = i * GIF_EMOTION_NUM;
                    // Math.min clips the last page at the end of the list, so no index past it is
                    // read.
                    int end = Math.min(start + GIF_EMOTION_NUM, objectList.size());
                    for (int j = start; j < end; j++) {
                        // Strings are not converted here; only EmotionEntity items are kept.
                        if (objectList.get(j) instanceof EmotionEntity) {
                            list.add((EmotionEntity) objectList.get(j));
                        }
                    }
                    dataList.add(list);
                }
                break;
        }
        return dataList;
    }

    private List<EmotionFragmentView> makeEmotionFragments(List<Object> objectList, int type) {
        List<List<EmotionEntity>> list = makeDataList(objectList, type);
        return makeFragments(list, type);
    }


    /**
     * Null or empty input gives null, which configData passes to the adapter unchanged.
     */
    private List<EmotionFragmentView> makeFragments(List<List<EmotionEntity>> dataList, int type) {
        if (ListUtils.isEmpty(dataList)) {
            return null;
        }
        List<EmotionFragmentView> fragments = new ArrayList<>();
        for (List<EmotionEntity> list : dataList) {
            EmotionFragmentView emotionFragmentView = EmotionFragmentView.newInstance(getContext(), list, type);
            fragments.add(emotionFragmentView);
        }
        return fragments;
    }

    /**
     * Replaces all pages and tabs. Call setOnEmotionClick afterwards, because the listener is
     * pushed only into fragments already held by the adapter.
     */
    public void setDataList(List<Object> objectList, int type) {
        List<EmotionFragmentView> emotionFragmentViews = makeEmotionFragments(objectList, type);
        configData(emotionFragmentViews);
    }

    public IEmotion getOnEmotionClick() {
        return onEmotionClick;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public View getView() {
        return view;
    }

    public WrapViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Gives the tab the unselected-dot custom view, choosing the night or day drawable from the
     * current theme.
     */
    private void configTabNormal(TabLayout.Tab tab) {
        // Returns early when the tab is null or its custom view is already set, so each tab gets its
        // view only once.
        if (null == tab || null != tab.getCustomView()) {
            return;
        }
        // Inflated without a parent because setCustomView attaches it to the tab.
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.emotion_index_layout, null);
        View view = tabView.findViewById(R.id.view_index);
        if (view != null) {
            view.setBackgroundResource(ThemeUtil.isNightMode(getContext())
                    ? R.drawable.emotion_circle_unselect_night : R.drawable.emotion_circle_unselect_day);
        }
        tab.setCustomView(tabView);
    }

    /**
     * Same as configTabNormal but with the selected drawable; configData uses it only for the
     * first tab.
     */
    private void configTabSelected(TabLayout.Tab tab) {
        if (null == tab || null != tab.getCustomView()) {
            return;
        }
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.emotion_index_layout, null);
        View view = tabView.findViewById(R.id.view_index);
        if (view != null) {
            view.setBackgroundResource(ThemeUtil.isNightMode(getContext())
                    ? R.drawable.emotion_circle_select_night : R.drawable.emotion_circle_select_day);
        }
        tab.setCustomView(tabView);
    }

    /**
     * Restyles the dot when its tab loses selection; the theme is read at that moment, so a mode
     * change since setup is reflected.
     */
    private void updateTabNormal(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
            if (ThemeUtil.isNightMode(getContext())) {
                (tabView.findViewById(R.id.view_index)).setBackgroundResource(R.drawable.emotion_circle_unselect_night);
            } else {
                (tabView.findViewById(R.id.view_index)).setBackgroundResource(R.drawable.emotion_circle_unselect_day);
            }
        }
    }

    /**
     * Counterpart of updateTabNormal for the newly selected tab.
     */
    private void updateTabSelected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
            if (ThemeUtil.isNightMode(getContext())) {
                (tabView.findViewById(R.id.view_index)).setBackgroundResource(R.drawable.emotion_circle_select_night);
            } else {

                (tabView.findViewById(R.id.view_index)).setBackgroundResource(R.drawable.emotion_circle_select_day);
            }
        }
    }

    /**
     * Stores the listener and pushes it into every fragment the adapter holds now. A null listener
     * is stored but not pushed, so the fragments are not updated.
     */
    public void setOnEmotionClick(IEmotion onEmotionClick) {
        this.onEmotionClick = onEmotionClick;
        if (getOnEmotionClick() != null && adapter != null) {
            for (EmotionFragmentView emotionFragmentView : adapter.getDataList()) {
                emotionFragmentView.setOnEmotionClick(getOnEmotionClick());
            }
        }

    }

    /**
     * These setters only replace the field; nothing already wired is moved, and later configData
     * calls use whatever is stored.
     */
    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setViewPager(WrapViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Pager adapter over EmotionFragmentView pages, taking all its behavior from BasePagerAdapter.
     */
    public class EmotionPagerAdapter extends BasePagerAdapter<EmotionFragmentView> {
    }
}
