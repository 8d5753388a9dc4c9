/*
 * Backs MainViewModel.channels. It ignores its argument and returns channelList's current value,
 * which during Transformations.map is the value just set.
 */
package app.main;

import cn.zaldavex.back.data.entity.channel.ChannelListEntity;

import androidx.arch.core.util.Function;

public final class ChannelListMapper implements Function<ChannelListEntity, ChannelListEntity> {
    public final MainViewModel viewModel;

    public ChannelListMapper(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ChannelListEntity apply(ChannelListEntity it) {
        return this.viewModel.channelList.getValue();
    }
}
