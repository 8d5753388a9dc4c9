/*
 * Builds an ExoPlayer MediaSource for a SourceList and prepares the wrapped player with it.
 * prepare reads upstream data source factories from the PlayerController cached under the player
 * id and shares one SimpleCache through CacheDbHelper. It then picks a concatenated, HLS,
 * progressive, clipped or looping source from the source types and flags. The constructor always
 * wraps one video in a one-item SourceList, so a fresh instance takes the single-source path.
 */
package app.player.core;

import android.content.Context;

import app.player.cache.CacheDbHelper;
import app.player.cache.PlayerCacheManager;
import app.player.source.SourceList;
import app.player.source.VideoSource;

import cn.pelnevik.lib.common.utils.CoverBaseDbHelper;
import cn.pelnevik.lib.common.utils.FileUtils;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.database.DefaultDatabaseProvider;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.util.ArrayList;

public class CachingPlayer extends PlayerWrapper {

    public SourceList sourceList;
    public float volume;

    /**
     * Does nothing without a player. bufferedTime is in milliseconds, since it is multiplied by
     * 1000 into the microseconds ClippingMediaSource takes; playWhenReady is applied only after
     * prepare.
     */
    public void prepare(Context mContext, String thePlayerId, boolean playWhenReady, boolean isSmallScreen, long bufferedTime) {
        if (player != null) {

            SourceList sourceList = this.sourceList;
            // Type of the single source, or of the first entry when the list holds several.
            int sourceType = sourceList.isSingleSource() ? sourceList.singleSource.type : sourceList.sources.get(0).type;
            boolean cacheOn=sourceList.singleSource.isHttp();
            PlayerCacheManager cacheInstance = PlayerCacheManager.getInstance();

            DataSource.Factory cacheFactory = null;

            // The upstream factory comes from the cached controller: its cache factory for http(s)
            // sources and its plain factory otherwise. It stays null when no controller is cached
            // under thePlayerId.
            PlayerController sPlayer = cacheInstance.getCachedPlayer(thePlayerId);
            if(sPlayer!=null) {
                if(cacheOn)
                    cacheFactory=sPlayer.cacheDataSourceFactory;
                else
                    cacheFactory=sPlayer.dataSourceFactory;
            }

            // Runs before the cache is built, because the database provider below wraps
            // CoverBaseDbHelper.getDbHelper().
            CoverBaseDbHelper.createDB(mContext, "player_cache", 1);
            // Built once and kept static, because ExoPlayer allows one SimpleCache per directory;
            // NoOpCacheEvictor never removes entries.
            if(CacheDbHelper.cacheStorage==null){
                CacheDbHelper.cacheStorage = new SimpleCache(FileUtils.getPrivateVideoCacheDir(mContext), new NoOpCacheEvictor(),new DefaultDatabaseProvider(CoverBaseDbHelper.getDbHelper()));
            }
            SimpleCache cache = CacheDbHelper.cacheStorage;
            // Cache hits are read through FileDataSource and misses go to the upstream factory.
            // Fetched data is written back through a sink whose maximum file size is
            // Long.MAX_VALUE.
            DataSource.Factory factory = new CacheDataSourceFactory(cache, cacheFactory, new FileDataSource.Factory(), new CacheDataSinkFactory(cache, Long.MAX_VALUE), 3, null);

            MediaSource mediaSource = null;

            boolean hasMultiSources = sourceList.sources != null && sourceList.sources.size() > 1;

            // Each entry uses the caching factory: types 0 and 2 become progressive sources and
            // type 1 becomes an HLS source. The results play in list order.
            if (hasMultiSources) {
                MediaSource[] sources = new MediaSource[sourceList.sources.size()];

                for (int i = 0; i < sourceList.sources.size(); i++) {
                    int type=sourceList.sources.get(i).type;
                    if (type == 0 || type == 2) {
                        sources[i] = sourceList.createMediaSource(factory, sourceList.sources.get(i).getUri());
                    } else if (type == 1) {
                        sources[i] = new HlsMediaSource.Factory(factory).createMediaSource(sourceList.sources.get(i).getUri());
                    }
                }
                mediaSource = new ConcatenatingMediaSource(sources);

            } else {
                // HLS and RTMP use the upstream factory directly rather than the cache;
                // progressive media goes through the cache.
                MediaSource msource = null;
                if (sourceType == 1) {
                    msource = new HlsMediaSource.Factory(cacheFactory).createMediaSource(sourceList.singleSource.getUri());
                } else if (sourceType == 2) {
                    msource = sourceList.createMediaSource(cacheFactory, sourceList.singleSource.getUri());
                } else {
                    if (bufferedTime > 0) {
                        msource = sourceList.createMediaSource(factory, sourceList.singleSource.getUri());
                        // Starts at the buffered point and runs to the end of the source
                        // (Long.MIN_VALUE); e.g. a bufferedTime of 2500 starts at 2,500,000 µs.
                        ClippingMediaSource clippedSource = new ClippingMediaSource(msource, bufferedTime * 1000, Long.MIN_VALUE);
                        // On the small screen the clipped part plays once, then the whole source
                        // loops after it.
                        if (isSmallScreen) {
                            // append a looping copy of the full source after the clipped part
                            MediaSource emptyMediaSource = sourceList.createMediaSource(factory, sourceList.singleSource.getUri());
                            emptyMediaSource = new LoopingMediaSource(emptyMediaSource);
                            ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource(clippedSource, emptyMediaSource);
                            mediaSource = concatenatingMediaSource;
                        } else {
                            mediaSource = clippedSource;
                        }

                    } else {
                        mediaSource = sourceList.createMediaSource(factory, sourceList.singleSource.getUri());
                    }
                    // With no buffered time, the small screen loops the whole source instead.
                    if (isSmallScreen && bufferedTime <= 0) {
                        mediaSource = new LoopingMediaSource(mediaSource);
                    }
                }
                // msource is set only in the type 1 and type 2 branches, so this swaps in the HLS
                // or RTMP source.
                if (sourceType == 1 || sourceType == 2) {
                    mediaSource = msource;
                }
            }
            player.prepare(mediaSource);
            player.setPlayWhenReady(playWhenReady);
        }
    }

    /**
     * volume becomes 0 when mute is true and 1 otherwise.
     */
    public CachingPlayer(VideoSource video, ExoPlayer player, boolean mute) {
        super(player);
        ArrayList<VideoSource> sources = new ArrayList<>();
        sources.add(video);

        sourceList = new SourceList(sources);
        this.volume = mute ? 0 : 1;
    }

}
