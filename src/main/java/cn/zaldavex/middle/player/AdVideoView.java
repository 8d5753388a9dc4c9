/*
 * Ad video player with no visible controller: the surface is stretched to fill its container, the
 * playback state callbacks are empty, and a single switch toggles a stored mute flag that defaults
 * to muted. The flag lives in preferences under a key built from the package name, and
 * onVolumeChanged reads it back to pick the switch icon. prepareAndPlay feeds the view from
 * playData and attaches the player that playData holds.
 */
package cn.zaldavex.middle.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.manager.PrefManager;
import cn.pelnevik.lib.views.view.StatusBarHeightView;

import com.google.android.exoplayer2.ExoPlaybackException;
import app.player.view.BasePlayerView;

/**
 * 播放器
 */
public class AdVideoView extends BasePlayerView {
    public static final int DEFAULT_FLAG = 0;
    public ImageView muteSwitch;
    public StatusBarHeightView statusHeightView;
    /** Play-control bar; vw_ad_video_layout has none, so it stays null. */
    public RelativeLayout controlLayout;

    public AdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);
        // Keeps the controller hidden when playback starts.
        showControllerOnStart = false;
    }


    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        muteSwitch = findViewById(R.id.ad_video_mute_switch);
        muteSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current flag, defaulting to muted when unset. A muted state restores
                // volume, otherwise the player is muted, and the inverted flag is saved.
                boolean isMute = PrefManager.getBoolean(getContext(), getContext().getString(R.string.preference_ad_video_mute_status, getContext().getApplicationInfo().packageName), true);
                if (isMute) {
                    restoreVolume(false);
                } else {
                    mute();
                }
                PrefManager.putBoolean(getContext(), getContext().getString(R.string.preference_ad_video_mute_status, getContext().getApplicationInfo().packageName), !isMute);
                onVolumeChanged(isMute);
            }
        });
        // Taps on the player container are not handled as clicks.
        playerContainer.setClickable(false);
        statusHeightView = findViewById(R.id.ad_video_status_height_view);
    }

    /**
     * Overridden without calling super, so the base class reactions to playback state do not run
     * here; the same holds for the other empty callbacks below.
     */
    @Override
    public void onStarted() {

    }

    @Override
    public void refreshController() {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float aspectRatio, int textuverorient, OnLayoutChangeListener listener) {
    }

    @Override
    public void updateSurfaceSize(int textuverwidth, int textuverheight) {
        // Without a surface there is nothing to size.
        if (surfaceView == null) {
            return;
        }
        // The texture size is ignored: the surface always fills its parent and is centred, with
        // new params created when none are set.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        layoutParams.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(layoutParams);
        surfaceView.requestLayout();
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(ExoPlaybackException e) {
    }

    @Override
    public void onIdle() {
    }


    @Override
    public int getControllerLayoutId() {
        return R.layout.vw_ad_video_layout;
    }


    @Override
    public void showController(boolean bShow) {
    }

    @Override
    public void resizeSurface(int textuverwidth, int textuverheight) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) surfaceContainer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void prepareAndPlay(boolean play) {
        // Nothing is prepared until playData is set.
        if (playData == null) {
            return;
        }
        bindListenerView();
        setCurData(playData.sourceList);
        // setPlayer runs after prepare, so it attaches the player that playData holds once
        // preparation has been requested.
        playData.prepare(getContext(), getKeyOfPlayer(), play, false, 0L);
        setPlayer(playData.player);
    }


    public void updateMuteIcon(boolean mute) {
        // Uses the same icon mapping as onVolumeChanged.
        muteSwitch.setImageResource(mute ? R.mipmap.ic_ad_video_mute_on : R.mipmap.ic_ad_video_mute_off);
    }

    @Override
    public void onVolumeChanged(boolean fromSystem) {
        boolean mute = PrefManager.getBoolean(getContext(), getContext().getString(R.string.preference_ad_video_mute_status, getContext().getApplicationInfo().packageName), true);
        muteSwitch.setImageResource(mute ? R.mipmap.ic_ad_video_mute_on : R.mipmap.ic_ad_video_mute_off);
        setMuted(false);
    }
}
