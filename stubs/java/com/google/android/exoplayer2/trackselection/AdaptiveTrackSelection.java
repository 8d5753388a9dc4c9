// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection (marker).
package com.google.android.exoplayer2.trackselection;

public class AdaptiveTrackSelection implements TrackSelection {
    /**
     * Declares nothing here; ExoPlayer's factory builds adaptive selections.
     */
    public static class Factory implements TrackSelection.Factory {
    }
}
