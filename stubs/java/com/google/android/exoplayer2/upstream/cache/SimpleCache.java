// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.upstream.cache.SimpleCache: makes its
// folder and stores nothing (the stand-in reads straight from upstream).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class SimpleCache implements Cache {
    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        cacheDir.mkdirs();
    }
}
