/*
 * Checks the app's start: the privacy agreement and its links, the splash ad in its image, link,
 * video and no-ad forms, the channel tabs, news list paging and refresh, and the exit
 * confirmation. The tests shape the server's replies through server.store (offerAd, offerChannels,
 * setDown), and resetServer clears it after each test. Time runs on the main looper: idle moves
 * its clock so countdowns fire, while settle runs due work without moving it, so ad timers stand
 * still while a test waits. exitStatus catches System.exit so a test can check the exit status and
 * go on.
 */
package cn.zaldavex.back;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.analytics.ShareFlags;
import app.db.DatabaseHelper;
import app.news.list.NewsListFragment;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;
import cn.pelnevik.lib.views.tablayout.TabLayout;
import cn.pelnevik.lib.views.utils.PrivacyUtil;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.activity.WebViewActivity;
import cn.zaldavex.back.ui.block.main.ContainerFragment;
import cn.zaldavex.back.ui.block.splash.SplashFragment;
import cn.zaldavex.back.ui.block.webview.WebViewFragment;
import cn.zaldavex.middle.player.AdVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Privacy agreement, splash ad, channel tabs, news lists and exit. */
public class MainPageTest extends AppTest {

    /** Each Robolectric sandbox has its own server: the app is pointed at this one. */

    @After
    public void resetServer() {
        // Reset after each test so that offered ads or channels and down endpoints do not carry
        // into the next test.
        server.store.reset();
    }

    @Test
    public void privacyAgreementLinksAgreeAndConsentGatesPush() throws Exception {
        // Launching with false shows the privacy agreement first.
        MainActivity activity = (MainActivity) launch(false).get();
        Dialog dialog = dialogWith(R.id.btn_two);
        TextView content = dialog.findViewById(R.id.txt_privacy_content);
        List<String> urls = new ArrayList<>();
        // Each clickable span in the notice is clicked in turn. Each must start WebViewActivity,
        // and that page is built and closed to check that the notice survives it.
        for (ClickableSpan link : ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)) {
            link.onClick(content);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            urls.add(page.getStringExtra("url"));
            // The page opens above the notice; back closes it and the notice is there again.
            Activity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            web.onBackPressed();
            assertTrue(web.isFinishing() && dialog.isShowing());
        }
        assertEquals(2, urls.size());
        // Each XOR is true only when exactly one of the two urls matches. Together they require
        // one link to the pact page and the other to the privacy page; two links to the same page
        // fail.
        assertTrue(urls.get(0).contains("pact.html") ^ urls.get(1).contains("pact.html"));
        assertTrue(urls.get(0).contains("privacy.html") ^ urls.get(1).contains("privacy.html"));
        // No push registration happens before consent.
        assertFalse(pushRegistered());

        dialog.findViewById(R.id.btn_two).performClick();
        // Agreeing brings a second dialog with tv_ok. Once that is confirmed, both dialogs are
        // gone, the activity lives on and the consent flag is stored.
        Dialog note = dialogWith(R.id.tv_ok);
        note.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing() || note.isShowing() || activity.isFinishing());
        assertTrue(PrivacyUtil.getInstance().hasShowPrivacy(activity));
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);

        // The next start (a new process): push registers, and the agreement is not asked again.
        ShareFlags.enabled = false;
        ((Application) context()).onCreate();
        // Running Application.onCreate again with consent stored stands for a new process start,
        // and push now registers.
        assertTrue(pushRegistered());
        launch(false);
        assertEquals(null, dialogWith(R.id.btn_two));
    }

    @Test
    public void refusingThePrivacyAgreementExits() throws Exception {
        launch(false);
        Dialog dialog = dialogWith(R.id.btn_one);
        // Refusing ends the app through System.exit with status 0, and no consent is stored.
        assertEquals(0, exitStatus(() -> dialog.findViewById(R.id.btn_one).performClick()));
        assertFalse(dialog.isShowing());
        assertFalse(PrivacyUtil.getInstance().hasShowPrivacy(context()));
        // Refusing the permission note after agreeing closes the app as well.
        MainActivity again = (MainActivity) launch(false).get();
        // After agreeing, refusing the permission note (tv_refuse) finishes the activity instead
        // of exiting the process.
        dialogWith(R.id.btn_two).findViewById(R.id.btn_two).performClick();
        dialogWith(R.id.tv_refuse).findViewById(R.id.tv_refuse).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void imageAdCountsDownAndIsCached() throws Exception {
        // The rows are counted before the launch so that the last check only needs the count to
        // grow.
        long kept = rows("ad_list");
        MainActivity activity = (MainActivity) launch(true).get();
        View splash = current(activity).requireView();
        // settle keeps the clock still, so the ad's countdown starts from its first value when the
        // assertions below run.
        settle("the image ad", () -> shown(splash.findViewById(R.id.splash_ad_image_view)));
        assertTrue(shown(splash.findViewById(R.id.skip_ad)) && shown(splash.findViewById(R.id.splash_ad_label)));
        assertFalse(shown(splash.findViewById(R.id.splash_image_view)));
        assertTrue(fullscreen(activity));
        TextView remain = splash.findViewById(R.id.ad_remain_time);
        // The countdown drops one per second: it reads 5 at 0.1 s and 3 at 2.1 s, while the splash
        // is still showing.
        idle(100);
        assertEquals("5", remain.getText().toString());
        idle(2000);
        assertEquals("3", remain.getText().toString());
        assertTrue(current(activity) instanceof SplashFragment);
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
        assertFalse(fullscreen(activity));
        // The shown ad is written to ad_list some time after the splash ends.
        waitUntil("the ad kept", () -> rows("ad_list") > kept);
    }

    @Test
    public void skipClosesTheSplashAndTheLinkAdOpensItsPage() throws Exception {
        MainActivity activity = (MainActivity) launch(true).get();
        View splash = current(activity).requireView();
        settle("the image ad", () -> shown(splash.findViewById(R.id.splash_ad_image_view)));
        splash.findViewById(R.id.skip_ad).performClick();
        settle("the main page", () -> current(activity) instanceof ContainerFragment);

        // A second launch shows the image ad again, this time for its link.
        MainActivity second = (MainActivity) launch(true).get();
        View ad = current(second).requireView();
        settle("the image ad", () -> shown(ad.findViewById(R.id.splash_ad_image_view)));
        ad.findViewById(R.id.splash_ad_container).performClick();
        settle("the ad page", () -> current(second) instanceof WebViewFragment);
        // Clicking the ad opens its page, under the server's base url, in WebViewFragment. Back
        // from there lands on the main page, not the splash.
        assertEquals(server.baseUrl() + "files/page.html", current(second).requireArguments().getString("url"));
        second.onBackPressed();
        settle("the main page", () -> current(second) instanceof ContainerFragment);
    }

    @Test
    public void videoAdPlaysMutedAndTheMuteSwitchIsRemembered() throws Exception {
        // Here the server offers clip.mp4 as the ad, so the splash shows the video view.
        server.store.offerAd(2, "clip.mp4");
        MainActivity activity = (MainActivity) launch(true).get();
        AdVideoView video = current(activity).requireView().findViewById(R.id.splash_ad_video_view);
        settle("the video ad", () -> shown(video));
        // The video starts muted: the icon is mute_on and the player volume is 0. One click flips
        // both to mute_off and volume 1.
        assertEquals(R.mipmap.ic_ad_video_mute_on, shadowOf(video.muteSwitch.getDrawable()).getCreatedFromResId());
        assertEquals(0f, ((SimpleExoPlayer) video.getPlayer()).getVolume(), 0f);
        video.muteSwitch.performClick();
        assertEquals(R.mipmap.ic_ad_video_mute_off, shadowOf(video.muteSwitch.getDrawable()).getCreatedFromResId());
        assertEquals(1f, ((SimpleExoPlayer) video.getPlayer()).getVolume(), 0f);

        // The next launch starts unmuted, so the switch state is stored beyond the activity.
        MainActivity second = (MainActivity) launch(true).get();
        AdVideoView again = current(second).requireView().findViewById(R.id.splash_ad_video_view);
        settle("the video ad", () -> shown(again));
        assertEquals(R.mipmap.ic_ad_video_mute_off, shadowOf(again.muteSwitch.getDrawable()).getCreatedFromResId());
        assertEquals(1f, ((SimpleExoPlayer) again.getPlayer()).getVolume(), 0f);
    }

    @Test
    public void withoutAdTheSplashClosesAfterThreeSeconds() throws Exception {
        // With no ad offered, no skip button is shown.
        server.store.offerAd(0, null);
        MainActivity activity = (MainActivity) launch(true).get();
        View splash = current(activity).requireView();
        // At 2.9 s the splash is still showing; 0.2 s later, at 3.1 s, the main page is. The close
        // therefore falls between the two.
        idle(2900);
        assertTrue(current(activity) instanceof SplashFragment);
        assertFalse(shown(splash.findViewById(R.id.skip_ad)));
        idle(200);
        assertTrue(current(activity) instanceof ContainerFragment);
    }

    @Test
    public void channelTabsAndTheKeptChannelsForAnEmptyReply() throws Exception {
        server.store.offerAd(0, null);
        ContainerFragment main = mainPage();
        assertEquals(List.of("推荐", "视频", "专题"), titles(main));
        TabLayout tabs = tabs(main);
        // Only the second tab, 视频, shows the new marker.
        assertTrue(shown(tabs.getTabAt(1).getCustomView().findViewById(R.id.imageView_new_in_main)));
        assertFalse(shown(tabs.getTabAt(0).getCustomView().findViewById(R.id.imageView_new_in_main)));
        // The three channels are written to channel_list, and later starts fall back on them.
        waitUntil("the channels kept", () -> rows("channel_list") == 3);

        // With an empty channel reply, the tabs come from the kept rows, so the titles are
        // unchanged.
        server.store.offerChannels();
        assertEquals(List.of("推荐", "视频", "专题"), titles(mainPage()));

        server.store.offerChannels(1);
        // With one channel offered, the tab bar is hidden.
        assertFalse(shown(tabs(mainPage())));
    }

    @Test
    public void failedChannelLoadShowsTheErrorViewAndRetryLoadsAgain() throws Exception {
        server.store.offerAd(0, null);
        // The channel request fails, so the main page shows the error view with its reload text.
        // Once the store is reset, the reload click fetches the three channels and removes the
        // error view.
        server.store.setDown("getMyChannels");
        MainActivity activity = (MainActivity) launch(true).get();
        View root = activity.getWindow().getDecorView();
        waitUntil("the error view", () -> shown(withText(root, "重新加载")));
        server.store.reset();
        withText(root, "重新加载").performClick();
        waitUntil("the channel tabs", () -> current(activity) instanceof ContainerFragment
                && ((TabLayout) current(activity).requireView().findViewById(R.id.tabs)).getTabCount() == 3);
        waitUntil("the error view gone", () -> withText(root, "重新加载") == null);
    }

    @Test
    public void newsListPagesRefreshesAndShowsAnEmptyChannel() throws Exception {
        server.store.offerAd(0, null);
        // Two channels are offered. listOf sorts by channel id, so position 0 is channel 1 and
        // position 1 is channel 99, which shows the no-data text.
        server.store.offerChannels(1, 99);
        ContainerFragment main = mainPage();
        SuperRecyclerView list = listOf(main, 0);
        waitUntil("the first page", () -> list.getAdapter().getDataList().size() == 10);
        RecyclerView recycler = list.getRecyclerView();
        // A row reused for a news without an author shows no author, not the one it showed before.
        int none = 0;
        // This finds the index of the first item whose author is empty.
        while (!"".equals(((NewsListItemEntity) list.getAdapter().getDataList().get(none)).getAuthor())) {
            none++;
        }
        // The holder from another position is rebound to that item. It held a different news
        // before, so an author left over from it would show here.
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(none == 0 ? 1 : 0);
        list.getAdapter().bindViewHolder(row, none);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.news_list_item_author)).getText().toString());
        // Scrolling far past the end loads the next page, taking the list from 10 items to 13.
        recycler.scrollBy(0, 100000);
        waitUntil("the next page", () -> list.getAdapter().getDataList().size() == 13);

        recycler.scrollToPosition(0);
        idle(50);
        // A pull from the top starts a refresh, which replaces the list with a fresh first page of
        // 10.
        drag(list, 10, 400);
        assertTrue(list.isRefreshing());
        waitUntil("the refreshed first page", () -> !list.isRefreshing() && list.getAdapter().getDataList().size() == 10);

        SuperRecyclerView empty = listOf(main, 1);
        waitUntil("the empty channel", () -> shown(withText(empty, "暂无数据")));
    }

    @Test
    public void backOnTheSplashGoesToTheMainPageWhichAsksToExit() throws Exception {
        MainActivity activity = (MainActivity) launch(true).get();
        View splash = current(activity).requireView();
        settle("the image ad", () -> shown(splash.findViewById(R.id.splash_ad_image_view)));
        // Back on the splash goes to the main page. Idling 6 s afterwards checks that no splash
        // timer moves the app again.
        activity.onBackPressed();
        // The splash's timers end with its view.
        idle(6000);
        assertTrue(current(activity) instanceof ContainerFragment);
        activity.onBackPressed();
        // The first back on the main page asks to exit. The negative button just closes the
        // question, while the positive one exits with status 0 and finishes the activity.
        AlertDialog ask = (AlertDialog) dialogWith(android.R.id.message);
        assertEquals("确定退出应用？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(ask.isShowing() || activity.isFinishing());
        activity.onBackPressed();
        AlertDialog again = (AlertDialog) dialogWith(android.R.id.message);
        assertEquals(0, exitStatus(() -> again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
        assertTrue(activity.isFinishing());
    }

    // ---- helpers ----

    /** Starts the app and returns the main page once its channels came. */
    private static ContainerFragment mainPage() throws Exception {
        MainActivity activity = (MainActivity) launch(true).get();
        // The page counts as ready only once its adapter holds channels, not just when the
        // fragment is current.
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment
                && ((ContainerFragment) current(activity)).adapter.getCount() > 0);
        return (ContainerFragment) current(activity);
    }

    private static TabLayout tabs(ContainerFragment main) {
        return main.requireView().findViewById(R.id.tabs);
    }

    private static List<String> titles(ContainerFragment main) {
        TabLayout tabs = tabs(main);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.textView_channelName)).getText().toString());
        }
        return titles;
    }

    static SuperRecyclerView listOf(ContainerFragment main, int position) {
        // The wait is for enough child fragments before filtering. The manager may hold fragments
        // other than news lists, so only NewsListFragment instances are kept.
        waitUntil("the channel list", () -> main.getChildFragmentManager().getFragments().size() > position);
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof NewsListFragment) {
                pages.add(f);
            }
        }
        // Sorting by channel id makes position mean the same thing however the manager orders its
        // fragments.
        pages.sort((a, b) -> Long.compare(channelId(a), channelId(b)));
        return pages.get(position).requireView().findViewById(R.id.news_list_view);
    }

    private static long channelId(Fragment page) {
        // Each news page carries its ChannelEntity in the section_number argument.
        return ((cn.zaldavex.back.data.entity.channel.ChannelEntity) page.requireArguments().getSerializable("section_number")).getChannel_id();
    }

    /** A pull down from y = from to y = to. */
    private static void drag(View view, float from, float to) {
        // Every event shares one timestamp. The moves step 30 px from from toward to; for 10 to
        // 400 they land at y = 10, 40, …, 400, which is 14 moves, and then the up event comes at
        // to.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (float y = from; y <= to; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, to, 0));
    }

    /** The newest dialog showing that holds a view with this id, or null. */
    static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The loop walks from the end of the list so that the newest showing dialog wins over
        // older ones that hold the same id.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The shown view under root whose text is this, or null. */
    static View withText(View root, String text) {
        // A match must be a shown TextView with exactly this text. Hidden matches are skipped and
        // the search continues depth-first through the children.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean fullscreen(MainActivity activity) {
        // Pending tasks run first so that window flag changes the app posted are in place before
        // the flags are read.
        idle(0);
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    static long rows(String table) {
        // Rows are counted through the app's own DatabaseHelper, so the count sees what the app
        // wrote.
        return DatabaseUtils.queryNumEntries(DatabaseHelper.instance.getReadableDatabase(), table);
    }

    static boolean pushRegistered() {
        // Push counts as registered once a device_id is stored in this preferences file.
        return context().getSharedPreferences("aliyun_push_standin", 0).contains("device_id");
    }

    /** Moves the main looper's clock on by ms. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Like waitUntil, but runs the main looper without moving its clock, so no timer fires meanwhile. */
    static void settle(String what, BooleanSupplier condition) throws InterruptedException {
        // The limit is 20 s of wall time. The 10 ms sleeps let background work such as server
        // replies arrive, while idle() runs only tasks that are already due.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Runs the action and returns the status it passed to System.exit (-1: none), without ending the JVM. */
    @SuppressWarnings("removal")
    static int exitStatus(Runnable action) {
        // The status is a one-element array so that the anonymous manager can write to it.
        int[] status = {-1};
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every permission keeps the rest of the test unaffected. It also lets the
            // finally block put the old manager back.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing here stops the exit from ending the JVM; the catch below absorbs it.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
            // The looper runs inside the try because the app may post its exit rather than call it
            // during the click.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException e) {
            // the app called System.exit
        } finally {
            // The old manager is restored even when the action fails some other way.
            System.setSecurityManager(old);
        }
        return status[0];
    }
}
