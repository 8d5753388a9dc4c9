package vendor.channel.apk.info;

import java.util.Map;

/**
 * The channel id read from the APK, with the other key/values of the same payload.
 */
public class ChannelData {
    public final String channel;
    public final Map<String, String> extraInfo;

    public ChannelData(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }
}
