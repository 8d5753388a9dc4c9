/*
 * Fills the channel tabs and pager from a loaded channel list, or shows a retryable error view
 * when the list is null or empty. On data it puts the list into the fragment's adapter. It then
 * rebuilds each tab's custom view through the fragment's selected or unselected styling, and
 * attaches a tab listener. Finally it sizes the pager's offscreen limit to the channel count and
 * hides the tab strip for a single channel.
 */
package app.main

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.ui.popup.LoadErrorView
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.channel.ChannelEntity
import cn.zaldavex.back.data.entity.channel.ChannelListEntity
import cn.zaldavex.back.ui.block.main.ContainerFragment
import cn.pelnevik.lib.common.ui.widget.CoverViewPager
import cn.pelnevik.lib.common.utils.ListUtils
import cn.pelnevik.lib.common.utils.LogUtils
import cn.pelnevik.lib.common.utils.PixelUtil
import cn.pelnevik.lib.views.tablayout.TabLayout
import cn.pelnevik.lib.views.view.AUXView

class ChannelListObserver(private val fragment: ContainerFragment) : Observer<ChannelListEntity> {

    override fun onChanged(t: ChannelListEntity?) {
        // The loading spinner is dismissed on every delivery, before the success or failure branch
        // is chosen.
        AUXView.getInstance().hideBlankProgressView(fragment.context)
        if (t == null || ListUtils.isEmpty(t.list)) {
            // A recreated page gets the held failure and its own reload's, so an earlier error
            // view is taken down first and only one stays.
            AUXView.getInstance().hideEmptyView(fragment.context)
            // The error view gets a RetryClickListener bound to this fragment. Returning here
            // leaves the adapter, tabs and pager as they were.
            LoadErrorView.showErrorView(fragment.context, RetryClickListener(fragment))
            return
        }
        // The tab loop below reads titles and channels from the adapter by index, so the new list
        // must be in place and announced first.
        fragment.adapter!!.list = t.list as ArrayList<ChannelEntity>
        fragment.adapter!!.notifyDataSetChanged()

        // 为每个Tab重新设置自定义视图和样式
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tabs)
        val tabsCount = tabs.tabCount
        // Every tab, selected or not, gets a freshly inflated main_tab view. Any custom view
        // already set is cleared first, so repeated deliveries do not keep old views.
        for (tabItem in 0 until tabsCount) {
            if (tabItem == tabs.selectedTabPosition) {
                val tabAt = fragment.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(tabItem)
                val pagerTitle = fragment.adapter!!.getPageTitle(tabItem)!!
                val item = fragment.adapter!!.getChannelAt(tabItem)
                if (tabAt != null) {
                    if (tabAt.customView != null) {
                        tabAt.customView = null
                    }
                    val tabView =
                        LayoutInflater.from(fragment.context).inflate(R.layout.main_tab, null)
                    tabAt.customView = tabView
                    fragment.styleSelectedTab(tabView, pagerTitle, item)
                }

            } else {
                val tabAt = fragment.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(tabItem)
                val pagerTitle = fragment.adapter!!.getPageTitle(tabItem)!!
                val item = fragment.adapter!!.getChannelAt(tabItem)
                if (tabAt != null) {
                    if (tabAt.customView != null) {
                        tabAt.customView = null
                    }
                    val tabView =
                        LayoutInflater.from(fragment.context).inflate(R.layout.main_tab, null)
                    tabAt.customView = tabView
                    fragment.styleUnselectedTab(tabView, pagerTitle, item)
                }
            }

            // This reaches into the TabLayout's first child, cast to a LinearLayout, and zeroes
            // the padding of its child at this tab's index. If that structure differs, the cast or
            // lookup throws and only a log line is written.
            try {
                fragment.requireView().findViewById<TabLayout>(R.id.tabs).getChildAt(0).also {
                    (it as LinearLayout).getChildAt(tabItem).also { child ->
                        (child as LinearLayout).setPadding(0, 0, 0, 0)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("设置tab padding 失败!")
            }
        }
        // PixelUtil converts 20 dp to pixels for this context, and the result is truncated to Int.
        val indicatorWidth = PixelUtil.dp2px(20.0f, fragment.context)
        fragment.requireView().findViewById<TabLayout>(R.id.tabs).setIndicatorWidth(indicatorWidth.toInt())

        fragment.requireView().findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(
            ChannelTabListener(fragment)
        )

        // Setting offscreenPageLimit to the list size keeps every channel page alive. The tab
        // strip shows only with two or more channels, so a one-channel list hides it.
        if (fragment.requireView().findViewById<CoverViewPager>(R.id.home_view_pager) != null) {
            if (!ListUtils.isEmpty(t.list)) {
                fragment.requireView().findViewById<CoverViewPager>(R.id.home_view_pager).offscreenPageLimit = t.list.size
                fragment.requireView().findViewById<TabLayout>(R.id.tabs).visibility =
                    if (t.list.size <= 1) View.GONE else View.VISIBLE
            }
        }
    }
}
