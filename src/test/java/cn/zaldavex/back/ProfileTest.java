/*
 * Robolectric tests for the signed-in profile: the favourites list, the detail page for gender,
 * birth date and avatar, and the nickname page, all run against the test server in `server.store`.
 * Each test logs in its own mobile number through the `LoginTest` helpers and then moves between
 * fragments with `navigateTo`. After each action it polls with `waitUntil` until both the server's
 * stored user and the shown views reflect the change. `collect` writes favourites straight to the
 * server, so that data exists before the profile page loads it.
 */
package cn.zaldavex.back;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Year;
import java.util.Calendar;

import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.third.manager.LoginManager;
import cn.pelnevik.lib.third.util.PlatformUtils;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.block.detail.VideoDetailFragment;
import cn.zaldavex.back.ui.block.profile.ModifyNickNameFragment;
import cn.zaldavex.back.ui.block.profile.ProfileDetailFragment;
import cn.zaldavex.back.ui.block.profile.ProfileFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile with favourites, profile detail (gender, birth date, avatar), nickname. */
public class ProfileTest extends AppTest {

    /**
     * Runs both before and after every test, so each test starts logged out and a login from a
     * failed test cannot carry into the next one.
     */
    @Before
    @After
    public void asAGuest() {
        PlatformUtils.init(context());
        LoginManager.getInstance().logout();
    }

    /** Logs mobile in from the app's start (a video's comment box, then the login page). */
    static MainActivity loggedIn(String mobile) throws Exception {
        // `openLogin` starts from a video's comment box, so the video page sits under the profile
        // pages on the back stack; tests later return to it.
        MainActivity activity = LoginTest.openLogin();
        LoginTest.loginByPhone(activity, mobile);
        return activity;
    }

    /** Collects a news as the logged-in user, straight at the server. */
    static void collect(long newsId) throws Exception {
        // Writing a body through `setDoOutput` and `getOutputStream` makes `HttpURLConnection`
        // send a POST. The token header ties the favourite to the user whose login `HttpUtil`
        // currently holds.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "collect").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", HttpUtil.getInstance().getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(("news_id=" + newsId + "&undo=false").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code completes the request, so the favourite is stored before the
        // method returns.
        assertEquals(200, c.getResponseCode());
        // Keeps consecutive collects from sharing a clock millisecond, so their order on the
        // server stays distinct; the newest-first check in `showsTheProfileAndFavourites` depends
        // on that order.
        Thread.sleep(2);
    }

    static ProfileFragment openProfile(MainActivity activity) {
        activity.navigateTo(R.id.ProfileFragment, null);
        // Navigation completes asynchronously, so the current fragment is polled instead of read
        // right away.
        waitUntil("the profile", () -> current(activity) instanceof ProfileFragment);
        return (ProfileFragment) current(activity);
    }

    /**
     * Builds a downward drag at x=100, from y=10 through 200 to 400 over 150 ms, all sharing one
     * down time. That is a 390-pixel pull, meant to start the list's refresh when the list is at
     * its top.
     */
    static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void showsTheProfileAndFavourites() throws Exception {
        String mobile = "13600000161";
        MainActivity activity = loggedIn(mobile);
        // Together with the next two lines this makes 12 + 9 + 1 = 22 favourites, with news 21
        // collected last.
        for (long id = 1; id <= 12; id++) collect(id);
        for (long id = 51; id <= 59; id++) collect(id);
        collect(21);
        ProfileFragment profile = openProfile(activity);
        SuperRecyclerView list = (SuperRecyclerView) profile.getCachedView(R.id.favourite_news_list);
        RecyclerView rv = list.getRecyclerView();
        // The first page holds 20 of the 22 favourites.
        waitUntil("the favourites", () -> list.getAdapter().getDataList().size() == 20);
        assertEquals(server.store.user(mobile).nickname, ((TextView) profile.getCachedView(R.id.profile_name)).getText().toString());
        assertNotNull(((ImageView) profile.getCachedView(R.id.profile_avatar)).getDrawable());

        // Scrolling far past the end triggers loading the next page, which adds the remaining 22 −
        // 20 = 2 items.
        rv.scrollBy(0, 100000);
        waitUntil("the next page", () -> list.getAdapter().getDataList().size() == 22);
        // A pull only refreshes from the top, so the list is scrolled back and row 0 must be bound
        // before `pullDown`.
        rv.scrollToPosition(0);
        waitUntil("the first row", () -> rv.findViewHolderForAdapterPosition(0) != null);
        pullDown(list);
        // A refresh reloads only the first page, so the count drops back to 20. Waiting for
        // `isRefreshing` to end keeps the later click off a list that is still reloading.
        waitUntil("the refreshed list", () -> list.getAdapter().getDataList().size() == 20 && !list.isRefreshing());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil("the favourite", () -> current(activity) instanceof VideoDetailFragment);
        // News 21 was collected last, so it heads the newest-first list and its id is what the
        // detail page receives.
        assertEquals(21, ((NewsListItemEntity) current(activity).requireArguments().getSerializable("data")).getNews_id());
    }

    @Test
    public void setsGenderAndBirthDate() throws Exception {
        String mobile = "13600000162";
        MainActivity activity = loggedIn(mobile);
        ProfileFragment profile = openProfile(activity);
        ViewGroup empty = (ViewGroup) profile.getCachedView(R.id.profile_empty_msg_view);
        // A new user has no favourites, so the empty-message view is shown. Its child 2 holds the
        // text and child 3 is the button that is clicked near the end of this test.
        waitUntil("the empty message", () -> empty.isShown());
        assertEquals("暂无收藏", ((TextView) empty.getChildAt(2)).getText().toString());
        assertTrue(empty.getChildAt(3).isShown());

        activity.navigateTo(R.id.ProfileDetailFragment, null);
        waitUntil("the profile detail", () -> current(activity) instanceof ProfileDetailFragment);
        ProfileDetailFragment detail = (ProfileDetailFragment) current(activity);
        TextView gender = (TextView) detail.getCachedView(R.id.textView_gender);
        assertEquals("未设置", gender.getText().toString());
        detail.getCachedView(R.id.box_gender).performClick();
        // The gender dialog's item 1 is stored on the server as "0" and shown with the label
        // checked on the next line.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        waitUntil("female saved", () -> "0".equals(server.store.user(mobile).gender) && gender.getText().toString().equals("女"));

        detail.getCachedView(R.id.box_age).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `DatePicker` months count from zero, so 4 is May.
        picker.updateDate(2000, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The expected age is the current calendar year minus 2000, whatever the month and day.
        int age = Year.now().getValue() - 2000;
        waitUntil("the birth date saved", () -> server.store.user(mobile).age == age
                && ((TextView) detail.getCachedView(R.id.textView_age)).getText().toString().equals(age + "岁"));
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(server.store.user(mobile).birthday);
        // Packs year, month and day into one number: 2000 × 10000 + 4 × 100 + 6 = 20000406.
        // `Calendar.MONTH` is also zero-based, so both sides use the same month numbering.
        assertEquals(2000 * 10000 + 4 * 100 + 6, birthday.get(Calendar.YEAR) * 10000 + birthday.get(Calendar.MONTH) * 100 + birthday.get(Calendar.DAY_OF_MONTH));

        activity.onBackPressed();
        waitUntil("the profile", () -> current(activity) instanceof ProfileFragment);
        // Going back brings up the profile fragment again, so the view is re-read from the current
        // fragment.
        profile = (ProfileFragment) current(activity);
        // The first relative compound drawable is the start-side gender icon; its resource id
        // shows that the saved female gender reached the profile header.
        Drawable icon = ((TextView) profile.getCachedView(R.id.profile_name)).getCompoundDrawablesRelative()[0];
        assertEquals(R.mipmap.ic_profile_gender_female, shadowOf(icon).getCreatedFromResId());
        ((ViewGroup) profile.getCachedView(R.id.profile_empty_msg_view)).getChildAt(3).performClick();
        // The empty view's button returns to the video page that the login started from.
        waitUntil("back on the video page", () -> current(activity) instanceof VideoDetailFragment);
    }

    @Test
    public void uploadsAPickedAvatar() throws Exception {
        String mobile = "13600000163";
        MainActivity activity = loggedIn(mobile);
        activity.navigateTo(R.id.ProfileDetailFragment, null);
        waitUntil("the profile detail", () -> current(activity) instanceof ProfileDetailFragment);
        ProfileDetailFragment detail = (ProfileDetailFragment) current(activity);
        detail.getCachedView(R.id.box_avatar).performClick();
        // While external storage is not mounted, tapping the avatar box only shows a toast; the
        // next line mounts it so that the source dialog opens.
        assertEquals("存储不可用", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        detail.getCachedView(R.id.box_avatar).performClick();
        ShadowAlertDialog sources = shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("拍照", sources.getItems()[1].toString());
        // Item 1 is the camera. With no permission granted, the fragment requests code 5 and shows
        // the `PermissionTipsDialog` fragment.
        sources.clickOnItem(1);
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestCode);
        waitUntil("the permission prompt", () -> activity.getSupportFragmentManager().findFragmentByTag("PermissionTipsDialog") != null);
        detail.getCachedView(R.id.box_avatar).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // Item 0, the gallery, asks for storage permissions under request code 2.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] storage = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(activity.getApplication()).grantPermissions(storage);
        // Robolectric does not call back on its own, so the permissions are granted and the result
        // is delivered by hand. A granted result makes the fragment start an `ACTION_PICK` intent
        // for a result.
        activity.onRequestPermissionsResult(2, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri image = Uri.parse("content://media/external/images/media/7");
        // The path is relative to the directory the tests run from.
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/data/files/red.png"));
        // The app reads the picked image through the content resolver, so the shadow resolver
        // serves the PNG bytes for that URI.
        shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // Waits until the server has stored an uploaded file path and the local login result holds
        // the same avatar URL.
        waitUntil("the avatar saved", () -> server.store.user(mobile).avatar.contains("/files/u")
                && server.store.user(mobile).avatar.equals(LoginManager.getInstance().getLoginResult().getAvatar()));
        String avatar = server.store.user(mobile).avatar;
        try (InputStream in = new URL(avatar).openStream()) {
            // Downloading the stored avatar and comparing it byte for byte shows that the upload
            // sent the picked image unchanged.
            assertArrayEquals(png, in.readAllBytes());
        }
    }

    @Test
    public void renamesTheUser() throws Exception {
        String mobile = "13600000164";
        MainActivity activity = loggedIn(mobile);
        activity.navigateTo(R.id.ProfileDetailFragment, null);
        waitUntil("the profile detail", () -> current(activity) instanceof ProfileDetailFragment);
        activity.navigateTo(R.id.ModifyNickNameFragment, null);
        waitUntil("the nickname page", () -> current(activity) instanceof ModifyNickNameFragment);
        ModifyNickNameFragment page = (ModifyNickNameFragment) current(activity);
        EditText nickname = (EditText) page.getCachedView(R.id.nickname);
        // The nickname page starts with the user's current nickname filled in.
        assertEquals(server.store.user(mobile).nickname, nickname.getText().toString());
        // Both a single character and a name containing a space are refused on the device: the
        // toast is asserted right after the click, without waiting for the server.
        for (String bad : new String[]{"王", "王 五"}) {
            nickname.setText(bad);
            page.getCachedView(R.id.buttonComplete).performClick();
            assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
        }
        nickname.setText("王五J6");
        page.getCachedView(R.id.buttonComplete).performClick();
        // A valid name makes the page return to the detail page. The server value is asserted
        // right after that return, so it has been saved by the time the page leaves.
        waitUntil("the profile detail", () -> current(activity) instanceof ProfileDetailFragment);
        assertEquals("王五J6", server.store.user(mobile).nickname);
        ProfileDetailFragment detail = (ProfileDetailFragment) current(activity);
        waitUntil("the new name shown", () -> "王五J6".equals(((TextView) detail.getCachedView(R.id.textView_nickname)).getText().toString()));
    }

    @Test
    public void keepsTheBirthDateAndRefusesALongName() throws Exception {
        String mobile = "13600000165";
        MainActivity activity = loggedIn(mobile);
        activity.navigateTo(R.id.ProfileDetailFragment, null);
        waitUntil("the profile detail", () -> current(activity) instanceof ProfileDetailFragment);
        current(activity).getView().findViewById(R.id.box_age).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 11 is December, so the date is 1995-12-31.
        picker.updateDate(1995, 11, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the stored birthday is no longer 0.
        waitUntil("the birth date saved", () -> server.store.user(mobile).birthday != 0);
        activity.onBackPressed();
        // Going back from a detail page that was opened from the video page lands on
        // `VideoDetailFragment`.
        waitUntil("the video page", () -> current(activity) instanceof VideoDetailFragment);
        activity.navigateTo(R.id.ProfileDetailFragment, null);
        waitUntil("the profile detail", () -> current(activity) instanceof ProfileDetailFragment);
        current(activity).getView().findViewById(R.id.box_age).performClick();
        DatePicker reopened = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // The reopened picker must show the saved date: 1995 × 10000 + 11 × 100 + 31 = 19951131,
        // with the month zero-based as in `updateDate`.
        assertEquals(19951131, reopened.getYear() * 10000 + reopened.getMonth() * 100 + reopened.getDayOfMonth());

        activity.navigateTo(R.id.ModifyNickNameFragment, null);
        waitUntil("the nickname page", () -> current(activity) instanceof ModifyNickNameFragment);
        ModifyNickNameFragment page = (ModifyNickNameFragment) current(activity);
        String before = server.store.user(mobile).nickname;
        ((EditText) page.getCachedView(R.id.nickname)).setText("名字名字名字名字名字名字名字名字名字名字名字");
        page.getCachedView(R.id.buttonComplete).performClick();
        // The server's refusal arrives asynchronously, so its toast is polled. The page then stays
        // open and the stored nickname is left unchanged.
        waitUntil("the server's message", () -> "昵称太长".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current(activity) instanceof ModifyNickNameFragment);
        assertEquals(before, server.store.user(mobile).nickname);
    }
}
