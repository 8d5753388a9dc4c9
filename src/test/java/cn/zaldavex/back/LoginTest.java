/*
 * Drives the app's login flows end to end under Robolectric against the test server that AppTest
 * holds: phone login with a code the server sends, the third-party buttons, and binding a mobile
 * after a Weibo login. The static helpers walk the UI from launch to the login page and back.
 * openLogin must run first, because loginByPhone and loginByWeibo cast the current fragment to
 * LoginFragment. The tests read codes and users straight from server.store to check what the
 * server saw. Login state lives in process-wide singletons, so asAGuest clears it before and after
 * every test.
 */
package cn.zaldavex.back;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.third.manager.LoginManager;
import cn.pelnevik.lib.third.util.PlatformUtils;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.block.detail.VideoDetailFragment;
import cn.zaldavex.back.ui.block.login.LoginFragment;
import cn.zaldavex.back.ui.block.main.ContainerFragment;
import cn.zaldavex.back.ui.block.profile.BindMobileFragment;
import cn.zaldavex.back.ui.block.webview.WebViewFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone login, third-party login, binding a mobile. */
public class LoginTest extends AppTest {

    /** The stored login outlives the test's app in PlatformUtils' static preferences: each test starts as a guest and leaves none. */
    @Before
    @After
    public void asAGuest() {
        // Init comes before logout so that logout acts on this test's context.
        PlatformUtils.init(context());
        LoginManager.getInstance().logout();
    }

    /** From the app's start: the first video news, whose comment box sends a guest to the login page. */
    static MainActivity openLogin() throws Exception {
        // This is the same launch flag that MainPageTest uses for starts that go straight past the
        // privacy agreement to the splash and main page.
        MainActivity activity = (MainActivity) launch(true).get();
        // videos() is null until the pager has a second page, so the null check must come before
        // the child count. A count above zero means rows are laid out and can be clicked.
        waitUntil("the video list", () -> current(activity) instanceof ContainerFragment && videos(activity) != null
                && videos(activity).getChildCount() > 0);
        videos(activity).getChildAt(0).performClick();
        waitUntil("the video page", () -> current(activity) instanceof VideoDetailFragment);
        // For a guest, the comment control leads to the login page instead of a comment box.
        comment(activity);
        waitUntil("the login page", () -> current(activity) instanceof LoginFragment);
        return activity;
    }

    /** The video channel's list, the second page of the main page. */
    static RecyclerView videos(MainActivity activity) {
        ViewGroup pager = activity.findViewById(R.id.home_view_pager);
        // With fewer than two pager pages there is no video channel yet, so this returns null.
        // Otherwise find searches the second page depth-first for its first RecyclerView.
        return pager.getChildCount() < 2 ? null : find(pager.getChildAt(1), RecyclerView.class);
    }

    static void comment(MainActivity activity) {
        // What opens depends on who is logged in. A guest gets the login page. A Weibo login with
        // an empty mobile gets BindMobileFragment, as bindsAMobileBeforeCommenting shows.
        current(activity).getView().findViewById(R.id.left_control).performClick();
    }

    /** Logs in on the login page with a code the server sent to mobile; back on the video page. */
    static void loginByPhone(MainActivity activity, String mobile) {
        LoginFragment login = (LoginFragment) current(activity);
        ((EditText) login.getCachedView(R.id.tel)).setText(mobile);
        ((CheckBox) login.getCachedView(R.id.check_status)).setChecked(true);
        login.getCachedView(R.id.send_code).performClick();
        // Sending goes through the server asynchronously, so the helper waits for the sent toast
        // before reading the code.
        waitUntil("the code sent", () -> "验证码已发送".equals(toast()));
        ((EditText) login.getCachedView(R.id.code)).setText(server.store.lastCode(mobile));
        login.getCachedView(R.id.login).performClick();
        waitUntil("back on the video page", () -> current(activity) instanceof VideoDetailFragment);
    }

    /** Weibo's web login starts; the Weibo client's answer then hands a token back to the activity. */
    static void loginByWeibo(MainActivity activity, String uid) {
        LoginFragment login = (LoginFragment) current(activity);
        ((CheckBox) login.getCachedView(R.id.check_status)).setChecked(true);
        login.getCachedView(R.id.weibo).performClick();
        // Only the start of Weibo's web page is checked; that activity is never run.
        assertEquals("com.sina.weibo.sdk.web.WebActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The reply is delivered straight to the activity with a fixed request code and uid, token
        // and expiry extras. The login then completes without any real client.
        activity.onActivityResult(32973, Activity.RESULT_OK, new Intent()
                .putExtra("uid", uid).putExtra("access_token", "wb-token").putExtra("expires_in", "3600"));
        waitUntil("back on the video page", () -> current(activity) instanceof VideoDetailFragment);
    }

    /**
     * This is a preorder depth-first search. v itself is returned if it matches; otherwise the
     * first match among its children, in child order, is returned; null means nothing matched. A
     * leaf that does not match returns null at once, because the loop condition fails on the first
     * check.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    static String toast() {
        // This is null before any toast, which is why the waits compare with "...".equals(toast())
        // rather than calling equals on the result.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void logsInByPhoneAndGoesBack() throws Exception {
        MainActivity activity = openLogin();
        LoginFragment login = (LoginFragment) current(activity);
        login.getCachedView(R.id.user_iterms).performClick();
        waitUntil("the terms", () -> current(activity) instanceof WebViewFragment);
        // Both policy links open the in-app WebViewFragment with a url that ends in a time query.
        assertTrue(current(activity).requireArguments().getString("url").startsWith("https://web.example/pact.html?time="));
        activity.onBackPressed();
        waitUntil("the login page", () -> current(activity) instanceof LoginFragment);
        // After back, the current fragment is read again rather than reusing the earlier
        // reference.
        LoginFragment page = (LoginFragment) current(activity);
        page.getCachedView(R.id.user_privacy).performClick();
        waitUntil("the privacy policy", () -> current(activity) instanceof WebViewFragment);
        assertTrue(current(activity).requireArguments().getString("url").startsWith("https://web.example/privacy.html?time="));
        activity.onBackPressed();
        waitUntil("the login page", () -> current(activity) instanceof LoginFragment);

        String mobile = "13600000151";
        login = (LoginFragment) current(activity);
        EditText tel = (EditText) login.getCachedView(R.id.tel);
        EditText code = (EditText) login.getCachedView(R.id.code);
        TextView send = (TextView) login.getCachedView(R.id.send_code);
        // Ten digits, one short of the 11 in mobile, gives the wrong-number toast.
        tel.setText("1360000015");
        send.performClick();
        assertEquals("请输入正确的手机号", toast());
        tel.setText(mobile);
        // The number is checked before the agreement: a valid number with the box unticked gets
        // the agreement toast, and no code reaches the server.
        send.performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        assertNull(server.store.lastCode(mobile));
        ((CheckBox) login.getCachedView(R.id.check_status)).setChecked(true);
        send.performClick();
        waitUntil("the code sent", () -> "验证码已发送".equals(toast()));
        // Right after the send, the button is disabled and shows a 60 s countdown.
        assertFalse(send.isEnabled());
        assertEquals("60s", send.getText().toString());

        // This picks a code that always differs from the real one: if the stored code is 000000
        // the test types 111111, and for any other code it types 000000.
        code.setText("000000".equals(server.store.lastCode(mobile)) ? "111111" : "000000");
        login.getCachedView(R.id.login).performClick();
        waitUntil("the server's message", () -> "验证码错误或已过期".equals(toast()));
        // The server's refusal leaves the user a guest.
        assertFalse(LoginManager.getInstance().isLogin());

        code.setText(server.store.lastCode(mobile));
        login.getCachedView(R.id.login).performClick();
        waitUntil("back on the video page", () -> current(activity) instanceof VideoDetailFragment);
        assertEquals("登录成功", toast());
        assertEquals(mobile, LoginManager.getInstance().getLoginResult().getMobile());
        assertEquals(server.store.user(mobile).user_id, LoginManager.getInstance().getLoginResult().getUser_id());
        // A successful login also sets a non-empty token on the HTTP client.
        assertFalse(HttpUtil.getInstance().getToken().isEmpty());

        // A fresh launch keeps the login, so it must come from stored state rather than the
        // previous activity.
        MainActivity restarted = (MainActivity) launch(true).get();
        waitUntil("the main page", () -> current(restarted) instanceof ContainerFragment);
        assertEquals(mobile, LoginManager.getInstance().getLoginResult().getMobile());
    }

    @Test
    public void logsInThroughThirdParties() throws Exception {
        MainActivity activity = openLogin();
        LoginFragment login = (LoginFragment) current(activity);
        for (int id : new int[]{R.id.qq, R.id.wechat, R.id.weibo}) {
            // All three third-party buttons are visible on the login page.
            assertTrue(login.getCachedView(id).isShown());
        }
        login.getCachedView(R.id.qq).performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        ((CheckBox) login.getCachedView(R.id.check_status)).setChecked(true);
        login.getCachedView(R.id.qq).performClick();
        // After the qq click the looper is run, and no login results from it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LoginManager.getInstance().isLogin());
        login.getCachedView(R.id.wechat).performClick();
        // The wechat button reports that the client is not installed and stays on the login page.
        assertEquals("未安装微信!", toast());
        assertTrue(current(activity) instanceof LoginFragment);

        loginByWeibo(activity, "wb-1501");
        assertEquals("登录成功", toast());
        assertTrue(LoginManager.getInstance().getLoginResult().isIs_weibo());
        // A Weibo login carries no mobile: the result's mobile is the empty string, not null.
        assertEquals("", LoginManager.getInstance().getLoginResult().getMobile());
    }

    @Test
    public void bindsAMobileBeforeCommenting() throws Exception {
        MainActivity activity = openLogin();
        loginByWeibo(activity, "wb-1502");
        // The mobile is empty after the Weibo login, so commenting leads to the bind page rather
        // than posting.
        comment(activity);
        waitUntil("the bind page", () -> current(activity) instanceof BindMobileFragment);
        BindMobileFragment bind = (BindMobileFragment) current(activity);
        String mobile = "13600000152";
        ((EditText) bind.findCachedViewById(R.id.tel)).setText(mobile);
        bind.findCachedViewById(R.id.getCode).performClick();
        waitUntil("the code sent", () -> "验证码已发送".equals(toast()));
        assertFalse(bind.findCachedViewById(R.id.getCode).isEnabled());
        EditText code = (EditText) bind.findCachedViewById(R.id.auth_code);
        // substring(1) drops the first digit, leaving one digit short, and submit stays disabled.
        // Submit is enabled only by the full code.
        code.setText(server.store.lastCode(mobile).substring(1));
        assertFalse(bind.findCachedViewById(R.id.submit).isEnabled());
        code.setText(server.store.lastCode(mobile));
        assertTrue(bind.findCachedViewById(R.id.submit).isEnabled());
        bind.findCachedViewById(R.id.submit).performClick();
        waitUntil("back on the video page", () -> current(activity) instanceof VideoDetailFragment);
        assertEquals(mobile, LoginManager.getInstance().getLoginResult().getMobile());
        // The Weibo uid ends up in the new user's binds at index 2.
        assertEquals("wb-1502", server.store.user(mobile).binds.get(2));
    }

    @Test
    public void refusesAnEmptyCodeAndAnEarlyResend() throws Exception {
        MainActivity activity = openLogin();
        LoginFragment login = (LoginFragment) current(activity);
        ((EditText) login.getCachedView(R.id.tel)).setText("13600000153");
        ((CheckBox) login.getCachedView(R.id.check_status)).setChecked(true);
        // Login with a number but no code is refused locally with the enter-code toast.
        login.getCachedView(R.id.login).performClick();
        assertEquals("请输入验证码", toast());
        TextView send = (TextView) login.getCachedView(R.id.send_code);
        send.performClick();
        waitUntil("the code sent", () -> "验证码已发送".equals(toast()));
        // Waiting 61 s outlasts the 60 s countdown, so the button is enabled again with its resend
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(send.isEnabled());
        assertEquals("重新获取", send.getText().toString());
        send.performClick();
        // The server still refuses a resend within its own window, and says so in its message. The
        // button stays enabled after that refusal.
        waitUntil("the server's message", () -> "验证码已发送，请 60 秒后再试".equals(toast()));
        assertTrue(send.isEnabled());
    }

    @Test
    public void refusesABindTheServerRefuses() throws Exception {
        MainActivity activity = openLogin();
        loginByWeibo(activity, "wb-1503");
        comment(activity);
        waitUntil("the bind page", () -> current(activity) instanceof BindMobileFragment);
        BindMobileFragment bind = (BindMobileFragment) current(activity);
        EditText tel = (EditText) bind.findCachedViewById(R.id.tel);
        View submit = bind.findCachedViewById(R.id.submit);
        // The ten-digit number fails the same local check as on the login page.
        tel.setText("1380000000");
        bind.findCachedViewById(R.id.getCode).performClick();
        assertEquals("请输入正确的手机号", toast());
        tel.setText("13800000001");
        // The submit is refused without a code, before any request.
        submit.performClick();
        assertEquals("请输入验证码", toast());
        ((EditText) bind.findCachedViewById(R.id.auth_code)).setText("123456");
        submit.performClick();
        // The server refuses 13800000001 as already bound to another account, whatever the code.
        waitUntil("the server's message", () -> "该手机号已绑定其他账号".equals(toast()));
        tel.setText("13600000154");
        submit.performClick();
        // A wrong code for a free number is refused too. The page stays open, the mobile stays
        // empty and the server creates no user.
        waitUntil("the server's message", () -> "验证码错误或已过期".equals(toast()));
        assertTrue(current(activity) instanceof BindMobileFragment);
        assertEquals("", LoginManager.getInstance().getLoginResult().getMobile());
        assertNull(server.store.user("13600000154"));
    }
}
