/*
 * Keeps channel tabs styled and tracked. On selection it looks up the tab's channel in the
 * fragment's pager adapter, styles the tab's custom view as selected and logs a home channel load
 * event. On unselection it applies the unselected style, and reselection does nothing.
 */
package app.main;

import cn.zaldavex.back.data.entity.channel.ChannelEntity;
import cn.zaldavex.back.ui.block.main.ContainerFragment;
import cn.pelnevik.lib.views.tablayout.TabLayout;

import app.analytics.Analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Objects;

public final class ChannelTabListener implements TabLayout.OnTabSelectedListener {
    public final ContainerFragment fragment;

    public ChannelTabListener(ContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ContainerFragment fragment = this.fragment;

        ChannelPagerAdapter adapter = fragment.adapter;
        // The adapter must be set before tabs change, or NullPointerException is thrown here.
        Objects.requireNonNull(adapter);
        // The tab position is used directly as the adapter index, so tabs and list must stay in
        // the same order.
        ChannelEntity channelEntity = adapter.getChannelAt(tab.getPosition());
        fragment.styleSelectedTab(tab.getCustomView(), null, channelEntity);
        // The event carries the channel's type, id and name as a map.
        Analytics.track(fragment.getContext(), Analytics.EventSource.PAGE_HOME, Analytics.EventType.HOME_CHANNEL_LOAD,
                MapsKt.hashMapOf(TuplesKt.to("type", channelEntity.getType()),
                TuplesKt.to("channelId", channelEntity.getChannel_id()),
                TuplesKt.to("channelName", channelEntity.getChannel())));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ContainerFragment fragment = this.fragment;
        ChannelPagerAdapter adapter = fragment.adapter;
        Objects.requireNonNull(adapter);
        ChannelEntity channelEntity = adapter.getChannelAt(tab.getPosition());
        fragment.styleUnselectedTab(tab.getCustomView(), null, channelEntity);
    }
}
