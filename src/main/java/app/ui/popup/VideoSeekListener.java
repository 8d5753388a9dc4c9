package app.ui.popup;

import android.widget.SeekBar;

import cn.zaldavex.back.ui.widget.BCVideoPlayer;

import j.f.a.a.m0;
import j.f.a.a.r_2;
import j.f.a.a.y;

public class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final BCVideoPlayer player;

    public VideoSeekListener(BCVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        player.E = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // E holds the last value from onProgressChanged, and the seek happens only when the drag
        // is released.
        int seekProgress = player.E;
        if (seekProgress > 0) {
            j.h.a.d.a playerHolder = player.F;
            if (playerHolder != null && seekProgress >= 0) {
                // progress is a percentage of the total duration
                long position = playerHolder.a_4.q() * seekProgress / 100L;
                y mediaPlayer = playerHolder.a_4;
                if (mediaPlayer != null) {
                    m0 basePlayer = (r_2) mediaPlayer;
                    basePlayer.j(basePlayer.t(), position);
                }
                // Resetting to 0 means a release with no new progress change does not seek again.
                player.E = 0;
            }
        }
    }
}
