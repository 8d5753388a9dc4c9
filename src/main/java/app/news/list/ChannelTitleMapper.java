/*
 * Maps a channel to a greeting string made of a fixed prefix followed by the channel's channel
 * value, and one shared instance serves as the mapping function.
 */
package app.news.list;

import cn.zaldavex.back.data.entity.channel.ChannelEntity;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelTitleMapper implements Function {
    public static final ChannelTitleMapper INSTANCE = new ChannelTitleMapper();

    public ChannelTitleMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return Intrinsics.stringPlus("Hello world from section: ", ((ChannelEntity) obj).getChannel());
    }
}
