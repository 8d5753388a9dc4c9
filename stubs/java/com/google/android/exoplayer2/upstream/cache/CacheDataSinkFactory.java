// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory (holds its args).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSink;

public final class CacheDataSinkFactory implements DataSink.Factory {
    public CacheDataSinkFactory(Cache cache, long fragmentSize) {
    }
}
