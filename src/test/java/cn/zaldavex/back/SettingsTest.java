/*
 * Drives the settings page under Robolectric. Each test launches MainActivity, reaches SetFragment
 * through openSettings and clicks its items, then checks dialogs, toasts, started intents, the
 * login state and the records in the test server's store. Before each test the platform utilities
 * are initialised against this test's context. After each test the user is logged out and the
 * store is reset, so a login or an outage set by one test does not leak into the next. The helpers
 * openNewsZoom and logIn go beyond the settings, to a news body and the login view model, to see
 * the effects there.
 */
package cn.zaldavex.back;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.login.LoginViewModel;
import app.news.list.NewsListFragment;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.third.manager.LoginManager;
import cn.pelnevik.lib.third.util.PlatformUtils;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;
import cn.zaldavex.back.data.entity.channel.ChannelEntity;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.zaldavex.back.ui.block.main.ContainerFragment;
import cn.zaldavex.back.ui.block.set.SetFragment;
import cn.zaldavex.back.ui.block.webview.WebViewFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, opened as its destination of the navigation graph. */
public class SettingsTest extends AppTest {

    @Before
    public void guest() {
        PlatformUtils.init(context()); // the login store of this test's app, not of an earlier one
    }

    @After
    public void logOut() {
        // Logging out and then resetting the store means every test starts as a guest against the
        // seeded data; the reset also undoes any setDown a test made.
        LoginManager.getInstance().logout();
        server.store.reset();
    }

    /** Small, then large: the choice is marked, remembered and zooms the news page's text. */
    @Test
    @Config(qualifiers = "w360dp-h4000dp")
    public void textSizeIsRememberedAndZoomsTheNewsPage() throws Exception {
        MainActivity activity = openSettings(launch(true));
        activity.findViewById(R.id.tv_small).performClick();
        // openNewsZoom leaves the settings for the main page and a news body, so the settings must
        // be opened again before the mark is checked. Small maps to a text zoom of 50 and large to
        // 150.
        assertEquals(50, openNewsZoom(activity));
        openSettings(activity);
        // assertMarked checks all three options, so this also proves that normal and large are
        // unmarked.
        assertMarked(activity, R.id.tv_small);
        activity.findViewById(R.id.tv_large).performClick();
        assertMarked(activity, R.id.tv_large);
        assertEquals(150, openNewsZoom(activity));
        openSettings(activity);
        // Normal is chosen last and its mark is checked, but its zoom is not read.
        activity.findViewById(R.id.tv_normal).performClick();
        assertMarked(activity, R.id.tv_normal);
    }

    /** After confirming, the cache folder is emptied under a progress wheel and a toast follows. */
    @Test
    public void clearCacheEmptiesThePrivateCache() throws Exception {
        MainActivity activity = openSettings(launch(true));
        // A file is put in the private image cache so the clear action has something to delete;
        // whether it still exists afterwards is the proof.
        File cached = new File(FileUtils.getPrivateImageCacheDir(activity), "a.png");
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        activity.findViewById(R.id.rl_clear).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定清除缓存？", shadowOf(confirm).getMessage().toString());
        // Only the positive button starts the clearing.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View progress = current(activity).requireView().findViewById(R.id.progress);
        // Runs main-looper tasks one at a time, at most 20, and stops as soon as the wheel is
        // visible, so the wheel is seen before the clearing can finish and hide it again.
        for (int i = 0; i < 20 && !progress.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // the dialog hands the click on through the looper
        }
        assertTrue(progress.isShown());
        // The success toast marks the end of the work; after it the file must be gone and the
        // wheel hidden.
        waitUntil("the toast", () -> "\u2714 缓存已清除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        assertFalse(progress.isShown());
    }

    /** The switch follows the system; turning it off asks first; coming back resyncs it. */
    @Test
    public void notificationSwitchFollowsTheSystem() throws Exception {
        // The controller is kept so that the activity can later be paused and resumed, as on
        // returning from the system settings.
        ActivityController<?> controller = launch(true);
        MainActivity activity = openSettings(controller);
        SwitchCompat toggle = activity.findViewById(R.id.sc_notify);
        // The system reports notifications enabled at this point, so the switch starts checked.
        assertTrue(toggle.isChecked());
        // While the switch is on, tapping the row asks in a custom dialog instead of flipping the
        // switch.
        activity.findViewById(R.id.rl_notice).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.btn_give_up).performClick();
        waitUntil("the switch back on", toggle::isChecked);
        assertFalse(ask.isShowing());

        activity.findViewById(R.id.rl_notice).performClick();
        // Choosing to close notifications starts the system's application-details page for this
        // package. It is read from the application's queue of started activities.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close_notify).performClick();
        Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:cn.zaldavex.back", settings.getDataString());

        // Disabling notifications in the shadow manager and cycling pause and resume stands for
        // coming back from the system settings; idling the looper runs the work queued by the
        // resume, after which the switch must read off.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(toggle.isChecked());
    }

    /** About, privacy and agreement open their pages; the hotline fills in the dialer. */
    @Test
    public void linksOpenTheirPagesAndTheDialer() throws Exception {
        MainActivity activity = openSettings(launch(true));
        // This array runs parallel to items: the i-th item must open a WebViewFragment whose url
        // argument starts with the i-th prefix. Only the prefix is compared, because a value is
        // appended after the query key.
        String[] pages = {"http://m.news.example/about_wap.html?v=", "https://wap.news.example/privacy.html?time=",
                "https://wap.news.example/pact.html?time="};
        int[] items = {R.id.item_about, R.id.item_privacy, R.id.item_service_privacy};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            waitUntil("a web page", () -> current(activity) instanceof WebViewFragment);
            assertTrue(current(activity).requireArguments().getString("url").startsWith(pages[i]));
            // After going back, the settings view must exist again before the next item can be
            // found by its id.
            activity.onBackPressed();
            waitUntil("the settings", () -> current(activity) instanceof SetFragment && current(activity).getView() != null);
        }
        activity.findViewById(R.id.item_hotline).performClick();
        // Unlike the other items, the hotline opens no page. It starts a dial intent holding the
        // number.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel://0123456789", dial.getDataString());
    }

    /** Log out is offered to a logged-in user only, and makes a guest of them on the main page. */
    @Test
    public void logOutMakesAGuest() throws Exception {
        ActivityController<?> controller = launch(true);
        MainActivity activity = openSettings(controller);
        // A guest is not shown the logout button. openSettings waits for the main page, so the
        // settings are closed before logging in and opened again afterwards.
        assertFalse(activity.findViewById(R.id.button_logout).isShown());
        activity.onBackPressed();
        logIn(activity, "13900000511");
        openSettings(activity);
        activity.findViewById(R.id.button_logout).performClick();
        // Logout takes effect at the click; only the return to the main page needs waiting for.
        assertFalse(LoginManager.getInstance().isLogin());
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
    }

    /** Cancelling after confirming deletes the account on the server and logs out; a failed call says so. */
    @Test
    public void cancelAccountDeletesItOrSaysItFailed() throws Exception {
        MainActivity activity = openSettings(launch(true));
        // openSettings waits for the main page, so the settings are left before logging in.
        activity.onBackPressed();
        logIn(activity, "13900000512");
        openSettings(activity);
        activity.findViewById(R.id.item_sign_out).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定注销账号？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the account gone", () -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        // A success removes the user from the server store and logs the app out.
        assertNull(server.store.user("13900000512"));
        assertFalse(LoginManager.getInstance().isLogin());
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);

        // the server is down: the account stays
        logIn(activity, "13900000513");
        // The store fails the cancelAccount call; the reset in logOut clears this for the next
        // test.
        server.store.setDown("cancelAccount");
        openSettings(activity);
        activity.findViewById(R.id.item_sign_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the failure", () -> "注销失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.store.user("13900000513"));
        assertTrue(LoginManager.getInstance().isLogin());
        // On failure nothing changes: the account stays, the user stays logged in and the settings
        // stay on top.
        assertTrue(current(activity) instanceof SetFragment);
    }

    /** The version is shown; tapping it checks for an upgrade under a progress dialog. */
    @Test
    public void versionTapChecksForAnUpgrade() throws Exception {
        MainActivity activity = openSettings(launch(true));
        assertEquals("V1.2.12", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        activity.findViewById(R.id.rl_version).performClick();
        // The progress dialog is showing right after the click, and its closing marks the end of
        // the check.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        waitUntil("the check's end", () -> !progress.isShowing());
    }

    private static MainActivity openSettings(ActivityController<?> controller) {
        // The overload for a fresh launch passes on the activity that the controller built.
        return openSettings((MainActivity) controller.get());
    }

    private static MainActivity openSettings(MainActivity activity) {
        // Waiting for the main page first lets callers use this straight after a launch or after
        // pressing back. The second wait also requires SetFragment's view, because before it
        // exists findViewById on the settings items returns null.
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
        activity.navigateTo(R.id.SetFragment, null);
        waitUntil("the settings", () -> current(activity) instanceof SetFragment && current(activity).getView() != null);
        return activity;
    }

    private static void assertMarked(MainActivity activity, int option) {
        for (int id : new int[]{R.id.tv_small, R.id.tv_normal, R.id.tv_large}) {
            // The chosen option's text must use the r1_day colour and the other two b2_day; each
            // colour is resolved against this activity.
            int color = ContextCompat.getColor(activity, id == option ? R.color.r1_day : R.color.b2_day);
            assertEquals(color, ((TextView) activity.findViewById(id)).getCurrentTextColor());
        }
    }

    /** Back to the main page, opens the first news of the first channel: the text zoom of its body. */
    private static int openNewsZoom(MainActivity activity) {
        // The back icon is looked up under set_toolbar only, so an icon with the same id in
        // another view is not the one clicked.
        activity.findViewById(R.id.set_toolbar).findViewById(R.id.lib_img_back).performClick();
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment && current(activity).getView() != null);
        // A one-element array lets the lambda hand back the list it finds, because locals captured
        // by a lambda must be effectively final.
        SuperRecyclerView[] list = new SuperRecyclerView[1];
        waitUntil("the news list", () -> {
            for (Fragment f : current(activity).getChildFragmentManager().getFragments()) {
                // Only a NewsListFragment with a view whose section_number argument is channel 1
                // is taken. The wait ends once that list's first row has a view holder.
                if (f instanceof NewsListFragment && f.getView() != null
                        && ((ChannelEntity) f.requireArguments().getSerializable("section_number")).getChannel_id() == 1) {
                    list[0] = f.requireView().findViewById(R.id.news_list_view);
                }
            }
            return list[0] != null && list[0].getRecyclerView().findViewHolderForAdapterPosition(0) != null;
        });
        RecyclerView.ViewHolder first = list[0].getRecyclerView().findViewHolderForAdapterPosition(0);
        first.itemView.performClick();
        waitUntil("the news body", () -> current(activity) instanceof DetailFragment && activity.findViewById(R.id.detail_webview) != null);
        // The zoom is read from the detail WebView's settings. The page is then left, so callers
        // are back on the main page.
        int zoom = ((WebView) activity.findViewById(R.id.detail_webview)).getSettings().getTextZoom();
        activity.onBackPressed();
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
        return zoom;
    }

    /** Logs in with a code sent to the mobile, as the login page does. */
    private static void logIn(MainActivity activity, String mobile) {
        // A new view model makes the same calls as the login page: it sends a code, reads the code
        // the server store recorded for this mobile, and logs in with it.
        LoginViewModel login = new LoginViewModel();
        // The observer overrides nothing; the store's lastCode is what shows that the code was
        // sent.
        login.sendVerifyCode(mobile, new CallBackObserver<Object>() {
        });
        waitUntil("the code", () -> server.store.lastCode(mobile) != null);
        login.login(activity, 6, mobile, server.store.lastCode(mobile));
        waitUntil("the login", () -> LoginManager.getInstance().isLogin());
        // The store must now hold a user for the mobile; the account-cancel test checks that this
        // user is later removed.
        assertNotNull(server.store.user(mobile));
    }
}
