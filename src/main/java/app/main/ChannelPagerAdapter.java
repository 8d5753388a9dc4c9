/*
 * Pager adapter that shows one NewsListFragment for each channel in list, titled with the channel
 * name. Callers fill list directly, and positions index into it, so a position past its size
 * throws.
 */
package app.main;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.zaldavex.back.data.entity.channel.ChannelEntity;

import app.news.list.NewsListFragment;

import java.util.ArrayList;

public final class ChannelPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<ChannelEntity> list = new ArrayList<>();

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; FragmentPagerAdapter only calls getItem when no
        // fragment exists yet for that position.
        ChannelEntity entity = this.list.get(position);
        Fragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        // The whole ChannelEntity is passed as a Serializable under section_number.
        bundle.putSerializable("section_number", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getChannel();
    }

    public final ChannelEntity getChannelAt(int pos) {
        return this.list.get(pos);
    }

    public ChannelPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
    }
}
