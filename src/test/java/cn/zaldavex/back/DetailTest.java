/*
 * Drives the app under Robolectric from its launcher into the news detail page and its comment,
 * praise, collect and gallery features, checking both the views on screen and the server's store.
 * Most tests call start() to launch and wait for the news list, then open() to tap a title and
 * wait for the detail's data; tap, row, confirm and back find views by their shown text and wait
 * on the main looper through waitUntil. The static helpers serverLogin, comment and api post forms
 * straight to the server, so other users' logins and comments can be seeded before or during a
 * test.
 */
package cn.zaldavex.back;

import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.stream.IntStream;

import app.cover.util.AppHelper;
import app.news.detail.NewsDetailAdapter;
import app.ui.popup.comment.ReplyHintMenuPop;
import cn.pelnevik.lib.common.manager.PrefManager;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.util.PlatformUtils;
import cn.pelnevik.lib.views.comment.SuperEditText;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.zaldavex.back.ui.block.detail.VideoDetailFragment;
import cn.zaldavex.back.ui.block.detail.comment.CommentFragment;
import cn.zaldavex.back.ui.block.detail.gallery.GalleryFragment;
import cn.zaldavex.back.ui.block.login.LoginFragment;
import cn.zaldavex.back.ui.block.profile.BindMobileFragment;
import cn.zaldavex.back.ui.block.subject.SubjectHomeFragment;
import stubs.server.NewsStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * News detail, comments, praise, collect, gallery, from the app's start against the stand-in server.
 * A tall screen lays out every row of the detail. Each test uses its own mobiles, so the server's code and
 * comment state left by other tests does not matter.
 */
@Config(qualifiers = "w360dp-h4000dp")
public class DetailTest extends AppTest {
    /**
     * The activity under test; reassigned after app.recreate(), since the controller then holds a
     * new instance.
     */
    MainActivity a;
    /**
     * Controller from launch(true), kept so tests can pause or recreate the activity.
     */
    ActivityController<?> app;

    @Before
    public void guest() {
        // Runs before each test body, so tests that call storeLogin before start() do so after
        // PlatformUtils has been initialized.
        PlatformUtils.init(context());
    }

    @After
    public void serverUpAndGuest() {
        // The server field is static and shared by every test, so without this reset a setDown or
        // other store change would carry into the next test.
        server.store.reset();
        // Drops the stored login, so the next test starts without one unless it calls storeLogin
        // itself.
        PlatformUtils.clearPlatformInfo();
    }

    /**
     * Depth-first search, children in order, for the first view matching the text; returns null
     * when none does.
     */
    static View find(View v, String text) {
        // The isShown check skips text inside hidden views, so a page still attached but not
        // visible does not match.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** A shown text on the page now in front. */
    View view(String text) {
        // Returns null while no fragment is primary or its view is not yet created, so waitUntil
        // callers keep polling instead of throwing.
        return current(a) == null || current(a).getView() == null ? null : find(current(a).getView(), text);
    }

    View byId(int id) {
        // Searches the whole window, so it also finds views that lie outside the current
        // fragment's view.
        return a.getWindow().getDecorView().findViewById(id);
    }

    /** Taps the view showing this text, or its nearest clickable parent. */
    void tap(String text) {
        // Waits first, so a tap can be issued while the page is still loading.
        waitUntil(text, () -> view(text) != null);
        View v = view(text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // With an always-true condition the loop body never runs, so this only calls idle() once,
        // running what the click posted to the main looper.
        waitUntil("tap " + text, () -> true);
    }

    /** Logs a new user in at the server and stores the login as the app does after a login. */
    static BaseLoginResultEntity storeLogin(String mobile) throws Exception {
        BaseLoginResultEntity user = serverLogin(mobile);
        // Saving the login before start() makes the app launch already logged in as this user.
        PlatformUtils.saveLoginInfo(user);
        return user;
    }

    static BaseLoginResultEntity serverLogin(String mobile) throws Exception {
        // Asks for a code only when the store has none for this mobile, so a second login with the
        // same mobile reuses the last code.
        if (server.store.lastCode(mobile) == null) api("sendVcode", null, "mobile=" + mobile);
        String reply = api("user/vCodeLogin", null, "step=2&mobile=" + mobile + "&vcode=" + server.store.lastCode(mobile));
        // The reply is parsed twice: first as a JsonObject, then its data member as a
        // BaseLoginResultEntity.
        return new Gson().fromJson(new Gson().fromJson(reply, JsonObject.class).get("data"), BaseLoginResultEntity.class);
    }

    static void comment(String token, long news, String text, long to) throws Exception {
        // With to greater than zero both first_id and reply_id are set to that id, making a reply
        // to it; with 0 the comment is top-level. The text is URL-encoded so characters such as &
        // or = stay inside the content field.
        api("reply", token, "relate_type=1&news_id=" + news + "&content=" + URLEncoder.encode(text, "UTF-8")
                + (to > 0 ? "&first_id=" + to + "&reply_id=" + to : ""));
    }

    /** A form POST straight to the server, as another user's phone would send it. */
    static String api(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // setDoOutput(true) makes HttpURLConnection send a POST with the form as its body.
        c.setDoOutput(true);
        // The token header makes the server act as the user who logged in with it; null posts
        // without one.
        if (token != null) c.setRequestProperty("token", token);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the input stream completes the request; an error status makes getInputStream
        // throw, which fails the calling test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The comment row showing this text. */
    View row(String text) {
        waitUntil(text, () -> view(text) != null);
        View v = view(text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    void confirm() {
        waitUntil("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Presses the button showing OK inside the latest dialog's window.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
    }

    void back() {
        // Keeps the page by reference, so a new instance of the same fragment class also counts as
        // the page before.
        Object page = current(a);
        a.onBackPressed();
        waitUntil("the page before", () -> current(a) != page);
    }

    void start() throws Exception {
        app = launch(true);
        a = (MainActivity) app.get();
        // This title appears in the news list shown after launch, so seeing it means the list has
        // loaded.
        waitUntil("the news list", () -> view("城市公园春季开放新区域") != null);
    }

    DetailFragment open(String title) {
        tap(title);
        // Waiting for dynamicInfoLiveData as well as the title means the detail's data has
        // arrived, so callers can read the view model at once.
        waitUntil("the detail of " + title, () -> current(a) instanceof DetailFragment && view(title) != null
                && ((DetailFragment) current(a)).viewModel.dynamicInfoLiveData.getValue() != null);
        return (DetailFragment) current(a);
    }

    /** Logs in on the login page through its own fields and buttons. */
    void login(String mobile) {
        waitUntil("the login page", () -> current(a) instanceof LoginFragment && byId(R.id.tel) != null);
        ((EditText) byId(R.id.tel)).setText(mobile);
        ((CheckBox) byId(R.id.check_status)).setChecked(true);
        byId(R.id.send_code).performClick();
        // Waits until the server has stored a code for this mobile, then types that code, as a
        // user reading it would.
        waitUntil("a code", () -> server.store.lastCode(mobile) != null);
        ((EditText) byId(R.id.code)).setText(server.store.lastCode(mobile));
        byId(R.id.login).performClick();
        // Any page other than the login page counts, since the login returns to whichever page
        // opened it.
        waitUntil("back from login", () -> !(current(a) instanceof LoginFragment));
    }

    @Test
    public void opensByFlagAndRecordsTheClick() throws Exception {
        start();
        open("城市公园春季开放新区域");
        tap("图集：雨后的老街");
        waitUntil("the related news", () -> view("一组老街照片") != null);
        // The first back leaves the related news, the second leaves the detail, returning to the
        // list with its tabs.
        back();
        back();
        tap("视频");
        waitUntil("the video list", () -> view("视频：江边日出") != null);
        tap("视频：江边日出");
        waitUntil("the video page", () -> current(a) instanceof VideoDetailFragment);
        back();
        tap("推荐");
        tap("地铁新线路专题");
        waitUntil("the subject page", () -> current(a) instanceof SubjectHomeFragment);
        // Pausing the activity comes before the wait; the wait then needs track records containing
        // both exact fragments, where the o field is itself an escaped JSON string.
        app.pause();
        waitUntil("the clicks sent", () -> server.store.trackRecords().stream().anyMatch(r -> r.contains("\"a\":2,\"o\":\"{\\\"newsId\\\":\\\"2\\\"}\"")
                && r.contains("\"a\":14,\"o\":\"{\\\"newsId\\\":901")));
    }

    @Test
    public void readsTheDetailAndFallsBackToItsCache() throws Exception {
        // Set before start() so the detail reads it when built; the assertion below ties this
        // value to a text zoom of 150.
        PrefManager.putInt(context(), context().getString(R.string.preference_text_size), 3);
        start();
        open("地铁新线路开通首日客流平稳");
        assertNotNull(view("交通频道"));
        assertNotNull(view("全文17字，预计阅读1分钟"));
        WebView web = (WebView) byId(R.id.detail_webview);
        assertEquals(150, web.getSettings().getTextZoom());
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("地铁新线路今天开通，首日客流平稳。"));
        // The praise label is expected empty for this news before anyone praises it.
        assertEquals("", ((TextView) byId(R.id.detail_praise_count_tv)).getText().toString());
        waitUntil("the subject, related and comment rows", () -> view("地铁新线路专题") != null
                && view("系列推荐") != null && view("城市公园春季开放新区域") != null && view("最新评论") != null);
        // A video in the page going full screen and back leaves the window as it was.
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // Calls the WebView's chrome client as a playing video would; the window must be full
        // screen while shown and not after hiding.
        chrome.onShowCustomView(new View(a), () -> { });
        assertTrue(MainPageTest.fullscreen(a));
        chrome.onHideCustomView();
        assertFalse(MainPageTest.fullscreen(a));
        back();
        // With getDetail failing, reopening the same news still has to fill dynamicInfoLiveData,
        // which open() waits for, so its detail must come from what was loaded before.
        server.store.setDown("getDetail");
        open("地铁新线路开通首日客流平稳");
        tap("地铁新线路沿途站点一览");
        // The root view of the whole window, so the error view is found wherever it is attached,
        // whichever fragment is primary.
        View retry = a.findViewById(android.R.id.content).getRootView();
        waitUntil("the error view", () -> find(retry, "服务器异常，请稍后重试") != null);
        // Bringing the server back before pressing reload lets the reload succeed; afterwards the
        // reload button is no longer shown.
        server.store.reset();
        find(retry, "重新加载").performClick();
        waitUntil("the reloaded detail", () -> view("十二座车站逐一介绍") != null);
        assertNull(find(retry, "重新加载"));
        tap("地铁新线路专题");
        waitUntil("the subject page", () -> current(a) instanceof SubjectHomeFragment);
    }

    @Test
    public void praisesAndTakesThePraiseBack() throws Exception {
        start();
        open("图书馆延长夜间开放时间");
        // Reads the count at the server for news 9, the news opened above, so the test holds
        // whatever the seeded count is.
        int before = server.store.praiseCount(9);
        byId(R.id.detail_praise_container).performClick();
        waitUntil("the praise", () -> server.store.praiseCount(9) == before + 1 && String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("点赞成功"));
        assertEquals(String.valueOf(before + 1), ((TextView) byId(R.id.detail_praise_count_tv)).getText().toString());
        // A shown " +1" text anywhere in the window is expected after the praise.
        assertNotNull(find(a.getWindow().getDecorView(), " +1"));
        byId(R.id.detail_praise_container).performClick();
        waitUntil("the praise taken back", () -> server.store.praiseCount(9) == before && String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("已取消点赞"));
        // A count of zero is shown as an empty label, any other count as its number.
        assertEquals(before > 0 ? String.valueOf(before) : "", ((TextView) byId(R.id.detail_praise_count_tv)).getText().toString());
    }

    int collectIcon() {
        // Asks the shadow which resource the start drawable of the collect button was created
        // from, so the collected and uncollected icons can be told apart.
        return shadowOf(((TextView) byId(R.id.collect)).getCompoundDrawablesRelative()[0]).getCreatedFromResId();
    }

    @Test
    public void aGuestCollectsAfterLoggingIn() throws Exception {
        start();
        open("地铁票价与换乘说明");
        // A guest tapping collect is sent to the login page; after the login the collect at the
        // server must happen without a second tap.
        byId(R.id.collect).performClick();
        login("13900000011");
        long me = server.store.user("13900000011").user_id;
        waitUntil("the collect", () -> server.store.collections(me).contains(5L) && "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current(a) instanceof DetailFragment);
        // Done once: a later rebuild of the page (back from the comments) does not toggle it again.
        byId(R.id.comment_number_container).performClick();
        waitUntil("the comments", () -> current(a) instanceof CommentFragment);
        back();
        waitUntil("the page rebuilt", () -> view("地铁票价与换乘说明") != null);
        back();
        open("地铁票价与换乘说明");
        // The reopened detail must show the collected icon, loaded from the server's state for
        // this user.
        waitUntil("the bar showing the collect", () -> collectIcon() == R.mipmap.ic_detail_comment_collected);
        assertTrue(server.store.collections(me).contains(5L));
        byId(R.id.collect).performClick();
        waitUntil("the uncollect", () -> !server.store.collections(me).contains(5L) && "已取消收藏".equals(ShadowToast.getTextOfLatestToast())
                && collectIcon() == R.mipmap.ic_detail_comment_collect);
    }

    @Test
    public void aGuestLogsInCommentsWithAnEmojiAndReplies() throws Exception {
        BaseLoginResultEntity other = serverLogin("13900000022");
        // Seeds a comment by another user, so there is a row the logged-in user may reply to.
        comment(other.getToken(), 6, "注意安全", 0);
        start();
        open("地铁施工期间的交通提示");
        int count = server.store.comments(6).size();
        byId(R.id.left_control).performClick();
        login("13900000021");
        DetailFragment f = (DetailFragment) current(a);
        byId(R.id.left_control).performClick();
        // Sending empty content must give a toast and close the input, which the next wait checks
        // through isAdded().
        shownInput(f.getCommentInput()).textViewSend.performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        waitUntil("the input closed", () -> !f.getCommentInput().isAdded());
        byId(R.id.left_control).performClick();
        SuperEditText input = shownInput(f.getCommentInput());
        input.emotionEditText.setText("施工辛苦了");
        // Puts the cursor after the five typed characters, so the emoji is inserted after them,
        // which the startsWith and length checks rely on.
        input.emotionEditText.setSelection(5);
        input.imageViewSwitch.performClick();
        waitUntil("the emoji panel", () -> input.emotionLayout.isShown());
        emoji(input.emotionLayout).performClick();
        String text = input.getContent();
        assertTrue(text, text.startsWith("施工辛苦了") && text.length() > 5);
        input.textViewSend.performClick();
        waitUntil("the new comment", () -> view(text) != null);
        assertEquals(String.valueOf(count + 1), ((TextView) byId(R.id.comment_number)).getText().toString());
        assertEquals(text, server.store.comments(6).get(count).content);
        // Tapping one's own comment gives a toast and must not open a reply, so the server's
        // comment count stays at count + 1.
        row(text).performClick();
        assertEquals("不能回复自己", ShadowToast.getTextOfLatestToast());
        assertEquals(count + 1, server.store.comments(6).size());
        row("注意安全").performClick();
        SuperEditText reply = shownInput(f.getCommentInput());
        reply.emotionEditText.setText("谢谢提醒");
        reply.textViewSend.performClick();
        waitUntil("the reply", () -> view("回复@" + other.getNickname() + ":谢谢提醒") != null);
        // The reply at the server, right after the new comment, must point at the other user as
        // the one replied to.
        assertEquals(other.getUser_id(), server.store.comments(6).get(count + 1).reply_user_id);
    }

    SuperEditText shownInput(ReplyHintMenuPop pop) {
        // mContent is created by the pop when it shows, so the wait covers both its creation and
        // its display.
        waitUntil("the comment input", () -> pop.mContent != null && pop.mContent.isShown());
        return pop.mContent;
    }

    static View emoji(View v) {
        // The first view with a click listener whose parent is an AdapterView is taken as one cell
        // of the emoji grid; search is depth-first.
        if (v.hasOnClickListeners() && v.getParent() instanceof android.widget.AdapterView) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = emoji(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void aUserWithoutAMobileIsSentToBindIt() throws Exception {
        // A quick login with type=3 logs in without a mobile; storing that login makes the comment
        // button send the user to the bind page instead of the input.
        String reply = api("quickLogin", null, "type=3&quick_id=wx-j2&token=t");
        PlatformUtils.saveLoginInfo(new Gson().fromJson(new Gson().fromJson(reply, JsonObject.class).get("data"), BaseLoginResultEntity.class));
        start();
        open("地铁施工期间的交通提示");
        byId(R.id.left_control).performClick();
        waitUntil("the bind page", () -> current(a) instanceof BindMobileFragment);
    }

    @Test
    public void deletesOwnCommentsAfterConfirming() throws Exception {
        BaseLoginResultEntity me = storeLogin("13900000031");
        comment(me.getToken(), 2, "没有回复的评论", 0);
        comment(me.getToken(), 2, "有回复的评论", 0);
        // The reply_id of the second comment is its own id, used below as the target of another
        // user's reply.
        long replied = server.store.comments(2).stream().filter(c -> c.content.equals("有回复的评论")).findFirst().get().reply_id;
        comment(serverLogin("13900000032").getToken(), 2, "同意", replied);
        start();
        open("图集：雨后的老街");
        row("没有回复的评论").findViewById(R.id.delete).performClick();
        confirm();
        // A comment with no replies is removed both from the list and at the server.
        waitUntil("the row gone", () -> view("没有回复的评论") == null);
        assertTrue(server.store.comments(2).stream().noneMatch(c -> c.content.equals("没有回复的评论")));
        row("有回复的评论").findViewById(R.id.delete).performClick();
        confirm();
        // A comment with replies stays as a deleted mark, its reply still shown, and the server
        // keeps it flagged reply_deleted.
        waitUntil("the deleted mark", () -> view("作者已删除该评论") != null);
        assertNotNull(view("回复@" + me.getNickname() + ":同意"));
        // No item of kind 1013 may remain in the detail adapter after the delete.
        assertTrue(((NewsDetailAdapter) ((RecyclerView) byId(R.id.detail_list_view)).getAdapter()).indexOfKind(1013) < 0);
        assertTrue(server.store.comments(2).stream().anyMatch(c -> c.reply_id == replied && c.reply_deleted));
    }

    @Test
    public void praisesACommentOnce() throws Exception {
        storeLogin("13900000051");
        start();
        open("城市公园春季开放新区域");
        NewsStore.Comment seeded = server.store.comments(1).get(0);
        int before = seeded.praise_count;
        TextView thumb = row(seeded.content).findViewById(R.id.thumb_comment);
        thumb.performClick();
        // The label rises at once on click, before the server has answered; the wait then checks
        // the server.
        assertEquals(String.valueOf(before + 1), thumb.getText().toString());
        waitUntil("the praise at the server", () -> server.store.comments(1).get(0).praise_count == before + 1);
        thumb.performClick();
        // A second tap on an already praised comment changes neither the label nor the count at
        // the server.
        waitUntil("a while", () -> true);
        assertEquals(String.valueOf(before + 1), thumb.getText().toString());
        assertEquals(before + 1, server.store.comments(1).get(0).praise_count);
        // Checks the count format directly: 13000 is shown as 1.3 followed by the unit character.
        assertEquals("1.3万", AppHelper.formatPraiseCount(a, 13000));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theFullCommentListRefreshesLoadsMoreRepliesAndDeletes() throws Exception {
        BaseLoginResultEntity me = storeLogin("13900000061");
        String other = serverLogin("13900000062").getToken();
        comment(me.getToken(), 2, "我的旧评论", 0);
        for (int i = 1; i <= 20; i++) comment(other, 2, "评论" + i, 0);
        start();
        open("图集：雨后的老街");
        // More comments than the detail shows: the row under them says so and opens the full list.
        RecyclerView detail = (RecyclerView) byId(R.id.detail_list_view);
        NewsDetailAdapter d = (NewsDetailAdapter) detail.getAdapter();
        // With 21 comments the detail shows only some, followed by an item of kind 1014 that opens
        // the full list.
        waitUntil("the more row", () -> d.indexOfKind(1014) > 0);
        // A reply to the last thread goes into that thread, above the more row.
        String last = d.items.get(d.indexOfKind(1014) - 1).getComment().getContent();
        detail.scrollToPosition(d.indexOfKind(1014) - 1);
        row(last).performClick();
        SuperEditText answer = shownInput(((DetailFragment) current(a)).getCommentInput());
        answer.emotionEditText.setText("同感");
        answer.textViewSend.performClick();
        waitUntil("the reply to " + last, () -> replyIndex(d, "同感") >= 0);
        // The reply must land inside the last thread, so its index stays below that of the more
        // row.
        assertTrue(replyIndex(d, "同感") < d.indexOfKind(1014));
        detail.scrollToPosition(d.indexOfKind(1014));
        tap("查看更多评论");
        waitUntil("the comment list", () -> current(a) instanceof CommentFragment && view("评论20") != null);
        CommentFragment c = (CommentFragment) current(a);
        SuperRecyclerView list = (SuperRecyclerView) byId(R.id.comment_list_view);
        // The first page of the full list holds 21 items; scrolling far down then loads the next
        // page.
        assertEquals(21, c.adapter.getDataList().size());
        list.getRecyclerView().scrollBy(0, 100000);
        waitUntil("the next page", () -> c.adapter.getDataList().size() > 21);
        list.getRecyclerView().scrollToPosition(c.adapter.getDataList().size() - 1);
        waitUntil("the last row", () -> view("我的旧评论") != null);
        row("我的旧评论").findViewById(R.id.delete).performClick();
        confirm();
        // Deleting the oldest comment, reached only after loading the next page, removes it from
        // the adapter and the server.
        waitUntil("the row gone", () -> c.adapter.getDataList().stream().noneMatch(x -> x.getContent().equals("我的旧评论")));
        assertTrue(server.store.comments(2).stream().noneMatch(x -> x.content.equals("我的旧评论")));
        comment(other, 2, "新评论", 0);
        list.getRecyclerView().scrollToPosition(0);
        waitUntil("the top", () -> view("评论20") != null);
        // The comment posted after the list was loaded only appears after a pull to refresh.
        SubjectTest.pull(list);
        waitUntil("the refreshed list", () -> view("新评论") != null);
        row("新评论").performClick();
        SuperEditText input = shownInput(c.getCommentView());
        input.emotionEditText.setText("说得好");
        input.textViewSend.performClick();
        waitUntil("the reply", () -> view("回复@" + server.store.user("13900000062").nickname + ":说得好") != null);
        assertTrue(server.store.comments(2).stream().anyMatch(x -> x.content.equals("说得好") && x.user_id == me.getUser_id()));
        // A comment posted here keeps the server's id, so deleting it at once works.
        byId(R.id.left_control).performClick();
        SuperEditText mine = shownInput(c.getCommentView());
        mine.emotionEditText.setText("刚发的评论");
        mine.textViewSend.performClick();
        // The app's own new comment is put at the top of the list; deleting it at once then checks
        // it carries the server's id.
        waitUntil("the new comment on top", () -> "刚发的评论".equals(c.adapter.getDataList().get(0).getContent()));
        list.getRecyclerView().scrollToPosition(0);
        row("刚发的评论").findViewById(R.id.delete).performClick();
        confirm();
        waitUntil("the new row gone", () -> view("刚发的评论") == null);
        assertTrue(server.store.comments(2).stream().noneMatch(x -> x.content.equals("刚发的评论")));
    }

    static int replyIndex(NewsDetailAdapter adapter, String text) {
        // Returns the index of the first item whose comment content ends with the text, or -1;
        // endsWith lets a prefix such as a reply mention come before it.
        return IntStream.range(0, adapter.items.size()).filter(i -> adapter.items.get(i).getComment() != null
                && adapter.items.get(i).getComment().getContent().endsWith(text)).findFirst().orElse(-1);
    }

    @Test
    public void anEmptyRefreshEmptiesTheCommentListAndItsInputOutlivesARecreate() throws Exception {
        BaseLoginResultEntity me = storeLogin("13900000081");
        comment(me.getToken(), 3, "唯一的评论", 0);
        start();
        open("地铁新线路开通首日客流平稳");
        byId(R.id.comment_number_container).performClick();
        waitUntil("the comment list", () -> current(a) instanceof CommentFragment && view("唯一的评论") != null);
        CommentFragment c = (CommentFragment) current(a);
        // Deletes the only comment at the server behind the page's back, so the refresh that
        // follows returns an empty list.
        api("delReply", me.getToken(), "reply_id=" + server.store.comments(3).get(0).reply_id);
        SubjectTest.pull((SuperRecyclerView) byId(R.id.comment_list_view));
        // Waits for the refresh to finish rather than for a view, since an empty list shows no row
        // to wait on.
        waitUntil("the empty list", () -> !((SuperRecyclerView) byId(R.id.comment_list_view)).isRefreshing());
        assertTrue(c.adapter.getDataList().isEmpty());
        byId(R.id.left_control).performClick();
        shownInput(c.getCommentView());
        // Recreates the activity while the input is open; the comment list must come back as the
        // primary page.
        app.recreate();
        a = (MainActivity) app.get();
        waitUntil("the comment list again", () -> current(a) instanceof CommentFragment);
    }

    @Test
    public void aPictureTapOpensTheGalleryWhichSwipesAndSaves() throws Exception {
        start();
        open("图集：雨后的老街");
        Object js = shadowOf((WebView) byId(R.id.detail_webview)).getJavascriptInterface("imagelistener");
        // Calls the page's JavaScript interface by reflection as the web page would, asking for
        // the picture at index 1, which the gallery shows as 2 of 3.
        js.getClass().getMethod("openImage", String.class).invoke(js, "1");
        waitUntil("the gallery", () -> current(a) instanceof GalleryFragment);
        TextView page = (TextView) byId(R.id.pageNumber);
        assertEquals("2/3", page.getText().toString());
        ((ViewPager) byId(R.id.viewPager)).setCurrentItem(2, true);
        waitUntil("the third picture", () -> "3/3".equals(page.getText().toString()));
        byId(R.id.download).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "pelnevik");
        // Exactly one file must be saved in the pictures folder and a toast shown before the toast
        // text is checked.
        waitUntil("the saved picture", () -> saved.list() != null && saved.list().length == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片已保存在 pictures/newsreader/ 下", ShadowToast.getTextOfLatestToast());
        View picture = ((ViewGroup) byId(R.id.viewPager)).getChildAt(0).findViewById(R.id.image);
        long now = SystemClock.uptimeMillis();
        // A down and up at the same point 50 ms apart act as a tap on the picture, which must
        // close the gallery.
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        waitUntil("back from the gallery", () -> current(a) instanceof DetailFragment);
    }

    @Test
    public void aNewsClosedToCommentsRefusesTheInputAndTheList() throws Exception {
        storeLogin("13900000071");
        start();
        open("气象台发布周末天气预报");
        byId(R.id.left_control).performClick();
        // On a news closed to comments the input is refused with a toast.
        assertEquals("该文章暂不支持评论", ShadowToast.getTextOfLatestToast());
        byId(R.id.comment_number_container).performClick();
        // Runs the looper once so any navigation the tap posted would happen before checking the
        // detail is still in front.
        waitUntil("a while", () -> true);
        assertTrue(current(a) instanceof DetailFragment);
    }
}
