/*
 * Turns a BasePlayerView into a video player with its own controller layout. inflateController
 * binds the child views and click targets. updatePlaybackState maps each integer state change to a
 * UI handler and then calls refreshController. startOrResume chooses between a mobile-data prompt,
 * a fresh prepare and reattaching an existing player, and records this view in VideoPlayerHolder;
 * reset(true) clears that record. Fullscreen moves playerContainer into the activity's content
 * view. The handlers read view fields assigned in inflateController, so it must run before any
 * state update reaches them.
 */
package cn.zaldavex.back.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.analytics.VideoPlayerHolder;
import app.player.history.NetworkUtil;
import app.player.view.BasePlayerView;
import app.ui.popup.VideoSeekListener;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.pelnevik.lib.common.utils.DateUtil;
import cn.pelnevik.lib.views.imageview.WrapHeightImageView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

public class BCVideoPlayer extends BasePlayerView {

    /**
     * All of these are assigned in inflateController. The top, middle and bottom containers are
     * shown together by updateControllerVisibility and hidden together by hideController.
     */
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    public ImageView startButton;
    public SeekBar progressSeekBar;
    public TextView totalTimeText;
    public TextView currentTimeText, titleText;
    public ImageView fullscreenButton;
    public TextView errorText, confirmButton;

    /**
     * miniProgressBar is made visible when the controller hides and invisible when the controller
     * is shown.
     */
    public ProgressBar miniProgressBar, loadingBar;
    public WrapHeightImageView thumbImage;
    public View statusBarView, maskView;
    public ViewGroup midContainer;
    /**
     * Each state handler shows backButton only while isFullscreen is set.
     */
    public ImageView muteButton,backButton;

    public static final int defaultFlag = 0;

    /** Never set: the mute button stays hidden. */
    public boolean showMuteButton;

    /** Last progress (percent) the seek bar reported, applied when the drag ends. */
    public int E;


    public BCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }





    /**
     * Treats the middle container as the sign that the whole controller is up, because the show
     * and hide paths toggle it together with the other containers.
     */
    @Override
    public boolean isControllerVisible() {
        return midContainer.getVisibility() == View.VISIBLE;
    }


    /**
     * Also counts as current in playback state 1, not only when the base class says so.
     */
    @Override
    public boolean isCurrentPlayer() {
        return super.isCurrentPlayer() || playbackState == 1;
    }


    @Override
    public void pausePlayback() {
        // Pauses through the base class only when hosted directly by a MainActivity that is not
        // finishing. In any other context, including a finishing MainActivity, the call does
        // nothing.
        if (!(getContext() instanceof MainActivity && !((MainActivity) getContext()).isFinishing())) {
            return;
        }
        super.pausePlayback();
    }



    @Override
    public boolean exitFullscreen() {
        // Sets useSixteenByNine back to true before the base exit runs, undoing the false set on
        // entering fullscreen in onClick. The icon, status bar, back button and window flag are
        // restored only when the base reports that it left fullscreen.
        useSixteenByNine = true;
        if (super.exitFullscreen()) {
            fullscreenButton.setImageResource(R.mipmap.ic_video_detail_go_fullscreen_btn);
            statusBarView.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onReset() {

        // Refreshes the time labels and both progress bars from the current position. Nothing
        // changes when there is no play data or the duration is not yet positive, which also keeps
        // the division below from dividing by zero.
        if (playData == null) {
            return;
        }

        long currentPosition = playData.getCurrentPosition();
        Player player = playData.player;
        long duration = player == null ? 0 : player.getDuration();

        if (duration <= 0) {
            return;
        }

        currentTimeText.setText(DateUtil.formatLongToTime(currentPosition));
        totalTimeText.setText(DateUtil.formatLongToTime(duration));

        // The percentage is computed in long before the int cast. For example, position 30000 of
        // duration 120000 gives 100*30000/120000 = 25.
        miniProgressBar.setProgress((int) (100 * currentPosition / duration));
        progressSeekBar.setProgress((int) (100 * currentPosition / duration));
    }


    @Override
    public void onError(@Nullable ExoPlaybackException error) {
        // Any error, including a null one, gets the same UI as states 0, 2 and 5; playbackState
        // itself is not changed here.
        onStopped();
    }


    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);

        // Requests audio focus for the music stream with no change listener, so focus loss is not
        // reacted to here. A missing AudioManager is skipped.
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

    }


    @Override
    public void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);
        // Replaces whatever the base read from the attributes with fixed values. With
        // useScreenSize left false, updatePlaybackState computes hideDuringAds as true, which
        // keeps the fullscreen button visible in the state handlers.
        showControllerOnPrepare = false;
        useSixteenByNine = true;
        showBuffering = false;
        hideDuringAds = true;
        useScreenSize = false;
    }

    @Override
    public int getControllerLayoutId() {
        return R.layout.vw_video_view;
    }

    @Override
    public void inflateController() {
        super.inflateController();
        // Every click target bound here routes to onClick below. progressSeekBar is the only
        // lookup checked for null; the others are used directly and must exist in vw_video_view.
        topContainer = (ViewGroup) findViewById(R.id.lib_video_controller_top_container);
        titleText = (TextView) findViewById(R.id.normal_video_title_tv);
        backButton = (ImageView) findViewById(R.id.lib_exo_video_player_video_back);
        backButton.setOnClickListener(this);
        bottomContainer = (ViewGroup) findViewById(R.id.lib_video_controller_bottom_container);
        muteButton = (ImageView) findViewById(R.id.video_mute_btn);
        muteButton.setOnClickListener(this);
        currentTimeText = (TextView) findViewById(R.id.lib_exo_video_player_current);
        progressSeekBar = (SeekBar) findViewById(R.id.lib_exo_video_player_progress);
        if (progressSeekBar != null) {
            progressSeekBar.setOnSeekBarChangeListener(new VideoSeekListener(this));
        }
        totalTimeText = (TextView) findViewById(R.id.lib_exo_video_player_total);
        fullscreenButton = (ImageView) findViewById(R.id.lib_exo_video_player_fullscreen);
        // Hidden only at inflation; the state handlers later set it from hideDuringAds.
        fullscreenButton.setVisibility(GONE);
        fullscreenButton.setOnClickListener(this);
        midContainer = (ViewGroup) findViewById(R.id.lib_video_controller_mid_container);
        startButton = (ImageView) findViewById(R.id.lib_exo_video_player_start);
        startButton.setOnClickListener(this);
        loadingBar = (ProgressBar) findViewById(R.id.lib_exo_video_player_loading);
        errorText = (TextView) findViewById(R.id.lib_exo_video_player_error_desc);
        confirmButton = (TextView) findViewById(R.id.lib_exo_video_player_confirm_ok_btn);
        confirmButton.setOnClickListener(this);
        maskView = findViewById(R.id.lib_exo_video_player_mask);
        miniProgressBar = (ProgressBar) findViewById(R.id.lib_video_player_mini_progress);
        thumbImage = (WrapHeightImageView) findViewById(R.id.thumb_image_view);
        statusBarView = findViewById(R.id.video_view_status_bar);
    }


    @Override
    public void onIdle() {
        // The thumbnail stays up only while nothing has played yet, meaning there is no play data
        // or the position is 0. The loading bar and load_tips text are shown in place of the start
        // button.
        thumbImage.setVisibility(playData != null && playData.getCurrentPosition() > 0 ? GONE : VISIBLE);
        backButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        startButton.setVisibility(GONE);
        errorText.setText(R.string.load_tips);
        errorText.setVisibility(VISIBLE);
        confirmButton.setVisibility(GONE);
        muteButton.setVisibility(showMuteButton ? VISIBLE : GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        loadingBar.setVisibility(VISIBLE);
        fullscreenButton.setVisibility(hideDuringAds ? VISIBLE : GONE);
    }


    @Override
    public void onStopped() {
        // Cancels any pending auto-hide and rewinds the display: play icon, times and seek bar
        // visible, current time formatted from 0, and both progress bars at 0. totalTimeText keeps
        // its last value.
        cancelHideController();
        maskView.setVisibility(VISIBLE);
        backButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        loadingBar.setVisibility(GONE);
        errorText.setText("");
        errorText.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        currentTimeText.setVisibility(VISIBLE);
        progressSeekBar.setVisibility(VISIBLE);
        totalTimeText.setVisibility(VISIBLE);
        muteButton.setVisibility(showMuteButton ? VISIBLE : GONE);
        fullscreenButton.setVisibility(hideDuringAds ? VISIBLE : GONE);
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        currentTimeText.setText(DateUtil.formatLongToTime(0L));
        if (miniProgressBar != null) {
            miniProgressBar.setProgress(0);
        }
        if (progressSeekBar != null) {
            progressSeekBar.setProgress(0);
        }
    }

    @Override
    public void hideController() {
        // Acts only in playback states 3 and 4; in any other state the call is ignored. The bottom
        // container becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (playbackState == 3 || playbackState == 4) {
            if (hasController()) {
                topContainer.setVisibility(View.GONE);
                midContainer.setVisibility(View.GONE);
                bottomContainer.setVisibility(View.INVISIBLE);
            }
            // 对于mini的容器 是单独处理的
            miniProgressBar.setVisibility(View.VISIBLE);
            cancelHideController();
        }
    }

    @Override
    public void updateControllerVisibility(boolean show) {
        // Shows the whole controller whatever the flag is; the flag only decides whether an
        // auto-hide is scheduled, which happens when show is false.
        topContainer.setVisibility(View.VISIBLE);
        midContainer.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.VISIBLE);
        maskView.setVisibility(View.VISIBLE);
        miniProgressBar.setVisibility(View.INVISIBLE);
        if (!show) {
            scheduleHideController();
        }
    }

    @Override
    public void onStarted() {
        // Starts the progress timer and switches the start button to the pause icon, hiding the
        // thumbnail, loading bar, error text and confirm button.
        startProgressTimer();
        backButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        startButton.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
        errorText.setText("");
        errorText.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        currentTimeText.setVisibility(VISIBLE);
        progressSeekBar.setVisibility(VISIBLE);
        totalTimeText.setVisibility(VISIBLE);
        muteButton.setVisibility(showMuteButton ? VISIBLE : GONE);
        fullscreenButton.setVisibility(hideDuringAds ? VISIBLE : GONE);
        thumbImage.setVisibility(GONE);
        maskView.setVisibility(View.VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_pause_btn);
    }

    @Override
    public void onPaused() {
        // Cancels a pending hide, then re-shows the controller. If shouldShowController() is false
        // an auto-hide is scheduled again, and pausePlayback2 cancels it right after this handler
        // returns.
        cancelHideController();
        updateControllerVisibility(shouldShowController());
        maskView.setVisibility(VISIBLE);
        loadingBar.setVisibility(GONE);
        errorText.setText("");
        errorText.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        currentTimeText.setVisibility(VISIBLE);
        progressSeekBar.setVisibility(VISIBLE);
        totalTimeText.setVisibility(VISIBLE);
        muteButton.setVisibility(showMuteButton ? VISIBLE : GONE);
        fullscreenButton.setVisibility(hideDuringAds ? VISIBLE : GONE);
        backButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        maskView.setVisibility(View.VISIBLE);
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }


    @Override
    public void onVolumeChanged(boolean mute) {
        muteButton.setImageResource(mute ? R.mipmap.ic_video_detail_mute_status_on : R.mipmap.ic_video_detail_mute_status_off);
    }

    @Override
    public void onCompleted() {
        // Reached through state 100, which startOrResume sets on mobile data. It shows the
        // tips_not_wifi text and the confirm button, and hides the start button, so the confirm
        // button is the way to continue.
        maskView.setVisibility(View.VISIBLE);
        backButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        loadingBar.setVisibility(GONE);
        errorText.setText(R.string.tips_not_wifi);
        errorText.setVisibility(VISIBLE);
        confirmButton.setVisibility(VISIBLE);
        currentTimeText.setVisibility(VISIBLE);
        progressSeekBar.setVisibility(VISIBLE);
        totalTimeText.setVisibility(VISIBLE);
        muteButton.setVisibility(showMuteButton ? VISIBLE : GONE);
        fullscreenButton.setVisibility(hideDuringAds ? VISIBLE : GONE);
        startButton.setVisibility(GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }


    @Override
    public void updatePlaybackState(int state, @Nullable ExoPlaybackException error) {
        super.updatePlaybackState(state, error);
        // Recomputed on every call, before the state check. It is true when useScreenSize is false
        // or the video is wider than it is tall: 1920x1080 gives true, while 1080x1920 with
        // useScreenSize set gives false.
        hideDuringAds = !useScreenSize || videoWidth > videoHeight;
        if (state == 3) {
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }

        // A repeated report of the same state is ignored, so the handlers and refreshController
        // run once per transition. State 3 updates the UI only when useController is set, and
        // unknown states only record the value.
        if (playbackState != state) {
            playbackState = state;

            switch (state) {
                case 0:
                    onStopped();
                    break;
                case 1:
                    onIdle();
                    break;
                case 2:
                    onStopped();
                    break;
                case 3:
                    if (useController) {
                        onStarted();
                    }
                    break;
                case 4:
                    onPaused();
                    break;
                case 5:
                    onStopped();
                    break;
                case 100:
                    onCompleted();
                    break;
                default:
                    break;
            }

            refreshController();
        }
    }
    //暂停播放
    public void pausePlayback2() {
        // Works only on an active player. It saves the position, stops output with
        // setPlayWhenReady(false) while keeping the player prepared, then moves to state 4 so that
        // onPaused draws the paused controls.
        if (!isPlayerActive()) {
            return;
        }
        savePosition();
        if (playData != null) {
            if (playData.player != null) {
                playData.player.setPlayWhenReady(false);
            }
        }

        updatePlaybackState(4, null);
        // Runs after the state change, so an auto-hide scheduled inside onPaused is cancelled and
        // the paused controls stay visible.
        cancelHideController();
    }

    @Override
    public void onPlaybackEnded() {
        // End of playback is handled as a pause, leaving the player in state 4 rather than calling
        // onCompleted.
        pausePlayback2();
    }

    @Override
    public void onPlayingChanged() {
        startOrResume();
    }

    @Override
    public void reset(boolean clearPlayer) {
        super.reset(clearPlayer);
        // With clearPlayer set, this also drops the VideoPlayerHolder entry made in startOrResume.
        // It is cleared without checking whether it refers to this view.
        if (clearPlayer) {
            // 清空播放
            VideoPlayerHolder.getInstance().videoPlayer = null;
        }
    }

    @Override
    public void startOrResume() {

        boolean isOnStart = playbackState != 2
                && isPlayerActive();

        // On mobile data with showControllerOnStart set, shows the state 100 prompt instead of
        // playing; playback waits for the confirm button.
        if (NetworkUtil.isOnMobileData(getContext()) && showControllerOnStart) {
            updatePlaybackState(100, null);
        } else {
            if (this.playData != null) {
                boolean requiresPrepare = !isOnStart;
                // Moves to state 1 unless the player is already in state 3, whose UI is left as it
                // is.
                if (playbackState != 3) {
                    updatePlaybackState(1, null);
                }
                // play() is called only when no prepare is required. If it returns false,
                // prepareAndPlay(true) is the fallback; if it returns true, the existing player
                // instance is reattached.
                if (requiresPrepare || !this.playData.play()) {
                    prepareAndPlay(true);
                } else {
                    setPlayer(getPlayerOfInstance());
                }
            }
        }
        // Runs on every path, including the mobile-data prompt and a null playData, so the holder
        // points at the view most recently asked to play.
        VideoPlayerHolder.getInstance().videoPlayer = this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lib_exo_video_player_start) {
            // Decides on the play data's ready flag: ready means pause, and anything else,
            // including no play data, means start or resume.
            if (playData != null && playData.isReady()) {
                pausePlayback2();
            } else {
                startOrResume();
            }
        } else if (id == R.id.video_mute_btn) {
            if (playData != null) {
                // A volume of 0 or below counts as muted and is restored; any higher volume is
                // muted.
                boolean isMute = playData.volume <= 0;
                if (isMute) {
                    restoreVolume(true);
                } else {
                    mute();
                }
            }
        } else if (id == R.id.lib_exo_video_player_fullscreen) {
            if (isFullscreen) {
                exitFullscreen();
            } else {
                useSixteenByNine = false;
                if (getContext() instanceof Activity) {
                    isFullscreen = true;
                    toggleOrientation();

                    // Moves playerContainer out of this view and into the activity's content root
                    // at full size, so it covers the whole window.
                    removeView(playerContainer);
                    ViewGroup viewGroup = (ViewGroup) (((Activity) getContext()).findViewById(android.R.id.content));
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    viewGroup.addView(playerContainer, layoutParams);
                    ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    // Saves the current system UI flags before they are replaced with the
                    // hide-navigation and immersive flags.
                    systemUiFlags = ((Activity) getContext()).getWindow().getDecorView().getSystemUiVisibility();

                    int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
                    ((Activity) getContext()).getWindow().getDecorView().setSystemUiVisibility(option);
                }
                fullscreenButton.setImageResource(R.mipmap.ic_video_detail_quit_fullscreen_btn);
                statusBarView.setVisibility(GONE);
                backButton.setVisibility(VISIBLE);
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        } else if (id == R.id.lib_exo_video_player_video_back) {
            if (isFullscreen) {
                // In fullscreen the back button exits through handleBack; otherwise it forwards to
                // the activity's onBackPressed.
                handleBack();
            } else {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        } else if (id == R.id.lib_exo_video_player_confirm_ok_btn) {
            // Sets the static NetworkUtil.mobileDataAllowed flag, so the choice applies beyond
            // this view, then restarts playback from state 1.
            NetworkUtil.mobileDataAllowed = true;
            updatePlaybackState(1, null);
            startOrResume();
        } else {
            super.onClick(v);
        }
    }


    @Override
    public boolean handleBack() {

        // A back press in fullscreen is consumed by leaving fullscreen and returns true.
        // Otherwise, or if leaving fails, playback is torn down: timers and auto-hide are
        // cancelled, playback is paused, and the player is reset with its holder entry cleared.
        // Returning false lets the caller carry on with its own back handling.
        if (isFullscreen) {
            if (exitFullscreen()) {
                return true;
            }
        }
        cancelTimers();
        cancelHideController();
        pausePlayback2();
        reset(true);
        return false;

    }

}
