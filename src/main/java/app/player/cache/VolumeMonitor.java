/*
 * Watches system volume broadcasts and turns media-stream changes into mute or restore calls on a
 * listener. VolumeMonitor holds the AudioManager and the listener, and its static VolumeReceiver
 * reaches them through a weak reference. PlayerController.registerVolumeReceiver builds and
 * registers that receiver.
 */
package app.player.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import app.player.view.BasePlayerView;

import java.lang.ref.WeakReference;

public class VolumeMonitor {

    public AudioManager audioManager;
    public Context context;
    public VolumeReceiver receiver;
    public boolean registered = false;
    public VolumeListener listener;

    public VolumeMonitor(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static class VolumeReceiver extends BroadcastReceiver {
        /**
         * Weak link, so a registered receiver does not keep the monitor reachable; once the
         * monitor is collected, broadcasts are ignored.
         */
        public WeakReference<VolumeMonitor> owner;

        public VolumeReceiver(VolumeMonitor monitor) {
            this.owner = new WeakReference<VolumeMonitor>(monitor);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) { // 媒体音量改变才通知
                int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                // Only the music stream counts; a missing stream-type extra reads as -1 and is
                // ignored.
                if (streamType == AudioManager.STREAM_MUSIC) {
                    VolumeMonitor monitor = owner.get();
                    if (monitor == null || monitor.listener == null) {
                        return;
                    }
                    // Volume 0, or -1 when there is no AudioManager, leads to mute(); any positive
                    // level, e.g. 5, calls restoreVolume(false).
                    int currVolume = monitor.audioManager != null ? monitor.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
                    VolumeListener listener = monitor.listener;
                    if (currVolume > 0) {
                        ((BasePlayerView)listener).restoreVolume(false);
                    } else {
                        ((BasePlayerView)listener).mute();
                    }
                }
            }
        }
    }

    public interface VolumeListener {
    }
}
