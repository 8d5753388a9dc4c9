// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.source.ClippingMediaSource: clips the
// single window of its child to [start, end).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;

import java.io.IOException;

public final class ClippingMediaSource implements MediaSource {
    private final MediaSource mediaSource;
    private final long startPositionUs;
    private final long endPositionUs;

    public ClippingMediaSource(MediaSource mediaSource, long startPositionUs, long endPositionUs) {
        this.mediaSource = mediaSource;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
    }

    @Override
    public Timeline loadTimeline() throws IOException {
        Timeline child = mediaSource.loadTimeline();
        // A child with other than one window fails with a plain IOException; ExoPlayer raises
        // IllegalClippingException for it.
        if (child.getWindowCount() != 1) throw new IOException("Clipping needs a single window");
        long childMs = child.getWindowDurationMs(0);
        if (childMs == C.TIME_UNSET) return new Timeline(C.TIME_UNSET);
        long endMs = endPositionUs == C.TIME_END_OF_SOURCE ? childMs : Math.min(endPositionUs / 1000, childMs);
        return new Timeline(Math.max(0, endMs - startPositionUs / 1000));
    }
}
