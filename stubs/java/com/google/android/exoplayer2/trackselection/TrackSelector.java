// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.trackselection.TrackSelector (selects nothing).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
