/*
 * Per-player state: the factories CachingPlayer.prepare uses as upstream, the ExoPlayer, the
 * SourceList that PlayerCacheManager.isSourceCurrent compares, and a volume monitor.
 */
package app.player.core;

import android.content.Context;
import android.content.IntentFilter;

import app.player.cache.VolumeMonitor;
import app.player.source.SourceList;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DataSource;

public class PlayerController {
    public DataSource.Factory dataSourceFactory;
    public DataSource.Factory cacheDataSourceFactory;
    public VolumeMonitor volumeMonitor;
    public boolean receiverRegistered = false;
    public SimpleExoPlayer exoPlayer;
    public SourceList currentSource;

    /**
     * Sets up the monitor at most once per controller; a later call, even with another context,
     * returns at once. The receiver is registered on the given context for volume-change
     * broadcasts.
     */
    public void registerVolumeReceiver(Context context) {
        if (volumeMonitor != null) return;

        volumeMonitor = new VolumeMonitor(context);

        if (!volumeMonitor.registered) {
            volumeMonitor.receiver = new VolumeMonitor.VolumeReceiver(volumeMonitor);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.media.VOLUME_CHANGED_ACTION");
            volumeMonitor.context.registerReceiver(volumeMonitor.receiver, filter);
            volumeMonitor.registered = true;
        }

    }
}
