/*
 * Null-guarded wrapper over an ExoPlayer: the position reads 0 without a player, ready needs
 * playback state 3 plus play-when-ready, and play() returns whether a player was there to start.
 */
package app.player.core;

import com.google.android.exoplayer2.ExoPlayer;

public class PlayerWrapper {
    public ExoPlayer player;

    public PlayerWrapper(ExoPlayer player){
        this.player = player;
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public boolean isReady() {
        return player != null && player.getPlaybackState() == 3 && player.getPlayWhenReady();
    }

    public boolean play() {
        if (player != null) {
            player.setPlayWhenReady(true);
            return true;
        }

        return false;
    }

}
