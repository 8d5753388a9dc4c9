// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.upstream.BandwidthMeter (marker).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
