/*
 * Hosts the main channel pager and its tab strip, and provides the helpers that style each tab
 * view. onActivityCreated gets a fragment-scoped MainViewModel, observes its avatar and channel
 * LiveData, attaches a ChannelPagerAdapter to the pager and links the tabs to it, then requests
 * channels only if none are held yet. The style methods set a tab's alpha, indicator, New badge,
 * padding and icon from its ChannelEntity.
 */
package cn.zaldavex.back.ui.block.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.channel.ChannelEntity
import cn.pelnevik.lib.common.manager.ThreadManager
import cn.pelnevik.lib.common.ui.widget.CoverViewPager
import cn.pelnevik.lib.common.utils.PixelUtil
import cn.pelnevik.lib.third.util.PlatformUtils
import cn.pelnevik.lib.views.tablayout.TabLayout
import app.ui.base.BaseFragment
import app.main.AvatarDownloadRunnable
import app.main.AvatarObserver
import app.main.ChannelListObserver
import app.main.ChannelPagerAdapter
import app.main.MainViewModel
import app.cover.util.AppHelper

class ContainerFragment : BaseFragment() {
    companion object {
        const val NO_VALUE = 0
    }
    lateinit var viewModel: MainViewModel
    /**
     * Held on the fragment rather than the view, so it outlives onDestroyView and is reused when
     * the view is rebuilt.
     */
    @JvmField var adapter: ChannelPagerAdapter? = null
    override fun getLayoutId(): Int = R.layout.container_fragment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this@ContainerFragment).get(MainViewModel::class.java)
        // Removing first leaves at most one observer per LiveData for the current view lifecycle
        // owner.
        viewModel.avatar.removeObservers(viewLifecycleOwner)
        viewModel.avatar.observe(viewLifecycleOwner, AvatarObserver(this@ContainerFragment))

        viewModel.channels.removeObservers(viewLifecycleOwner)
        viewModel.channels.observe(viewLifecycleOwner, ChannelListObserver(this@ContainerFragment))
        // Created once per fragment instance; later views reuse the existing adapter.
        if (adapter == null) adapter = ChannelPagerAdapter(requireContext(), childFragmentManager)
        requireView().findViewById<CoverViewPager>(R.id.home_view_pager).adapter = adapter
        requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById<CoverViewPager>(R.id.home_view_pager))
        // A null value means this view model has never loaded channels; a value kept from an
        // earlier view skips the request.
        if (viewModel.channels.value == null) viewModel.loadChannels()
        AppHelper.checkLatestVersion(activity, null, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so the profile LiveData gets the current login result each
        // time this screen returns to the foreground.
        viewModel.profile.value = PlatformUtils.getLoginResult()
    }

    fun loadChannelIcon(view: View, url: String) {
        val textView = view.findViewById<TextView>(R.id.textView_channelName)
        // Tab views without the channel-name TextView are ignored.
        if (textView != null) {
            // A non-empty url is loaded on a ThreadManager background thread through
            // AvatarDownloadRunnable; an empty url removes all four compound drawables from the
            // label.
            if (!TextUtils.isEmpty(url)) ThreadManager.getInstance().runInThread(AvatarDownloadRunnable(this@ContainerFragment, url, textView)) else textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * 是否显示 New 角标
     * @param show
     */
    fun setNewBadgeVisible(view: View, show: Boolean) {
        val imageView = view.findViewById<ImageView>(R.id.imageView_new_in_main)
        // A tab view without the badge ImageView is left unchanged.
        if (imageView != null) imageView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 样式化后边的tab的选中状态
     * @param view
     * @param title
     * @param channel
     */
    fun styleUnselectedTab(view: View?, title: CharSequence?, channel: ChannelEntity?) {
        if (view == null) return
        // Unlike loadChannelIcon, this cast throws if the tab view has no channel-name TextView.
        val textView = view.findViewById<View>(R.id.textView_channelName) as TextView
        if (channel != null) {
            // The badge and the wider padding both follow LABEL_NEW; a null channel leaves both as
            // they were.
            setNewBadgeVisible(view, channel.label == ChannelEntity.LABEL_NEW)
            updateLabelPadding(textView, channel.label == ChannelEntity.LABEL_NEW)
            // Only a non-empty url reaches loadChannelIcon, so its clearing branch is never taken
            // from here, and an empty iconNormal keeps the previous drawable.
            if (!TextUtils.isEmpty(channel.iconNormal)) loadChannelIcon(view, channel.iconNormal)
        }
        // Unselected tabs are drawn at half opacity with the indicator hidden; styleSelectedTab
        // uses full opacity and shows it.
        textView.alpha = 0.5f
        view.findViewById<View>(R.id.tab_indicator).visibility = View.GONE
        if (title != null) textView.text = title
    }

    /**
     * 样式化后边的tab的选中状态
     * @param view
     * @param title
     * @param channel
     */
    fun styleSelectedTab(view: View?, title: CharSequence?, channel: ChannelEntity?) {
        if (view == null) return
        val textView = view.findViewById<View>(R.id.textView_channelName) as TextView
        if (channel != null) {
            setNewBadgeVisible(view, channel.label == ChannelEntity.LABEL_NEW)
            updateLabelPadding(textView, channel.label == ChannelEntity.LABEL_NEW)
            // Uses the selected-state icon; as above, an empty value leaves the current drawable
            // in place.
            if (!TextUtils.isEmpty(channel.iconSelected)) loadChannelIcon(view, channel.iconSelected)
        }
        textView.alpha = 1.0f
        view.findViewById<View>(R.id.tab_indicator).visibility = View.VISIBLE
        if (title != null) textView.text = title
    }

    /**
     * New 的 padding 和 文本 的不一样。需要单独处理
     * @param textView
     * @param isNew
     */
    fun updateLabelPadding(textView: TextView, isNew: Boolean) {
        // Horizontal padding is 12dp, or 15dp for a New label, converted to pixels and truncated
        // by toInt; top and bottom padding are kept as they are.
        var iconPadding = PixelUtil.dp2px(12f, context).toInt()
        if (isNew) iconPadding = PixelUtil.dp2px(15f, context).toInt()
        textView.setPadding(iconPadding, textView.paddingTop, iconPadding, textView.paddingBottom)
    }
}
