// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.upstream.DataSink (marker; nothing is written).
package com.google.android.exoplayer2.upstream;

public interface DataSink {
    interface Factory {
    }
}
