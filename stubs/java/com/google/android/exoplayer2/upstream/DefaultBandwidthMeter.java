// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.upstream.DefaultBandwidthMeter (measures nothing).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * No methods are implemented, so nothing is estimated, unlike ExoPlayer's meter, which estimates
 * bandwidth from transfers.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {

    public static final class Builder {
        public Builder(Context context) {
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }

    private DefaultBandwidthMeter() {
    }
}
