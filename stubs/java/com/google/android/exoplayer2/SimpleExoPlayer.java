// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.SimpleExoPlayer: a player with no
// renderer and no decoding. prepare() opens and reads the media source (on the player's looper) to
// learn its windows; state, playWhenReady, position (wall clock x speed), window ends and loops
// follow ExoPlayer, and every listener callback is posted to the player's looper.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer extends BasePlayer implements ExoPlayer, Player.VideoComponent {

    public static final class Builder {
        private TrackSelector trackSelector;
        private BandwidthMeter bandwidthMeter;
        private boolean buildCalled;

        /**
         * The context is ignored, and build() never uses the track selector or bandwidth meter,
         * unlike ExoPlayer, whose builder makes renderers and other components from them.
         */
        public Builder(Context context) {
        }

        public Builder setTrackSelector(TrackSelector trackSelector) {
            Assertions.checkState(!buildCalled);
            this.trackSelector = trackSelector;
            return this;
        }

        public Builder setBandwidthMeter(BandwidthMeter bandwidthMeter) {
            Assertions.checkState(!buildCalled);
            this.bandwidthMeter = bandwidthMeter;
            return this;
        }

        public SimpleExoPlayer build() {
            Assertions.checkState(!buildCalled);
            buildCalled = true;
            Looper looper = Looper.myLooper();
            return new SimpleExoPlayer(looper != null ? looper : Looper.getMainLooper());
        }
    }

    private interface Event {
        void send(EventListener listener);
    }

    private final Handler handler;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<VideoListener> videoListeners = new CopyOnWriteArraySet<>();
    private final Runnable loadTask = this::load;
    private final Runnable windowEndTask = this::onWindowEnd;
    private MediaSource mediaSource;
    private Timeline timeline;
    private ExoPlaybackException error;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private float volume = 1f;
    private int window;
    private long anchorPositionMs;
    private long anchorRealtimeMs;
    private TextureView textureView;
    private SurfaceView surfaceView;

    protected SimpleExoPlayer(Looper looper) {
        handler = new Handler(looper);
    }

    // Posted, and sent to the listeners registered when it runs.
    private void post(final Event event) {
        handler.post(() -> {
            for (EventListener listener : listeners) event.send(listener);
        });
    }

    private boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    private void reanchor() {
        anchorPositionMs = getCurrentPosition();
        anchorRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void update(final int newState, final boolean newPlayWhenReady) {
        boolean wasPlaying = isPlaying();
        boolean changed = newState != state || newPlayWhenReady != playWhenReady;
        reanchor();
        state = newState;
        playWhenReady = newPlayWhenReady;
        if (changed) post(l -> l.onPlayerStateChanged(newPlayWhenReady, newState));
        final boolean playing = isPlaying();
        if (playing != wasPlaying) post(l -> l.onIsPlayingChanged(playing));
        scheduleWindowEnd();
    }

    private void scheduleWindowEnd() {
        handler.removeCallbacks(windowEndTask);
        long duration = getDuration();
        if (isPlaying() && duration != C.TIME_UNSET) {
            long remaining = (long) Math.ceil((duration - anchorPositionMs) / playbackParameters.speed);
            handler.postDelayed(windowEndTask, Math.max(1, remaining));
        }
    }

    private void onWindowEnd() {
        if (!isPlaying() || timeline == null) return;
        int next = timeline.getNextWindowIndex(window);
        if (next >= 0) {
            window = next;
            anchorPositionMs = 0;
            anchorRealtimeMs = SystemClock.elapsedRealtime();
            post(l -> l.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION));
            scheduleWindowEnd();
        } else {
            update(STATE_ENDED, playWhenReady);
        }
    }

    /**
     * The timeline is read in one blocking call on the player's looper, and the state goes to
     * READY straight after, while ExoPlayer prepares on its own playback thread and waits for
     * buffered media.
     */
    private void load() {
        MediaSource source = mediaSource;
        if (source == null || state != STATE_BUFFERING) return;
        final Timeline loaded;
        try {
            loaded = source.loadTimeline();
        } catch (IOException | RuntimeException e) {
            final ExoPlaybackException playbackError = ExoPlaybackException.createForSource(
                    e instanceof IOException ? (IOException) e : new IOException(e));
            error = playbackError;
            post(l -> l.onPlayerError(playbackError));
            update(STATE_IDLE, playWhenReady);
            return;
        }
        timeline = loaded;
        int count = loaded.getWindowCount();
        if (window >= count) window = Math.max(0, count - 1);
        long duration = getDuration();
        if (duration != C.TIME_UNSET && anchorPositionMs > duration) anchorPositionMs = duration;
        post(l -> l.onTimelineChanged(loaded, null, 0));
        update(count == 0 ? STATE_ENDED : STATE_READY, playWhenReady);
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        handler.removeCallbacks(loadTask);
        update(STATE_BUFFERING, playWhenReady);
        this.mediaSource = mediaSource;
        timeline = null;
        error = null;
        window = 0;
        anchorPositionMs = 0;
        handler.post(loadTask);
    }

    @Override
    public void stop(boolean reset) {
        handler.removeCallbacks(loadTask);
        update(STATE_IDLE, playWhenReady);
        if (reset) {
            mediaSource = null;
            timeline = null;
            error = null;
            window = 0;
            anchorPositionMs = 0;
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (playWhenReady != this.playWhenReady) update(state, playWhenReady);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        int count = timeline == null ? Integer.MAX_VALUE : Math.max(1, timeline.getWindowCount());
        window = Math.max(0, Math.min(windowIndex, count - 1));
        long duration = getDuration();
        long position = positionMs == C.TIME_UNSET || positionMs < 0 ? 0 : positionMs;
        anchorPositionMs = duration != C.TIME_UNSET && position > duration ? duration : position;
        anchorRealtimeMs = SystemClock.elapsedRealtime();
        post(l -> l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK));
        update(state == STATE_ENDED ? STATE_READY : state, playWhenReady);
        post(EventListener::onSeekProcessed);
    }

    @Override
    public int getCurrentWindowIndex() {
        return window;
    }

    @Override
    public long getDuration() {
        return timeline == null || window >= timeline.getWindowCount() ? C.TIME_UNSET : timeline.getWindowDurationMs(window);
    }

    /**
     * Position comes from elapsed wall-clock time times speed since the last anchor, not from
     * rendered media.
     */
    @Override
    public long getCurrentPosition() {
        long position = anchorPositionMs;
        if (isPlaying()) position += (long) ((SystemClock.elapsedRealtime() - anchorRealtimeMs) * playbackParameters.speed);
        long duration = getDuration();
        return duration != C.TIME_UNSET && position > duration ? duration : position;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        final PlaybackParameters parameters = playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
        if (parameters.equals(this.playbackParameters)) return;
        reanchor();
        this.playbackParameters = parameters;
        post(l -> l.onPlaybackParametersChanged(parameters));
        scheduleWindowEnd();
    }

    public void setVolume(float audioVolume) {
        volume = Math.max(0f, Math.min(1f, audioVolume));
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public VideoComponent getVideoComponent() {
        return this;
    }

    /**
     * Video listeners are kept but never called, as no frame or video size is ever produced;
     * ExoPlayer calls onVideoSizeChanged and onRenderedFirstFrame.
     */
    @Override
    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    @Override
    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    /**
     * Only the view is remembered and nothing is drawn to it, unlike ExoPlayer, which renders
     * video onto its surface.
     */
    @Override
    public void setVideoTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    @Override
    public void clearVideoTextureView(TextureView textureView) {
        if (textureView != null && textureView == this.textureView) this.textureView = null;
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        if (surfaceView != null && surfaceView == this.surfaceView) this.surfaceView = null;
    }
}
