// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.source.LoopingMediaSource: its child's
// windows, looping forever.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;

import java.io.IOException;

public final class LoopingMediaSource implements MediaSource {
    private final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }

    @Override
    public Timeline loadTimeline() throws IOException {
        Timeline child = childSource.loadTimeline();
        int count = child.getWindowCount();
        long[] durations = new long[count];
        int[] next = new int[count];
        for (int w = 0; w < count; w++) {
            durations[w] = child.getWindowDurationMs(w);
            next[w] = Math.max(0, child.getNextWindowIndex(w));
        }
        return new Timeline(durations, next);
    }
}
