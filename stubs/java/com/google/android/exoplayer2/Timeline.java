// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.Timeline: an immutable list of windows,
// each with its duration (C.TIME_UNSET when unknown) and the window playback continues at after it
// ends (-1 = none). Built by the stand-in media sources.
package com.google.android.exoplayer2;

public final class Timeline {
    private final long[] durationsMs;
    private final int[] next;

    /** Windows played one after the other; the last one ends playback. */
    public Timeline(long... durationsMs) {
        this(durationsMs, sequence(durationsMs.length));
    }

    public Timeline(long[] durationsMs, int[] next) {
        this.durationsMs = durationsMs.clone();
        this.next = next.clone();
    }

    private static int[] sequence(int count) {
        int[] next = new int[count];
        for (int i = 0; i < count; i++) next[i] = i + 1 < count ? i + 1 : -1;
        return next;
    }

    public int getWindowCount() {
        return durationsMs.length;
    }

    public long getWindowDurationMs(int window) {
        return durationsMs[window];
    }

    public int getNextWindowIndex(int window) {
        return next[window];
    }
}
