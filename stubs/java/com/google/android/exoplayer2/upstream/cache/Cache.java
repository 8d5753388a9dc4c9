// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.upstream.cache.Cache (marker).
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
}
