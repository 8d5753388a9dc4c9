/*
 * Tests the in-app upgrade against the test server's version record: the check when the main page
 * opens, the manual check from the settings, the APK download and the install intent. Each test
 * sets the latest version, the force flag and the APK md5 in the store. The After method restores
 * version 19, 1.2.12, no force and no md5, so the app finds itself current in other tests. The
 * Before method mounts external storage and empties FileProvider's cached roots. Helpers read the
 * showing dialog, a dialog text, the next install intent and the download path kept in
 * preferences.
 */
package cn.zaldavex.back;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import cn.pelnevik.lib.common.manager.PrefManager;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.block.main.ContainerFragment;
import cn.zaldavex.back.ui.block.set.SetFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The upgrade check, the APK download and its install. The app is version 19; the server's APK is 20. */
public class UpgradeTest extends AppTest {

    @Before
    public void phoneWithExternalStorage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps the roots it found first for the JVM; each test has new directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, hence the reflection, and static, hence get(null).
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        server.store.setForceUpgrade(false);
    }

    @After
    public void seedVersionAgain() {
        server.store.setLatestVersion(19, "1.2.12");
        server.store.setForceUpgrade(false);
        server.store.setApkMd5(null);
    }

    private static Dialog showing() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null both when no dialog was shown and when the latest one was dismissed, so callers can
        // wait for non-null or assert null.
        return d != null && d.isShowing() ? d : null;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static MainActivity mainPage() throws Exception {
        MainActivity activity = (MainActivity) launch(true).get();
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
        return activity;
    }

    private static Intent installer(MainActivity activity) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the lambda stores the
        // intent that ended the wait.
        waitUntil("the installer", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        // The installer is an ACTION_VIEW intent carrying the APK MIME type.
        assertEquals("application/vnd.android.package-archive", started[0].getType());
        return started[0];
    }

    private static String downloaded() {
        // An empty string means no downloaded APK path is kept.
        return PrefManager.getString(context(), context().getString(R.string.preference_download_path), "");
    }

    @Test
    public void mainPageOffersTheUpgradeAndInstallsTheDownload() throws Exception {
        server.store.setLatestVersion(20, "1.2.13");
        MainActivity activity = mainPage();
        // Version 20 is above the app's 19, so the main page offers the upgrade when it opens.
        waitUntil("the upgrade dialog", () -> showing() != null);
        Dialog offer = showing();
        assertEquals(activity.getString(R.string.app_upgrade_version_info, "1.2.13"), text(offer, R.id.lib_content_title));
        // The check passes showRefuse false: "later" and "upgrade" only.
        assertFalse(shown(offer.findViewById(R.id.lib_btn_cancel)));
        assertTrue(shown(offer.findViewById(R.id.lib_btn_alert_later)));
        offer.findViewById(R.id.lib_btn_upgrade).performClick();
        // The offer closes on the click; the download then runs until the install intent starts.
        assertFalse(offer.isShowing());

        Intent install = installer(activity);
        assertEquals(activity.getString(R.string.text_download_completed), ShadowToast.getTextOfLatestToast());
        File apk = new File(downloaded());
        // The saved file must match, byte for byte, the APK the stub server serves, and the
        // install URI must end with that file's name.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/app.apk")), Files.readAllBytes(apk.toPath()));
        assertTrue(install.getData().toString().endsWith(apk.getName()));
        // The main page was built once, so no second offer is left behind.
        assertNull(MainPageTest.dialogWith(R.id.lib_btn_upgrade));

        // The next start finds the downloaded APK and offers to install it.
        MainActivity later = mainPage();
        // On the next launch the APK for version 20 is already downloaded, so an AlertDialog asks
        // whether to install it instead of offering a download.
        waitUntil("the install question", () -> showing() instanceof AlertDialog);
        AlertDialog question = (AlertDialog) showing();
        assertEquals(activity.getString(R.string.text_downloaded_install_or_not), shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        installer(later);

        // A newer version than the downloaded one: the old APK goes and the new one is offered.
        server.store.setLatestVersion(21, "1.2.14");
        mainPage();
        waitUntil("the newer offer", () -> showing() != null && showing().findViewById(R.id.lib_content_title) != null);
        assertEquals(activity.getString(R.string.app_upgrade_version_info, "1.2.14"), text(showing(), R.id.lib_content_title));
        assertFalse(apk.exists());
    }

    @Test
    public void manualCheckFromTheSettings() throws Exception {
        server.store.setLatestVersion(19, "1.2.12");
        MainActivity activity = mainPage();
        waitUntil("the silent check", () -> true);
        // With the app at the latest version, the check on start shows no dialog and no toast.
        assertNull(showing());
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.navigateTo(R.id.SetFragment, null);
        waitUntil("the settings", () -> current(activity) instanceof SetFragment);
        View version = current(activity).requireView().findViewById(R.id.rl_version);
        version.performClick();
        // The manual check, unlike the check on start, toasts that the app is at the latest
        // version.
        waitUntil("already the latest", () -> activity.getString(R.string.is_lastest_version).equals(ShadowToast.getTextOfLatestToast()));

        // A forced upgrade: not cancellable, and its download shows its progress in a dialog.
        server.store.setLatestVersion(20, "1.2.13");
        server.store.setForceUpgrade(true);
        version.performClick();
        waitUntil("the forced dialog", () -> showing() != null && showing().findViewById(R.id.lib_btn_upgrade) != null);
        Dialog forced = showing();
        // A forced offer cannot be cancelled.
        assertFalse(shadowOf(forced).isCancelable());
        forced.findViewById(R.id.lib_btn_upgrade).performClick();
        // The forced download runs in a progress dialog whose title turns to the install title
        // when it ends, with 100% shown.
        waitUntil("the download dialog", () -> showing() != null && showing().findViewById(R.id.lib_down_progress_bar) != null);
        Dialog progress = showing();
        waitUntil("downloaded", () -> activity.getString(R.string.app_upgrade_title_install).equals(text(progress, R.id.lib_dialog_title)));
        assertEquals("100%", text(progress, R.id.lib_txt_percent));
        installer(activity);
    }

    @Test
    public void laterAndMismatchedApks() throws Exception {
        // "Later" closes the offer and downloads nothing.
        server.store.setLatestVersion(20, "1.2.13");
        MainActivity first = mainPage();
        waitUntil("the upgrade dialog", () -> showing() != null);
        showing().findViewById(R.id.lib_btn_alert_later).performClick();
        assertNull(showing());
        waitUntil("a while", () -> true);
        // Later starts no installer and keeps no download path.
        assertNull(shadowOf(first).getNextStartedActivity());
        assertEquals("", downloaded());

        // An APK that is not the offered version is not installed.
        server.store.setLatestVersion(21, "1.2.14");
        // The server's APK is still version 20, so a download offered as 21 ends in the fail toast
        // and no installer starts.
        MainActivity activity = mainPage();
        activity.navigateTo(R.id.SetFragment, null);
        waitUntil("the settings", () -> current(activity) instanceof SetFragment);
        current(activity).requireView().findViewById(R.id.rl_version).performClick();
        waitUntil("the upgrade dialog", () -> showing() != null && showing().findViewById(R.id.lib_btn_upgrade) != null);
        showing().findViewById(R.id.lib_btn_upgrade).performClick();
        waitUntil("the failed download", () -> activity.getString(R.string.app_upgrade_title_down_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", downloaded());

        // Nor is the offered version whose md5 differs from the one the server announced.
        server.store.setLatestVersion(20, "1.2.13");
        server.store.setApkMd5("00000000000000000000000000000000");
        // Resetting the toasts stops the earlier fail toast from satisfying the wait below.
        ShadowToast.reset();
        // The settings are still on top, so the version row is clicked again without navigating.
        current(activity).requireView().findViewById(R.id.rl_version).performClick();
        waitUntil("the upgrade dialog", () -> showing() != null && showing().findViewById(R.id.lib_btn_upgrade) != null);
        showing().findViewById(R.id.lib_btn_upgrade).performClick();
        waitUntil("the failed download", () -> activity.getString(R.string.app_upgrade_title_down_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", downloaded());
    }
}
