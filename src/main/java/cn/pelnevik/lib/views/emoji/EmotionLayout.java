/*
 * Tabbed emotion panel: a WrapViewPager with one EmotionView page per EmotionTabEntity, linked to
 * a TabLayout. setDataList builds the pages, hands them to the pager adapter, links the tabs to
 * the pager, gives each tab a custom view styled as selected (the first) or normal (the rest), and
 * installs a listener that restyles tabs as the selection moves. setOnEmotionClick only reaches
 * pages that already exist, so it has to be called after setDataList. The tab strip is hidden
 * unless there are at least two groups.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.lib.common.data.entity.EmotionTabEntity;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.base.BasePagerAdapter;
import cn.pelnevik.lib.views.utils.ThemeUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class EmotionLayout extends LinearLayout {

    private EmotionGroupAdapter adapter;
    private View view;
    private WrapViewPager viewPager;
    private TabLayout tabLayout;
    private IEmotion onEmotionClick;

    public EmotionLayout(Context context) {
        super(context);
        initView();
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EmotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.emotion_layout, this, true);
        viewPager = (WrapViewPager) view.findViewById(R.id.viewPager_emotionGroup);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout_emotionGroup);
        adapter = new EmotionGroupAdapter();
        viewPager.setAdapter(adapter);
    }

    /**
     * Returns null rather than an empty list when ListUtils.isEmpty reports the input empty. The
     * pages are built in input order, so page i belongs to group i.
     */
    private List<EmotionView> makeFragments(final List<EmotionTabEntity> datas) {
        if (ListUtils.isEmpty(datas)) {
            return null;
        }
        List<EmotionView> emotionFragments = new ArrayList<>();
        for (EmotionTabEntity data : datas) {
            EmotionView emotion=new EmotionView(getContext());
            // The new page receives no click listener here. It gets one only when
            // setOnEmotionClick is called afterwards.
            emotion.setDataList(data.getDataList(), data.getTabType());
            emotionFragments.add(emotion);
        }
        return emotionFragments;
    }

    /**
     * 配置未选中的tab
     *
     * @param tab
     * @param data
     */
    private void configTabNormal(TabLayout.Tab tab, EmotionTabEntity data) {
        if (tab != null) {
            // The view is built only on the first call. A tab that already has a custom view keeps its
            // existing label.
            if (tab.getCustomView() == null) {
                View tabView = LayoutInflater.from(getContext()).inflate(R.layout.emotion_group_tab_item, null);
                setTabNormal(tabView, data);
                tab.setCustomView(tabView);
                setTabNormalBg(tab);
            }
        }
    }

    /**
     * 配置已选中的tab
     *
     * @param tab
     * @param data
     */
    private void configTabSelected(TabLayout.Tab tab, EmotionTabEntity data) {
        // Works like configTabNormal, but applies black text and the selected background. A tab
        // that already has a custom view is left as it is.
        if (tab != null) {
            if (tab.getCustomView() == null) {
                View tabView = LayoutInflater.from(getContext()).inflate(R.layout.emotion_group_tab_item, null);
                setTabSelected(tabView, data);
                tab.setCustomView(tabView);
                setTabSelectedBg(tab);
            }
        }
    }

    public IEmotion getOnEmotionClick() {
        return onEmotionClick;
    }

    /**
     * 设置未选中的tab 背景
     *
     * @param tab
     */
    private void setTabNormalBg(TabLayout.Tab tab) {
        // The background is chosen from the night mode at the time of the call, so it is set again
        // on every selection change through the update methods.
        if (ThemeUtil.isNightMode(getContext())) {
            tab.getCustomView().setBackgroundResource(R.drawable.emotion_tab_normal_bg_night);
        } else {
            tab.getCustomView().setBackgroundResource(R.drawable.emotion_tab_normal_bg_day);
        }
    }

    /**
     * 设置未选中的view的字体颜色，有数据时设置名称
     *
     * @param tabView
     * @param data
     */
    private void setTabNormal(View tabView, EmotionTabEntity data) {
        if (tabView == null) {
            return;
        }
        TextView textView = (TextView) tabView.findViewById(R.id.textView_emotionTab);
        if (textView != null) {
            // Unselected tabs use gray text and selected tabs use black. With null data the label
            // text is left unchanged.
            textView.setTextColor(0xff888888);
            if (data != null) {
                textView.setText(data.getName());
            }
        }
    }

    /**
     * 设置已选中的view的字体颜色，有数据时设置名称
     *
     * @param tabView
     * @param data
     */
    private void setTabSelected(View tabView, EmotionTabEntity data) {
        if (tabView == null) {
            return;
        }
        TextView textView = (TextView) tabView.findViewById(R.id.textView_emotionTab);
        if (textView != null) {
            textView.setTextColor(0xff000000);
            if (data != null) {
                textView.setText(data.getName());
            }
        }
    }

    /**
     * 设置选中的tab 背景
     *
     * @param tab
     */
    private void setTabSelectedBg(TabLayout.Tab tab) {
        if (ThemeUtil.isNightMode(getContext())) {
            tab.getCustomView().setBackgroundResource(R.drawable.emotion_tab_selected_bg_night);
        } else {
            tab.getCustomView().setBackgroundResource(R.drawable.emotion_tab_selected_bg_day);
        }
    }

    /**
     * 更新未选中的tab
     *
     * @param tab
     */
    private void updateTabNormal(TabLayout.Tab tab) {
        // Passes null data so that only the color and background change, and the label set during
        // setup stays.
        setTabNormal(tab.getCustomView(), null);
        setTabNormalBg(tab);
    }

    /**
     * 更新已选中的tab
     *
     * @param tab
     */
    private void updateTabSelected(TabLayout.Tab tab) {
        setTabSelected(tab.getCustomView(), null);
        setTabSelectedBg(tab);
    }

    /**
     * Tab i is paired with dataList element i, which relies on the pages having been built in the
     * same order as the list.
     */
    public void setDataList(List<EmotionTabEntity> dataList) {
        if (adapter != null) {
            adapter.setDataList(makeFragments(dataList));
            // This runs after the adapter has its pages, so setupWithViewPager creates one tab for
            // each page.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                EmotionTabEntity data = dataList.get(i);
                // Only index 0 gets the selected look here. Every later change of look comes from
                // the listener installed below.
                if (i == 0) {
                    //第一个 tab 选中状态
                    configTabSelected(tab, data);
                } else {
                    configTabNormal(tab, data);
                }
            }
            // Each super call keeps the pager following the tabs; onTabSelected moves the pager to
            // the tapped tab's page. The overrides then restyle the tab that lost the selection
            // and the tab that gained it.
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
            // For example, with a single group the strip is gone and only that group's grid shows.
            tabLayout.setVisibility(tabLayout.getTabCount() > 1 ? VISIBLE : GONE);
        }
    }

    /**
     * A null listener is stored but not pushed, so pages keep any listener they already had.
     */
    public void setOnEmotionClick(IEmotion onEmotionClick) {
        this.onEmotionClick = onEmotionClick;
        if (getOnEmotionClick() != null && adapter != null) {
            for (EmotionView fragment : adapter.getDataList()) {
                fragment.setOnEmotionClick(getOnEmotionClick());
            }
        }
    }


    /**
     * Pager adapter whose pages are EmotionView instances. setDataList and getDataList, used
     * above, come from BasePagerAdapter.
     */
    public class EmotionGroupAdapter extends BasePagerAdapter<EmotionView> {

    }
}
