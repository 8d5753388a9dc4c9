/*
 * Groups the channels that come back together: the main list, a city channel, a county channel,
 * suggested channels and the newest channels. Only the main list is counted.
 */
package cn.zaldavex.back.data.entity.channel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelListEntity implements Serializable {
    /**
     * Starts as an empty list, but setList accepts null, which is why getItemCount checks for
     * null.
     */
    private List<ChannelEntity> list = new ArrayList<>();

    private ChannelEntity city_channel;

    private List<ChannelEntity> suggest;

    private List<ChannelEntity> new_channels;// 最新频道


    /**
     * 区县频道
     */
    private ChannelEntity county_channel;

    public ChannelEntity getCounty_channel() {
        return county_channel;
    }

    public void setCounty_channel(ChannelEntity county_channel) {
        this.county_channel = county_channel;
    }

    public ChannelEntity getCity_channel() {
        return city_channel;
    }

    public void setCity_channel(ChannelEntity city_channel) {
        this.city_channel = city_channel;
    }

    public List<ChannelEntity> getList() {
        return list;
    }

    public void setList(List<ChannelEntity> list) {
        this.list = list;
    }

    public List<ChannelEntity> getSuggest() {
        return suggest;
    }

    public List<ChannelEntity> getNew_channels() {
        return new_channels;
    }

    public void setNew_channels(List<ChannelEntity> new_channels) {
        this.new_channels = new_channels;
    }

    /**
     * Returns 0 when the main list is null. City, county, suggested and new channels are never
     * counted, so an entity holding only a city channel reports 0.
     */
    public int getItemCount() {
        if (list == null) {
            return 0;
        }

        return list.size();
    }
}
