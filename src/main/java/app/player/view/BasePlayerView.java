/*
 * Abstract video view that inflates a layout with a surface container and an optional controller,
 * shares one ExoPlayer per key through PlayerCacheManager, and turns player events into a small
 * set of view states. setVideoSource creates or reuses the keyed PlayerController and wraps the
 * source in a CachingPlayer; prepareAndPlay or startOrResume then prepare it, and setPlayer binds
 * the surface and ComponentListener to that player. ComponentListener feeds updatePlaybackState,
 * which drops repeated states, calls the abstract hooks that subclasses implement and then
 * refreshes the controller. While playing, a Timer posts ProgressRunnable onto the handler every
 * progressIntervalMs so onReset runs there until playback stops. The mute flag lives on the cached
 * controller rather than in this view, and saved positions live in RecentHistory.
 */
package app.player.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.player.StyleAttrs;
import app.player.cache.PlayerCacheManager;
import app.player.cache.VolumeMonitor;
import app.player.core.CachingPlayer;
import app.player.core.PlayerController;
import app.player.history.NetworkUtil;
import app.player.history.RecentHistory;
import app.player.source.SourceList;
import app.player.source.VideoSource;

import cn.zaldavex.back.R;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BasePlayerView extends RelativeLayout implements View.OnClickListener, VolumeMonitor.VolumeListener {

  /**
   * Single listener registered on both the player and its video component by setPlayer, and on the
   * TextureView for layout changes while a rotation is pending; every callback funnels into
   * methods of the enclosing view.
   */
  public final class ComponentListener implements TextOutput, VideoListener, OnLayoutChangeListener, Player.EventListener {

    @Override
    public void onPlayerError(ExoPlaybackException error) {
      // The error is handed on so that updatePlaybackState can pass it to onError; other states
      // pass null.
      updatePlaybackState(STATE_ERROR, error);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {  // ignored
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {  // ignored

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {  // ignored.
    }

    @Override
    public void onCues(List<Cue> cues) {  // ignored.
    }

    @Override
    public void onRenderedFirstFrame() {
      onFirstFrameRendered();
    }

    /**
     * Size reports for a source that is no longer current, or before the surface container exists,
     * are dropped so they cannot resize a surface now showing other content.
     */
    @Override
    public void onVideoSizeChanged(
            int width,
            int height,
            int unappliedRotationDegrees,
            float pixelWidthHeightRatio
    ) {
      if (playData == null || !isPlayerActive() || surfaceContainer == null)
        return;

      BasePlayerView.this.onVideoSizeChanged(width, height, pixelWidthHeightRatio, unappliedRotationDegrees, this);

    }

    /**
     * Rotation is recomputed after each layout because applyRotation builds its matrix from the
     * TextureView's current width and height; in fullscreen the transform is left as it is.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      if (!isFullscreen)
        applyRotation((TextureView) view, videoRotation);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
      // Reason 0 is ExoPlayer's period transition, so moving to the next period ends playback
      // through onPlaybackEnded, and only while fullscreen.
      if (reason == 0) {
        if (isFullscreen)
          onPlaybackEnded();
      }
    }

    /**
     * Player state codes map onto view states as follows. Code 3 starts the cached player and the
     * playing state when playWhenReady is set. Code 1 restarts or clears. Code 4 stops and drops
     * the current source list. Code 2 goes idle. Callbacks for a source that is no longer current
     * are ignored.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
      // No data means no source to check, so callbacks arriving before setVideoSource or after the
      // data is dropped are ignored.
      if (playData == null) return;

      if (!isPlayerActive())
        return;
      switch (state) {
        // ExoPlayer's ready state; when playback is not requested nothing changes here, so the
        // view stays in whatever state it last had.
        case 3:
          if (playWhenReady) {
            playData.play();
            updatePlaybackState(STATE_PLAYING, null);
          }
          break;
        case 1:
          // An error state is kept: an idle report after a failure neither restarts playback nor
          // replaces the error with a cleared state.
          if (playbackState != STATE_ERROR) {
            if (playWhenReady) {
              startOrResume();
            } else {
              updatePlaybackState(STATE_CLEAR, null);
            }
          }
          break;
        case 4:
          // The stopped state is sent first, while the source list is still recorded on the
          // controller, because updatePlaybackState returns early whenever isPlayerActive is
          // false.
          updatePlaybackState(STATE_STOPPED, null);
          setCurData(null);
          break;
        // ExoPlayer's buffering state shows as the view's idle state.
        case 2:
          updatePlaybackState(STATE_IDLE, null);
          break;
      }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
      onPlayingChanged();
    }

    @Override
    public void onSeekProcessed() {
      // After a seek the view goes back to playing only when the player still wants to play; a
      // repeated STATE_PLAYING is dropped by updatePlaybackState.
      if (playData == null) return;

      if (isPlayerActive() && playData.player.getPlayWhenReady()) {
        updatePlaybackState(STATE_PLAYING, null);
      }
    }
  }

  /**
   * View states used by updatePlaybackState and the controller logic; they are separate from
   * ExoPlayer's own state codes, which ComponentListener translates.
   */
  public static final int STATE_ERROR = 2;
  public static final int STATE_PLAYING = 3;
  public static final int STATE_PAUSED = 4;

  public static final int STATE_STOPPED = 5;
  public int pendingState = STATE_CLEAR;
  public static final int STATE_COMPLETE = 100;
  public static final int STATE_CLEAR = 0;
  public static final int STATE_IDLE = 1;

  /**
   * Degrees the decoder left unapplied for the current video; when non-zero, ComponentListener
   * stays attached to the TextureView's layout changes.
   */
  public int videoRotation;
  /**
   * Read from attributes; 1 selects a TextureView in init, any other value a SurfaceView.
   */
  public int surfaceType;
  public boolean useController;
  public boolean showBuffering;
  public boolean keepContentOnReset;
  public boolean hideDuringAds;
  public boolean useSixteenByNine;
  public boolean resumePlayback;
  public boolean rememberPosition;
  public boolean autoPlay;
  public boolean useScreenSize;
  public boolean showControllerOnPrepare = true;
  public boolean showControllerOnStart = true;
  public boolean keepScreenOn;

  public boolean controllerAutoShow;
  public boolean controllerHideOnTouch;
  public int controllerShowTimeoutMs;
  /**
   * Starts at -1, which matches no state constant, so the first updatePlaybackState call, even for
   * STATE_CLEAR, is never skipped as a repeat.
   */
  public int playbackState = -1;
  public FrameLayout surfaceContainer;
  public ComponentListener componentListener;
  public ProgressTask progressTask;
  public boolean isFullscreen;
  public int screenWidth;
  public int screenHeight;
  /**
   * videoWidth and videoHeight hold the size after onVideoSizeChanged has scaled it to the screen,
   * not the decoder's raw size; updateSurfaceSize only uses them when both are positive.
   */
  public int videoWidth;
  public View controllerView;
  public int videoHeight;
  public Timer progressTimer;
  public CachingPlayer playData;
  public ViewStub controllerStub;
  public View surfaceView;
  public View playerContainer;
  /**
   * Period in milliseconds between progress ticks while playing.
   */
  public int progressIntervalMs = 30;
  public HideControllerTask hideControllerTask;
  /**
   * Created with the constructing thread's looper; hide-controller, autoplay and progress
   * runnables all run on that thread.
   */
  public Handler handler = new Handler();
  private Runnable autoPlayTask;
  public Player player;


  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // Volume keys are consumed here so the player volume follows the system stream: at zero system
    // volume the player is muted, otherwise its volume goes back to full.
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // Outside fullscreen the back key is left to the default handling; in fullscreen it is
        // consumed and handleBack leaves fullscreen or finishes the activity.
        if (!isFullscreen)
          return super.onKeyUp(keyCode, event);
        handleBack();
        return true;
      case KeyEvent.KEYCODE_VOLUME_UP:
        restoreVolume(false);
        return true;
      case KeyEvent.KEYCODE_VOLUME_DOWN:
        AudioManager aa = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (aa != null && aa.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
          mute();
          return true;
        }
        restoreVolume(false);
        return true;
    }

    return super.onKeyUp(keyCode, event);
  }

  public final class HideControllerTask implements Runnable {
    @Override
    public void run() {
      hideController();
    }
  }

  public void setSpeed(float speed) {
    if (playData == null) {
      return;
    }
    if (playData.player != null) {
      // Only the speed changes; pitch stays at 1 and skipping silence stays off.
      PlaybackParameters playbackParams = new PlaybackParameters(speed, 1f, false);
      playData.player.setPlaybackParameters(playbackParams);
    }
  }

  public void setKeepContentOnPlayerReset(boolean keepContentOnPlayerReset) {
    if (this.keepContentOnReset != keepContentOnPlayerReset) {
      this.keepContentOnReset = keepContentOnPlayerReset;
    }
  }

  public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
    // Assertions.checkState throws IllegalStateException when the layout has no controller stub.
    Assertions.checkState(hasController());
    this.controllerHideOnTouch = controllerHideOnTouch;
  }

  public void setControllerHideDuringAds(boolean controllerHideDuringAds) {
  }

  public boolean getControllerHideOnTouch() {
    return controllerHideOnTouch;
  }

  public boolean hasController() {
    return controllerStub != null;
  }

  public void setShowBuffering(boolean showBuffering) {
    if (this.showBuffering != showBuffering) {
      this.showBuffering = showBuffering;
    }
  }

  public void setControllerAutoShow(boolean controllerAutoShow) {
    this.controllerAutoShow = controllerAutoShow;
  }

  /**
   * Sets the player volume to full and clears the stored mute flag through applyVolume; nothing
   * happens when there is no data or the player is not a SimpleExoPlayer.
   */
  public void restoreVolume(boolean showToast) {
    final float def = 1f;
    if (applyVolume(def, true)) {
      AudioManager aa = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
      // With showToast set and the system stream silent, the stream is raised to a third of its
      // maximum, for example 5 when the maximum is 15, so the restored volume is audible.
      if (showToast && aa != null) {
        int volume = aa.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volume <= 0) {
          aa.setStreamVolume(
                  AudioManager.STREAM_MUSIC,
                  aa.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 3,
                  AudioManager.FLAG_PLAY_SOUND
          );
        }
      }
      onVolumeChanged(false);
    }
  }

  public Player getPlayer() {
    return player;
  }

  public FrameLayout getSurfaceContainer() {
    return surfaceContainer;
  }


  /**
   * Must run before prepareAndPlay or startOrResume, which return early while playData is null.
   */
  public void setVideoSource(VideoSource source) {
    List<VideoSource> list = new ArrayList<>();
    list.add(source);
    SourceList sl = new SourceList(list);
    PlayerCacheManager.getInstance().isSourceCurrent(sl, getKeyOfPlayer());
    source.isHttp();

    PlayerCacheManager manager = PlayerCacheManager.getInstance();
    Context context = getContext();
    String key = getKeyOfPlayer();
    String referer = getReferer();
    PlayerController controller;
    // One PlayerController, with its ExoPlayer and data source factories, is kept per key; a view
    // with the same key reuses it instead of building a second player.
    if (manager.playerCache.containsKey(key)) {
      controller = manager.playerCache.get(key);
    } else {
      controller = new PlayerController();
      if (controller.exoPlayer == null) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, trackSelectionFactory);
        // Adaptive track selection uses the bandwidth meter's estimate to switch between
        // renditions.
        controller.exoPlayer = new SimpleExoPlayer.Builder(context).setBandwidthMeter(bandwidthMeter).setTrackSelector(trackSelector).build();
      }
      if (controller.dataSourceFactory == null) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        // The HTTP factory is stored as cacheDataSourceFactory and gets a referer request header
        // only when getReferer returns a non-empty value; the default factory is created without
        // that header.
        controller.cacheDataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(context, "exampleapp"), bandwidthMeter);
        if (!TextUtils.isEmpty(referer)) {
          ((DefaultHttpDataSourceFactory) controller.cacheDataSourceFactory).getDefaultRequestProperties().set("referer", referer);
        }
        controller.dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "exampleapp"), bandwidthMeter);
      }
      controller.registerVolumeReceiver(context);
      manager.playerCache.put(key, controller);
    }
    if (controller != null) {
      controller.registerVolumeReceiver(context);
    }
    // The CachingPlayer takes the keyed controller's ExoPlayer and the controller's current mute
    // flag.
    playData = new CachingPlayer(
            source,
            getPlayerOfInstance(),
            isMuted()
    );
    if (rememberPosition) {
      // Move the entry to the end of the history, keeping its saved position.
      RecentHistory history = RecentHistory.getInstance();
      // HistoryEntry is an inner class of RecentHistory, so it is created through the shared
      // instance.
      RecentHistory.HistoryEntry entry = history.new HistoryEntry(source);
      boolean found = false;
      for (RecentHistory.HistoryEntry existing : history.history) {
        if (entry.equals(existing)) {
          found = true;
          break;
        }
      }
      // The saved position is read before the old entry is removed, so the entry appended at the
      // end of the queue keeps it.
      if (found) {
        entry.position = history.getPosition(entry);
        history.removeEntry(entry);
      }
      history.history.offer(entry);
    }

    String url = source.url;
    if (surfaceView != null && url != null && !TextUtils.isEmpty(url)) {
      // onSourceSet is skipped when this view's player already is the keyed instance and its data
      // reports ready.
      if (!isCurrentPlayer())
        onSourceSet();
    }
    AudioManager aa = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    if (aa != null) {
      // A muted view counts as volume 0, so the player is muted both when the mute flag is set and
      // when the system music stream is silent.
      int volume = isMuted() ? 0 : aa.getStreamVolume(AudioManager.STREAM_MUSIC);
      if (volume > 0) {
        restoreVolume(false);
      } else {
        mute();
      }
    }
  }

  /**
   * Subclasses override this to use a separate cached player; every lookup in PlayerCacheManager
   * uses this key.
   */
  public String getKeyOfPlayer() {
    return DEFAULT_KEY;
  }

  public static final String DEFAULT_KEY = "default";

  public int getLayoutId() {
    return R.layout.lib_exo_video_player_layout;
  }

  public void bindListenerView() {

    // Points the keyed controller's VolumeMonitor at this view; the monitor holds a single
    // listener field, so the last view bound for a key receives the volume callbacks.
    PlayerController controller = PlayerCacheManager.getInstance()
            .getCachedPlayer(getKeyOfPlayer());
    if (controller != null) {
      VolumeMonitor volumeMonitor = controller.volumeMonitor;
      if (volumeMonitor != null) {
        volumeMonitor.listener = this;
      }
    }
  }

  public abstract void onStarted();

  public void startOrResume() {
    // On a mobile network with showControllerOnStart set, playback does not start; the view moves
    // to STATE_COMPLETE, which runs onCompleted.
    if (NetworkUtil.isMobileNetwork(getContext()) && showControllerOnStart) {
      updatePlaybackState(STATE_COMPLETE, null);
      return;
    }
    if (playData == null)
      return;
    // When the data is current, not in error and play() succeeds, only the player is rebound;
    // otherwise the source is prepared again from the start.
    if (playbackState != STATE_ERROR && isPlayerActive() && playData.play()) {
      setPlayer(getPlayerOfInstance());
    } else {
      prepareAndPlay(true);
    }
    // Any outcome other than playing shows as idle, for example while prepareAndPlay is still
    // buffering.
    if (playbackState != STATE_PLAYING)
      updatePlaybackState(STATE_IDLE, null);
  }

  public void setPlayer(Player player) {
    // The position is saved before any unbinding, while the old player can still report where it
    // was.
    savePosition();
    if (this.player != null) {

      this.player.removeListener(this.componentListener);
      Player.VideoComponent oldPlayer = this.player.getVideoComponent();

      if (oldPlayer != null) {
        oldPlayer.removeVideoListener(this.componentListener);
        // Each clear call detaches the surface only if it is still the one bound to the player
        if (this.surfaceView instanceof TextureView) {
          oldPlayer.clearVideoTextureView((TextureView) this.surfaceView);
        } else if (this.surfaceView instanceof SurfaceView) {
          oldPlayer.clearVideoSurfaceView((SurfaceView) this.surfaceView);
        }
      }
    }

    // With a null player the controller stays up only while shouldShowController holds (its
    // pending hide is cancelled), otherwise it is hidden.
    this.player = player;
    if (player != null) {
      Player.VideoComponent newPlayerComponent = player.getVideoComponent();
      if (newPlayerComponent != null) {
        if (this.surfaceView instanceof TextureView) {
          newPlayerComponent.setVideoTextureView((TextureView) this.surfaceView);
        } else if (this.surfaceView instanceof SurfaceView) {
          newPlayerComponent.setVideoSurfaceView((SurfaceView) this.surfaceView);
        }
        newPlayerComponent.addVideoListener(this.componentListener);
      }
      // Video listener and player listener are added only after the surface is attached, so size
      // callbacks arrive for a bound surface.
      player.addListener(this.componentListener);
      showController(false);
    } else if (shouldShowController()) {
      cancelHideController();
    } else {
      hideController();
    }
  }

  public void mute() {
    if (applyVolume(0f, true))
      onVolumeChanged(true);
  }

  /**
   * Returns false when there is no data or the player is not a SimpleExoPlayer. Listeners are notified only
   * when the stored value actually changes.
   */
  public boolean applyVolume(float volume, boolean mute) {
    if (playData == null) {

      return false;
    }
    String internalKeyOfPlayer = getKeyOfPlayer();
    // playData.volume is stored even when the method then returns false because the player is not
    // a SimpleExoPlayer.
    playData.volume = volume;

    ExoPlayer p = playData.player;
    if (p instanceof SimpleExoPlayer) {
      // Clamped to 0..1; audio listeners hear of it only when the value changes
      ((SimpleExoPlayer) p).setVolume(volume);
    } else {
      return false;
    }
    PlayerController controller =
            PlayerCacheManager.getInstance()
                    .getCachedPlayer(
                            internalKeyOfPlayer
                    );
    if (controller != null) {
      // The shared mute flag is true only when muting was asked for and the volume is 0;
      // restoreVolume passes 1f, which clears it.
      controller.receiverRegistered = mute && volume <= 0f;
    }
    return true;
  }

  /**
   * Sets only the stored mute flag on the keyed controller; the player's volume is left unchanged
   * until mute or restoreVolume runs.
   */
  public void setMuted(boolean mute) {


    PlayerController controller =
            PlayerCacheManager.getInstance()
                    .getCachedPlayer(
                            getKeyOfPlayer()
                    );
    if (controller != null) {
      controller.receiverRegistered = mute;
    }
  }

  public void measureScreen() {
    // With useScreenSize in an Activity the real display size is used, which includes areas the
    // display metrics leave out, such as system bars.
    if (getContext() instanceof Activity && useScreenSize) {
      Point point = new Point();
      ((Activity) getContext()).getWindowManager().getDefaultDisplay().getRealSize(point);
      screenWidth = point.x;
      screenHeight = point.y;
    } else {
      screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
      screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
    }
  }

  public void prepareAndPlay(boolean restart) {
    if (playData == null) {
      return;
    }
    // Order matters: the volume listener is bound, the source list is recorded as current, and
    // only then is the data prepared and the player attached.
    bindListenerView();

    setCurData(playData.sourceList);
    long position;
    // Only a single source has a history position; source lists always start at 0.
    if (playData.sourceList.isSingleSource()) {
      RecentHistory history = RecentHistory.getInstance();
      position = history.getPosition(
              history.new HistoryEntry(playData.sourceList.singleSource)
      );
    } else {
      position = 0L;
    }
    // Resuming from the saved position applies only to a single source with resumePlayback set.
    playData.prepare(
            getContext(),
            getKeyOfPlayer(),
            restart,
            playData.sourceList.isSingleSource() && resumePlayback,
            position
    );
    setPlayer(playData.player);
    // The mute flag is applied to the newly prepared player.
    if (isMuted())
      mute();
    else
      restoreVolume(false);
    AudioManager aa = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

    if (aa != null) {
      // Audio focus is requested with no listener, so focus loss is not reported back to this
      // view.
      aa.requestAudioFocus(
              null, AudioManager.STREAM_MUSIC,
              AudioManager.AUDIOFOCUS_GAIN
      );
    }
  }

  public boolean isCurrentPlayer() {
    // True only when the view is bound to the keyed ExoPlayer and its data reports ready;
    // setVideoSource uses it to skip onSourceSet.
    return playData != null && player == getPlayerOfInstance()
            && playData.isReady();
  }

  /**
   * Writes the controller's current source list; null clears it, as reset and the ended state do.
   */
  public void setCurData(SourceList list) {

    PlayerController controller =
            PlayerCacheManager.getInstance()
                    .getCachedPlayer(getKeyOfPlayer());
    if (controller != null) {
      controller.currentSource = list;
    }
  }

  public String getPlayerKey() {
    return getKeyOfPlayer();
  }


  public String getReferer() {
    return "";
  }

  public void onSourceSet() {
  }

  /**
   * False without data; otherwise the answer comes from the cache manager for this data's source
   * list and key, and most callbacks and state changes are skipped while it is false.
   */
  public boolean isPlayerActive() {
    return playData != null && PlayerCacheManager.getInstance().isSourceCurrent(
            playData.sourceList,
            getKeyOfPlayer()
    );
  }

  public boolean isMuted() {
    PlayerController controller =
            PlayerCacheManager.getInstance()
                    .getCachedPlayer(getKeyOfPlayer());
    // Reads the controller's receiverRegistered field, which applyVolume and setMuted use as the
    // shared mute flag; with no cached controller the view counts as not muted.
    return controller != null && controller.receiverRegistered;
  }

  public ExoPlayer getPlayerOfInstance() {
    PlayerController controller =
            PlayerCacheManager.getInstance()
                    .getCachedPlayer(getKeyOfPlayer());
    return controller != null ? controller.exoPlayer : null;
  }

  public abstract void onError(ExoPlaybackException error);

  public abstract void onStopped();

  /**
   * Runs on the Timer's thread, so it only posts a ProgressRunnable to the handler; the view work
   * happens on the handler's thread.
   */
  public class ProgressTask extends TimerTask {
    @Override
    public void run() {
      handler.post(new ProgressRunnable(this));
    }
  }

  /**
   * Ignored unless the data is current, and repeated states are dropped, so each hook runs once
   * per change; the controller is refreshed after every change that gets through.
   */
  public void updatePlaybackState(int state, ExoPlaybackException error) {
    if (!isPlayerActive())
      return;


    if (playbackState == state) {
      return;
    }
    playbackState = state;
    switch (state) {
      case STATE_CLEAR:
      // Cleared and stopped share the onStopped hook; the progress timer is not cancelled here, as
      // ProgressRunnable cancels it once playback stops.
      case STATE_STOPPED:
        onStopped();


        break;
      case STATE_IDLE:
        onIdle();
        break;
      case STATE_ERROR:
        onError(error);
        break;
      case STATE_PAUSED:
        onPaused();
        break;
      case STATE_PLAYING:
        onStarted();
        // Only the playing state starts progress ticks; startProgressTimer cancels any earlier
        // timer first, so there is never more than one.
        startProgressTimer();

        break;
      case STATE_COMPLETE:
        onCompleted();
        break;
    }

    refreshController();
  }

  public void cancelHideController() {
    if (hideControllerTask == null) return;
    handler.removeCallbacks(hideControllerTask);
  }

  public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
    Assertions.checkState(hasController());
    this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    // A visible controller is refreshed so a new timeout takes effect at once.
    if (isControllerVisible()) {
      refreshController();
    }
  }

  public void setUseController(boolean useController) {
    if (this.useController == useController) {
      return;
    }
    this.useController = useController;
    if (useController) {
      refreshController();
    } else if (hasController()) {
      hideController();
    }
  }

  public void pausePlayback() {
    if (playData == null)
      return;
    // In fullscreen, or for data that is not current, nothing is stopped.
    if (!isFullscreen && isPlayerActive())
      reset(true);
  }

  public void reset(boolean release) {
    // The position is saved before the player is stopped, so it still reflects the live playback
    // position.
    savePosition();
    CachingPlayer data = playData;
    if (data != null) {
      Player exoPlayer = data.player;
      if (exoPlayer != null) {
        exoPlayer.stop(release);
      }
    }
    updatePlaybackState(STATE_CLEAR, null);
    // A releasing reset also clears the current source and unbinds the player, which makes
    // isPlayerActive false for later callbacks.
    if (release) {
      setCurData(null);
      setPlayer(null);
    }
    cancelTimers();
  }

  public abstract void onPaused();

  public abstract void onCompleted();

  public abstract void onIdle();

  public void showController(boolean showIndefinitely) {
    if (!useController) {
      return;
    }
    boolean wasVisible = isControllerVisible();
    boolean shouldShowIndefinitely = shouldShowController();
    // Shown when forced, already visible or auto-showing; the hide timer is then scheduled unless
    // shouldShowController holds, so while not playing the controller stays up.
    if (showIndefinitely || wasVisible || shouldShowIndefinitely) {
      updateControllerVisibility(shouldShowIndefinitely);

    }
  }

  public void updateSurfaceSize(int width, int height) {
    if (surfaceView == null) {
      return;
    }
    // Without a known video size the passed width and height are used as given.
    if (videoWidth > 0 && videoHeight > 0) {
      if (useScreenSize) {
        if (!isFullscreen) {
          width = screenWidth;
          // Fit to the screen width, for example 1080 wide with a 1280x720 video gives 1080 * 720
          // / 1280 = 607 after integer division.
          height = videoHeight * width / videoWidth;
        } else {
          // In fullscreen the screen width, measured in portrait, becomes the height, and the
          // width follows the video's aspect ratio.
          height = screenWidth;
          width = videoWidth * height / videoHeight;
        }
      } else if (isFullscreen) {
        Activity activity = null;
        if (getContext() instanceof Activity) {
          activity = (Activity) getContext();
        }
        int orientation = 0;
        if (activity != null) {
          orientation = activity.getRequestedOrientation();
        }
        // Any orientation outside the four landscape constants, including 0 when there is no
        // Activity, is sized like portrait: full screen width with height from the video's aspect
        // ratio.
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                && orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                && orientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                && orientation != ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
          width = screenWidth;
          height = videoHeight * width / videoWidth;
        } else {
          // Landscape: fit the video into the screen height, capped by the screen width.
          height = screenWidth;
          // Example: screen 1080x2340 and video 1920x1080 give height 1080 and scaledWidth 1920,
          // which fits under 2340, so the surface is 1920x1080.
          int scaledWidth = height * videoWidth / videoHeight;
          width = screenHeight;
          if (scaledWidth > width) {
            height = videoHeight * width / videoWidth;
          } else {
            width = scaledWidth;
          }
        }
      } else {
        if (useSixteenByNine) {
          // With 16:9 set, the height starts at nine sixteenths of the screen width, for example
          // 1080 * 9 / 16 = 607; only portrait videos keep it, as wider videos recompute it from
          // the width below.
          height = screenWidth * 9 / 16;
        }
        if (videoHeight <= videoWidth) {
          width = screenWidth;
          height = videoHeight * width / videoWidth;
        } else {
          // Portrait videos keep the given height and take a width from the aspect ratio, for
          // example 607 high with a 720x1280 video gives 341.
          width = videoWidth * height / videoHeight;
        }
      }
    }
    FrameLayout.LayoutParams surfaceParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
    if (surfaceParams == null) {
      surfaceParams = new FrameLayout.LayoutParams(width, height);
    } else {
      surfaceParams.width = width;
      surfaceParams.height = height;
    }
    // Centering keeps a surface smaller than its container in the middle, with the space shared on
    // both sides.
    surfaceParams.gravity = Gravity.CENTER;
    surfaceView.setLayoutParams(surfaceParams);
    surfaceView.requestLayout();
  }

  public boolean isControllerVisible() {
    return controllerView != null && controllerView.getVisibility() == View.VISIBLE;
  }


  public void startProgressTimer() {
    // A cancelled java.util.Timer cannot be reused, so the old one is cancelled and a new Timer
    // and task are created each time.
    cancelTimers();
    progressTimer = new Timer();
    progressTask = new ProgressTask();
    // First tick at once, then one every progressIntervalMs.
    progressTimer.schedule(progressTask, 0, progressIntervalMs);
  }

  /**
   * Sets the container size and then sizes the surface inside it; the container's layout params
   * are changed in place and must already be RelativeLayout params.
   */
  public void resizeSurface(int width, int height) {
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surfaceContainer.getLayoutParams();
    params.width = width;
    if (useSixteenByNine) {
      // With 16:9 on, the container height becomes width * 9 / 16, while updateSurfaceSize still
      // gets the original height.
      params.height = width * 9 / 16;
    } else {
      params.height = height;
    }
    updateSurfaceSize(width, height);
  }

  public BasePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio,
                                 int unappliedRotationDegrees, OnLayoutChangeListener layoutListener) {
    float ratio;
    if (height != 0 && width != 0) {
      // The ratio includes the pixel aspect ratio: 1920x1080 with square pixels gives about 1.78,
      // and a zero dimension falls back to 1.
      ratio = width * pixelWidthHeightRatio / height;
    } else {
      ratio = 1f;
    }

    // Screen size is measured lazily if it is still unknown, as the clamps below depend on it.
    if (screenWidth == 0 || screenHeight == 0) {
      measureScreen();
    }
    // Wide videos are capped at the screen width with the height from the ratio, for example
    // 1920x1080 on a 1080-wide screen becomes 1080x607; tall videos are capped at the screen
    // height instead.
    if (ratio >= 1) {
      width = width > screenWidth ? screenWidth : width;
      height = (int) (width / ratio);
    } else {
      height = height > screenHeight ? screenHeight : height;

      width = (int) (height * ratio);
    }

    videoHeight = height;
    videoWidth = width;
    updateSurfaceSize(width, height);

    if (surfaceView instanceof TextureView) {
      // Try to apply rotation transformation when our surface is a TextureView.
      if (videoRotation != 0) {
        // The video rotation is changed, listening for layout change to apply a new
        // transformation.
        surfaceView.removeOnLayoutChangeListener(

                layoutListener);
      }

      // The listener is added again only for a non-zero rotation, so at most one registration is
      // kept across size changes.
      videoRotation = unappliedRotationDegrees;
      if (videoRotation != 0) {
        // The video rotation is non-zero, listening for layout changes to apply
        // transformation.

        surfaceView.addOnLayoutChangeListener(layoutListener);

      }
      applyRotation((TextureView) surfaceView, videoRotation);
    }
  }

  public boolean isLandscapeVideo() {
    // Treated as landscape whenever 16:9 is forced, whatever the video size.
    return useSixteenByNine || videoWidth > videoHeight;
  }

  public void onFirstFrameRendered() {
  }

  public void onReset() {
  }

  public boolean shouldShowController() {
    // Auto-show keeps the controller up in every state except playing.
    return controllerAutoShow && playbackState != STATE_PLAYING;
  }

  public void refreshController() {
    updateControllerVisibility(shouldShowController());
  }

  /**
   * The controller is always made visible here; the hide timer is scheduled only when autoHide is
   * false.
   */
  public void updateControllerVisibility(boolean autoHide) {
    if (useController && controllerView != null) {
      controllerView.setVisibility(View.VISIBLE);
      if (!autoHide)
        scheduleHideController();
    }
  }

  public void scheduleHideController() {
    // One task is created lazily and reused, so cancelHideController can remove it by identity
    // before it is posted again.
    if (hideControllerTask == null)
      hideControllerTask = new HideControllerTask();
    cancelHideController();
    // The controller hides after controllerShowTimeoutMs; init sets this to 0 when there is no
    // controller stub.
    handler.postDelayed(hideControllerTask, controllerShowTimeoutMs);
  }

  public void applyRotation(TextureView textureView, int rotationDegrees) {
    float textureViewWidth = textureView.getWidth();
    float textureViewHeight = textureView.getHeight();
    // A zero size means the view has not been laid out yet; onLayoutChange calls this again once
    // it has a size.
    if (textureViewWidth == 0 || textureViewHeight == 0 || rotationDegrees == 0) {
      textureView.setTransform(null);
    } else {
      Matrix transformMatrix = new Matrix();
      float pivotX = textureViewWidth / 2;
      float pivotY = textureViewHeight / 2;
      transformMatrix.postRotate(rotationDegrees, pivotX, pivotY);

      // After rotation, scale the rotated texture to fit the TextureView size.
      RectF originalTextureRect = new RectF(0, 0, textureViewWidth, textureViewHeight);
      RectF rotatedTextureRect = new RectF();
      transformMatrix.mapRect(rotatedTextureRect, originalTextureRect);
      // Example: rotating a 1000x500 view by 90 degrees maps it to 500x1000, so it is scaled by 2
      // horizontally and 0.5 vertically to fill the view again.
      transformMatrix.postScale(
              textureViewWidth / rotatedTextureRect.width(),
              textureViewHeight / rotatedTextureRect.height(),
              pivotX,
              pivotY
      );
      textureView.setTransform(transformMatrix);
    }
  }

  public abstract int getControllerLayoutId();

  public void hideController() {
    if (controllerView != null) {
      controllerView.setVisibility(View.GONE);
    }
    cancelHideController();
  }

  public void init(AttributeSet attrs) {
    // Attributes are read first because useScreenSize changes how measureScreen sizes the screen
    // and surfaceType picks the surface class below.
    readAttributes(attrs);
    measureScreen();

    LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
    playerContainer = findViewById(R.id.lib_exo_video_player_container);
    playerContainer.setOnClickListener(this);

    // Controller Stub.
    controllerStub = findViewById(R.id.lib_exo_video_controller_container);

    // Must follow the stub lookup; with a controller layout id of -1 no controller is inflated and
    // controllerView stays null.
    inflateController();

    surfaceContainer = findViewById(R.id.lib_exo_video_player_surface_container);

    componentListener = new ComponentListener();

    setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

    // Content frame.
    surfaceContainer = findViewById(R.id.lib_exo_video_player_surface_container);
    if (surfaceContainer != null) {
      ViewGroup.LayoutParams surfaceParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      View surfaceView;
      if (surfaceType == 1) {
        surfaceView = new TextureView(getContext());
      } else {
        surfaceView = new SurfaceView(getContext());

      }
      this.surfaceView = surfaceView;
      surfaceView.setLayoutParams(surfaceParams);
      // Added at index 0 so the surface sits beneath any other children of the container.
      surfaceContainer.addView(surfaceView, 0);
    } else {
      surfaceView = null;
    }
    // Sizes the container and surface to the measured screen before any video size is known.
    resizeSurface(screenWidth, screenHeight);

    // Other setup.
    controllerShowTimeoutMs = hasController() ? controllerShowTimeoutMs : 0;
    // Without a controller stub, controller use is switched off whatever the attributes said.
    useController = useController && hasController();
  }

  public void onVolumeChanged(boolean muted) {
  }

  @Override
  public void onClick(View v) {
    // Taps on the player container or the controller area show a hidden controller, or hide a
    // visible one when controllerHideOnTouch is set.
    if (v.getId() == R.id.lib_exo_video_player_container || v.getId() == R.id.lib_exo_video_controller_container) {
      if (useController && player != null) {
        if (!isControllerVisible()) {
          showController(true);
        } else if (controllerHideOnTouch) {
          hideController();
        }
      }
    }

  }

  public void inflateController() {
    // -1 from getControllerLayoutId means the subclass has no controller.
    if (getControllerLayoutId() == -1)
      return;
    controllerStub.setLayoutResource(getControllerLayoutId());
    controllerView = controllerStub.inflate();
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    switch (event.getAction()) {
      case KeyEvent.KEYCODE_BACK:
        if (!isFullscreen)
          return super.dispatchKeyEvent(event);
        handleBack();
        return true;
      case KeyEvent.KEYCODE_VOLUME_UP:
        restoreVolume(false);
        return true;
      case KeyEvent.KEYCODE_VOLUME_DOWN:
        AudioManager aa = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (aa != null && aa.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
          mute();
          return true;
        }
        restoreVolume(false);
        return true;
    }

    return super.dispatchKeyEvent(event);
  }

  public void readAttributes(AttributeSet attrs) {
    if (attrs != null) {
      // Attributes are read by index into StyleAttrs.attrIds, each with the default given here
      // when unset.
      TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, StyleAttrs.attrIds, 0, 0);
      try {

        useController = typedArray.getBoolean(7, true);
        surfaceType = typedArray.getInt(16, 1);
        controllerShowTimeoutMs = typedArray.getInt(6, 3000);
        controllerHideOnTouch = typedArray.getBoolean(2, true);
        controllerAutoShow = typedArray.getBoolean(1, true);

        showBuffering = typedArray.getBoolean(5, true);
        keepContentOnReset = typedArray.getBoolean(4, true);
        hideDuringAds = typedArray.getBoolean(9, false);
        useSixteenByNine = typedArray.getBoolean(17, false);
        resumePlayback = typedArray.getBoolean(14, true);
        rememberPosition = typedArray.getBoolean(18, false);
        autoPlay = typedArray.getBoolean(8, false);

        useScreenSize = typedArray.getBoolean(13, true);

        typedArray.getBoolean(0, false);

        typedArray.getBoolean(12, false);

        showControllerOnPrepare = typedArray.getBoolean(10, true);

        showControllerOnStart = typedArray.getBoolean(15, true);

        keepScreenOn = typedArray.getBoolean(11, true);

      } finally {
        // Recycled in finally so the TypedArray is released even if reading throws.
        typedArray.recycle();
      }
    }

  }

  public int getControllerShowTimeoutMs() {
    return controllerShowTimeoutMs;
  }

  public boolean getControllerAutoShow() {
    return controllerAutoShow;
  }

  @Override
  public void onAttachedToWindow() {

    super.onAttachedToWindow();
    autoPlayTask = new Runnable() {
      @Override
      public void run() {
        // autoPlay is checked when the task runs, not when it is posted.
        if (autoPlay)
          prepareAndPlay(true);
      }
    };
    // Autoplay starts half a second after attach; onDetachedFromWindow removes the task so it
    // cannot start a player for a detached view.
    handler.postDelayed(
            autoPlayTask,
            500L
    );

  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    handler.removeCallbacks(autoPlayTask);
    // Leaving the window stops and releases playback unless the view is fullscreen.
    pausePlayback();
  }

  public void toggleOrientation() {
    if (getContext() instanceof Activity) {
      Activity activity = (Activity) getContext();
      activity.getRequestedOrientation();
      if (isLandscapeVideo()) {
        int width;
        int height;
        // A landscape video in fullscreen gets sensor landscape with width and height swapped;
        // outside fullscreen it returns to portrait with the portrait sizes.
        if (isFullscreen) {
          activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
          width = screenHeight;
          height = screenWidth;
        } else {
          activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
          width = screenWidth;
          height = screenHeight;
        }
        resizeSurface(width, height);
      } else {
        resizeSurface(screenWidth, screenHeight);
      }
    }
  }

  public boolean exitFullscreen() {
    Activity activity = null;
    if (getContext() instanceof Activity)
      activity = ((Activity) getContext());

    if (activity != null) {
      // The flag is cleared before toggleOrientation so that it takes the portrait branch.
      isFullscreen = false;
      toggleOrientation();
      ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(playerContainer);
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surfaceContainer.getLayoutParams();
      params.width = screenWidth;
      if (!useSixteenByNine && videoWidth > 0) {
        // The container height follows the video's aspect ratio, for example 1080 * 720 / 1280 =
        // 607, or nine sixteenths of the width when 16:9 is forced or the width is unknown.
        params.height = screenWidth * videoHeight / videoWidth;
      } else {
        params.height = screenWidth * 9 / 16;
      }

      RelativeLayout.LayoutParams containerParams =
              new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // The player container is taken out of the activity's content view and added back to this
      // view at full width with its content's height.
      this.addView(playerContainer, containerParams);
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      // systemUiFlags is written back to the decor view as its UI visibility flags.
      activity.getWindow().getDecorView().setSystemUiVisibility(systemUiFlags);
      return true;
    }
    // Without an Activity context nothing changes and false is returned.
    return false;
  }

  @Override
  public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);

    // Gaining focus autoplays when enabled; losing it stops playback through pausePlayback.
    if (hasFocus) {
      if (autoPlay) {
        prepareAndPlay(true);
      }
    } else {
      pausePlayback();
    }
  }

  public int systemUiFlags;

  public boolean handleBack() {
    // In fullscreen, back only leaves fullscreen; otherwise timers and the pending hide are
    // cancelled, the activity is finished and the volume receiver is released.
    if (isFullscreen && exitFullscreen()) {
      return true;
    }
    cancelTimers();

    cancelHideController();
    if (getContext() instanceof Activity) {
      ((Activity) getContext()).finish();
      releaseController();
    }
    return false;
  }

  public void releaseController() {
    PlayerController controller = PlayerCacheManager.getInstance()
            .getCachedPlayer(getKeyOfPlayer());
    if (controller != null) {
      VolumeMonitor volumeMonitor = controller.volumeMonitor;
      if (volumeMonitor != null) {
        if (volumeMonitor.registered) {
          try {
            // If unregistering throws, the exception is printed and the listener and registered
            // fields stay unchanged, while the monitor is still dropped from the controller.
            volumeMonitor.context.unregisterReceiver(volumeMonitor.receiver);
            volumeMonitor.listener = null;
            volumeMonitor.registered = false;
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        controller.volumeMonitor = null;
      }
    }
  }

  @Override
  public boolean onTrackballEvent(MotionEvent ev) {
    // Trackball input shows the controller when one is in use and a player is bound, and is
    // consumed only then.
    if (useController && player != null) {
      showController(true);
      return true;
    }
    return false;
  }

  public void savePosition() {
    if (playData == null)
      return;
    if (rememberPosition && playData.sourceList.isSingleSource()) {
      RecentHistory history = RecentHistory.getInstance();
      VideoSource source = playData.sourceList.singleSource;
      long position = playData.getCurrentPosition();
      Player exoPlayer = playData.player;
      long duration = exoPlayer == null ? 0L : exoPlayer.getDuration();
      String manufacturer = Build.MANUFACTURER;
      // Saving is skipped when the manufacturer name contains "samsung" and whenever the position
      // is 0.
      if ((TextUtils.isEmpty(manufacturer) || !manufacturer.toLowerCase().contains("samsung")) && position > 0L) {
        // Within one second of the end counts as finished: with a duration of 60000 ms, a position
        // of 59200 gives 60200 ≥ 60000, so the entry is removed.
        if (position + 1000L >= duration) {
          // Played to the end: forget the saved position.
          history.removeEntry(history.new HistoryEntry(source));
        } else {
          // Only entries already in the history are updated; a source without an entry gets none
          // here.
          for (RecentHistory.HistoryEntry entry : history.history) {
            if (entry != null && entry.source.equals(source)) {
              entry.position = position;
            }
          }
        }
      }
    }
  }

  public void cancelTimers() {
    // Both references are kept after cancelling; startProgressTimer replaces them with new
    // objects.
    if (progressTimer != null)
      progressTimer.cancel();
    if (progressTask != null)
      progressTask.cancel();
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    // A SurfaceView gets the same visibility as this view; a TextureView is left to its parent.
    if (surfaceView instanceof SurfaceView) {
      surfaceView.setVisibility(visibility);
    }
  }

  public void onPlaybackEnded() {

  }

  public void onPlayingChanged() {
  }

  /**
   * Posted by ProgressTask, so onReset and cancelTimers run on the handler's thread rather than
   * the Timer's.
   */
  private final class ProgressRunnable implements Runnable {
    private final TimerTask timerTask;

    public ProgressRunnable(TimerTask timerTask) {
      this.timerTask = timerTask;
    }

    /**
     * Stops when the data is gone or the source is not current. Also stops when the player is
     * missing or not playing; otherwise onReset shows the position.
     */
    @Override
    public void run() {
      if (playData == null) {
        cancelTimers();
        return;
      }
      if (isPlayerActive()) {
        if (playData.player == null || !playData.player.getPlayWhenReady()) {
          cancelTimers();
        } else {
          onReset();
        }
      } else {

        cancelTimers();
      }
    }
  }
}
