// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.source.ConcatenatingMediaSource: the
// windows of its children one after the other.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;

import java.io.IOException;

public final class ConcatenatingMediaSource implements MediaSource {
    private final MediaSource[] mediaSources;

    /**
     * The list is fixed at construction; ExoPlayer's class also lets sources be added and removed
     * later.
     */
    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    @Override
    public Timeline loadTimeline() throws IOException {
        Timeline[] children = new Timeline[mediaSources.length];
        int total = 0;
        for (int i = 0; i < children.length; i++) {
            children[i] = mediaSources[i].loadTimeline();
            total += children[i].getWindowCount();
        }
        long[] durations = new long[total];
        int[] next = new int[total];
        int offset = 0;
        for (Timeline child : children) {
            int count = child.getWindowCount();
            for (int w = 0; w < count; w++) {
                durations[offset + w] = child.getWindowDurationMs(w);
                int n = child.getNextWindowIndex(w);
                next[offset + w] = n >= 0 ? offset + n : offset + count < total ? offset + count : -1;
            }
            offset += count;
        }
        return new Timeline(durations, next);
    }
}
