// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.video.VideoListener (never called: no renderer).
package com.google.android.exoplayer2.video;

public interface VideoListener {
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    default void onRenderedFirstFrame() {
    }
}
