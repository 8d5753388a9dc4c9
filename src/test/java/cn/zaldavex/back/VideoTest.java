/*
 * Drives MainActivity under Robolectric to a video item's detail page and checks its
 * BCVideoPlayer: the mobile-data question, playback, pausing and resuming, muting when the media
 * volume drops to 0, stopping along with the page, the different end of play inline and
 * fullscreen, and the error state for a file the server lacks. The helpers withText, scrolledTo
 * and openVideo find views by their shown text, scroll lists and open an item; they are static so
 * WebPageTest can use them too. Before each test, freshProcess resets process-wide statics, and
 * seedVideoAgain afterwards puts item 22's URL back.
 */
package cn.zaldavex.back;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import app.player.cache.PlayerCacheManager;
import app.player.history.NetworkUtil;
import cn.pelnevik.lib.common.utils.DateUtil;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.block.detail.VideoDetailFragment;
import cn.zaldavex.back.ui.block.main.ContainerFragment;
import cn.zaldavex.back.ui.widget.BCVideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A video news from the video channel, played on the ExoPlayer stand-in. */
public class VideoTest extends AppTest {

    /**
     * Static fields survive from one test to the next in the same JVM. Without this reset, a
     * cached player or an earlier consent could skip the mobile-data question that
     * watchesAVideoNews waits for.
     */
    @Before
    public void freshProcess() {
        // The player cache and the mobile-data consent live as long as the app's process.
        PlayerCacheManager.instance = new PlayerCacheManager();
        NetworkUtil.mobileDataAllowed = false;
    }

    @After
    public void seedVideoAgain() {
        // missingVideoEndsInTheErrorState points item 22 at files/missing.mp4, and this restores
        // the files/clip.mp4 URL that watchesAVideoNews asserts.
        server.store.setVideoUrl(22, server.baseUrl() + "files/clip.mp4");
    }

    /**
     * Depth-first search that returns the first TextView whose text contains the string, or null
     * when none does. isShown also needs every ancestor to be visible, so matches inside hidden
     * views are skipped.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) return v;
        // The instanceof check in the loop condition makes plain views end the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Scrolls the lists on screen down until a view shows this text. */
    static boolean scrolledTo(View root, String text) {
        // This returns false after scrolling, so a caller that polls it moves each list 120 px per
        // call until the text appears.
        if (withText(root, text) != null) return true;
        scrollLists(root);
        return false;
    }

    private static void scrollLists(View v) {
        // Every shown RecyclerView is scrolled, including nested ones, because the recursion goes
        // on into its children.
        if (v instanceof RecyclerView && v.isShown()) v.scrollBy(0, 120);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) scrollLists(((ViewGroup) v).getChildAt(i));
    }

    /** From the main page: the video channel tab, then the item with this title. */
    static BCVideoPlayer openVideo(MainActivity activity, String title) {
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
        View root = activity.getWindow().getDecorView();
        TabLayout tabs = root.findViewById(R.id.tabs);
        // Waits for all three tabs before clicking index 1, since getTabAt(1) gives null until
        // that tab exists.
        waitUntil("the channel tabs", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(1).view.performClick();
        waitUntil("the video list", () -> scrolledTo(root, title));
        // The matched text view need not be clickable itself, so the next line climbs to the
        // nearest ancestor that has a click listener.
        View item = withText(root, title);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        waitUntil("the video page", () -> current(activity) instanceof VideoDetailFragment);
        // The player is looked up by id in the whole window, not inside the fragment.
        return root.findViewById(R.id.detail_video_view);
    }

    @Test
    public void watchesAVideoNews() throws Exception {
        ActivityController<?> controller = launch(true);
        MainActivity activity = (MainActivity) controller.get();
        BCVideoPlayer player = openVideo(activity, "视频：江边日出");
        View list = activity.findViewById(R.id.video_detail_list);
        // The detail text and both related items have to load into the list below the player
        // before playback is checked.
        waitUntil("the detail below", () -> withText(list, "四十秒看日出") != null);
        waitUntil("its related news below", () -> scrolledTo(list, "视频：夜市美食"));
        waitUntil("its related news below", () -> scrolledTo(list, "视频：城市航拍"));

        // On mobile data it asks first; confirming plays the item's video from the server.
        waitUntil("the mobile-data question", () -> shown(player.confirmButton));
        // While the question is open, the error text carries the not-on-Wi-Fi tip.
        assertEquals(activity.getString(R.string.tips_not_wifi), player.errorText.getText().toString());
        player.confirmButton.performClick();
        ExoPlayer exo = player.playData.player;
        // A position above 500 ms shows that time really advanced, not only that playWhenReady was
        // set.
        waitUntil("playing", () -> exo.getPlayWhenReady() && exo.getCurrentPosition() > 500);
        assertEquals(server.baseUrl() + "files/clip.mp4", player.playData.sourceList.singleSource.url);
        // 42000 ms is the length of the clip the server serves.
        assertEquals(42000, exo.getDuration());
        // Ready and playing, the controls say so without a seek, and the time and bars follow.
        waitUntil("the playing controls", () -> player.playbackState == BCVideoPlayer.STATE_PLAYING
                && player.startButton.getVisibility() == View.VISIBLE && player.loadingBar.getVisibility() == View.GONE);
        // The time label has to differ from the formatted zero time, which shows it is being
        // updated.
        waitUntil("the time moving", () -> player.progressSeekBar.getProgress() > 0 && player.miniProgressBar.getProgress() > 0
                && !DateUtil.formatLongToTime(0).equals(player.currentTimeText.getText().toString()));

        // Pause and resume with the start button.
        player.startButton.performClick();
        waitUntil("paused", () -> player.playbackState == BCVideoPlayer.STATE_PAUSED && !exo.getPlayWhenReady());
        // After one second of main-looper time while paused, the position must not have moved.
        long at = exo.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(at, exo.getCurrentPosition());
        player.startButton.performClick();
        // A position above at + 500 proves playback went on from the paused point.
        waitUntil("resumed", () -> exo.getPlayWhenReady() && exo.getCurrentPosition() > at + 500);

        // Media volume down to 0 mutes the player, up again restores it.
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // One intent with stream type STREAM_MUSIC is sent after each volume change, and the
        // player reacts to that broadcast.
        Intent volumeChanged = new Intent("android.media.VOLUME_CHANGED_ACTION").putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        activity.sendBroadcast(volumeChanged);
        // Stream volume 0 gives player volume 0f. Any stream volume above 0 (here 5) gives the
        // full 1f, not a scaled value.
        waitUntil("muted", () -> player.isMuted() && player.playData.volume == 0f);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        activity.sendBroadcast(volumeChanged);
        waitUntil("sound back", () -> !player.isMuted() && player.playData.volume == 1f);

        // The page pausing stops the player; resuming plays again.
        controller.pause();
        // STATE_IDLE means the ExoPlayer was stopped, not merely paused.
        waitUntil("stopped with the page", () -> !player.isPlayerActive() && exo.getPlaybackState() == ExoPlayer.STATE_IDLE);
        controller.resume();
        waitUntil("playing again", () -> exo.getPlayWhenReady() && exo.getCurrentPosition() > 500);

        // Inline the video starts over at its end; fullscreen it stops there, and comes back.
        seekTo(player, 99);
        // At 99 percent of 42000 ms the clip ends within about half a second. Inline it restarts,
        // so the test waits for playing below 1000 ms.
        waitUntil("played to the end and over", () -> player.playbackState == BCVideoPlayer.STATE_PLAYING && exo.getCurrentPosition() < 1000);
        ViewGroup content = activity.findViewById(android.R.id.content);
        player.fullscreenButton.performClick();
        assertTrue(player.isFullscreen);
        // Going fullscreen moves playerContainer into the activity's content view, and leaving
        // fullscreen puts it back in the player.
        assertSame(content, player.playerContainer.getParent());
        seekTo(player, 99);
        // In fullscreen the end of the clip leaves the player paused instead of starting over.
        waitUntil("paused at the end", () -> player.playbackState == BCVideoPlayer.STATE_PAUSED && !exo.getPlayWhenReady());
        player.fullscreenButton.performClick();
        assertFalse(player.isFullscreen);
        assertSame(player, player.playerContainer.getParent());
    }

    /** A drag of the seek bar to this percentage. */
    private static void seekTo(BCVideoPlayer player, int percent) {
        // SeekBar has no getter for its listener, so the Robolectric shadow supplies it.
        SeekBar.OnSeekBarChangeListener seek = shadowOf(player.progressSeekBar).getOnSeekBarChangeListener();
        // Start, move, stop follows the order of a real drag, so the listener sees the same
        // sequence as a touch.
        seek.onStartTrackingTouch(player.progressSeekBar);
        player.progressSeekBar.setProgress(percent);
        seek.onStopTrackingTouch(player.progressSeekBar);
    }

    @Test
    public void missingVideoEndsInTheErrorState() throws Exception {
        server.store.setVideoUrl(22, server.baseUrl() + "files/missing.mp4");
        // With a connected Wi-Fi network there is no mobile-data question, which the assertion
        // after the error state checks.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity activity = (MainActivity) launch(true).get();
        BCVideoPlayer player = openVideo(activity, "视频：夜市美食");
        waitUntil("the error state", () -> player.playbackState == BCVideoPlayer.STATE_ERROR);
        assertFalse(shown(player.confirmButton));
        // In the error state the start button stays visible and the video page stays open.
        assertTrue(shown(player.startButton));
        assertTrue(current(activity) instanceof VideoDetailFragment);
    }
}
