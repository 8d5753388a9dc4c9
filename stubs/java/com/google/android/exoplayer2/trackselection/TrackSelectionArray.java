// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.trackselection.TrackSelectionArray (type only).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
