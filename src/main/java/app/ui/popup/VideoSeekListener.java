/*
 * Seek-bar listener that records the bar position in the player's E field while it moves. When the
 * drag ends, it seeks the ExoPlayer to that percentage of the media duration.
 */
package app.ui.popup;

import android.widget.SeekBar;

import cn.zaldavex.back.ui.widget.BCVideoPlayer;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import app.player.core.CachingPlayer;

public class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final BCVideoPlayer player;

    public VideoSeekListener(BCVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change, whether from the user or set in code, overwrites E.
        player.E = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int seekProgress = player.E;
        // A final position of 0 never seeks, and E is left unchanged.
        if (seekProgress > 0) {
            CachingPlayer playerHolder = player.playData;
            if (playerHolder != null && seekProgress >= 0) {
                // progress is a percentage of the total duration
                ExoPlayer mediaPlayer = playerHolder.player;
                if (mediaPlayer != null) {
                    // Example: duration 200000 ms at progress 25 gives 200000 × 25 / 100 = 50000
                    // ms. The multiplication is done in long arithmetic.
                    long position = mediaPlayer.getDuration() * seekProgress / 100L;
                    Player basePlayer = (BasePlayer) mediaPlayer;
                    basePlayer.seekTo(basePlayer.getCurrentWindowIndex(), position);
                }
                // E is reset only when playData exists, whether or not the ExoPlayer was null.
                player.E = 0;
            }
        }
    }
}
