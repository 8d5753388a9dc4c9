// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.upstream.cache.CacheDataSource: no
// caching, reads pass through to the upstream source.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public final class CacheDataSource implements DataSource {
    public static final int FLAG_BLOCK_ON_CACHE = 1;
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 2;

    /**
     * No callbacks are declared here; ExoPlayer's listener reports cached bytes read and ignored
     * caches.
     */
    public interface EventListener {
    }

    private final DataSource upstream;

    public CacheDataSource(Cache cache, DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        if (upstream == null) throw new IOException("No upstream data source for " + dataSpec.uri);
        return upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return upstream.read(buffer, offset, readLength);
    }

    @Override
    public void close() throws IOException {
        if (upstream != null) upstream.close();
    }
}
