/*
 * Robolectric tests for push notifications. `MessageReceiver.deliverMessage` turns a JSON message
 * into a posted notification, and tapping that notification opens the news in `MainActivity`.
 * `PushActivity` handles taps on offline notifications: it reads the news from a JSON `summary`
 * extra or from separate string extras, starts `MainActivity` and finishes itself. `showsNews` is
 * the shared check that the detail page shows the expected title.
 */
package cn.zaldavex.back;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.sdk.android.push.MessageReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import cn.pelnevik.lib.views.manager.ActivityStackManager;

import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.activity.PushActivity;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.zaldavex.back.ui.block.main.ContainerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTest {

    /** The detail page of this news shows its title. */
    private static boolean showsNews(MainActivity activity, String title) {
        TextView shown = activity.findViewById(R.id.detail_news_title);
        // All three conditions must hold at once: a detail fragment is current, the title view is
        // shown, and its text matches.
        return current(activity) instanceof DetailFragment && shown(shown) && title.equals(shown.getText().toString());
    }

    @Test
    public void pushMessagePostsNotificationThatOpensTheNews() throws Exception {
        MainActivity running = (MainActivity) launch(true).get();
        waitUntil("the main page", () -> current(running) instanceof ContainerFragment);
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The message has `detail_id` 1, and the notification is then looked up under id 1.
        assertEquals(1, MessageReceiver.deliverMessage(context(), "m1", "推送",
                "{\"detail_id\":1,\"flag\":0,\"title\":\"城市公园春季开放新区域\",\"content\":\"新区域包括花海和步道\"}"));
        Notification notification = shadowOf(nm).getNotification(1);
        assertEquals("城市公园春季开放新区域", shadowOf(notification).getContentTitle().toString());
        assertEquals("新区域包括花海和步道", shadowOf(notification).getContentText().toString());

        // A message that is no JSON posts nothing.
        MessageReceiver.deliverMessage(context(), "m3", "推送", "天气预报");
        // The non-JSON message leaves the count of posted notifications at 1.
        assertEquals(1, shadowOf(nm).size());

        // With notifications disabled, the message with `detail_id` 8 posts nothing; both the
        // lookup by id 8 and the unchanged total confirm it.
        shadowOf(nm).setNotificationsEnabled(false);
        MessageReceiver.deliverMessage(context(), "m2", "推送", "{\"detail_id\":8,\"flag\":0,\"title\":\"天气\"}");
        assertNull(shadowOf(nm).getNotification(8));
        assertEquals(1, shadowOf(nm).size());

        // Sending the content intent only records a started activity on the shadow application, so
        // the test builds `MainActivity` from that intent itself.
        notification.contentIntent.send();
        Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        waitUntil("the pushed news", () -> showsNews(opened, "城市公园春季开放新区域"));
    }

    @Test
    public void offlineNotificationOpensTheNewsFromSummaryOrExtras() throws Exception {
        MainActivity running = (MainActivity) launch(true).get();
        waitUntil("the main page", () -> current(running) instanceof ContainerFragment);
        // The first tap carries JSON in `summary`. The second has a `summary` that is not JSON and
        // falls back to the string extras. They point at news 8 and news 9, whose titles follow in
        // the same order.
        Intent[] taps = {new Intent().putExtra("title", "推送").putExtra("summary", "{\"detail_id\":8,\"flag\":0,\"url_to\":0}"),
                new Intent().putExtra("title", "推送").putExtra("summary", "天气预报")
                        .putExtra("detail_id", "9").putExtra("flag", "0").putExtra("url_to", "0")};
        String[] titles = {"气象台发布周末天气预报", "图书馆延长夜间开放时间"};
        for (int i = 0; i < taps.length; i++) {
            // `PushActivity` finishes as soon as it has forwarded the tap.
            assertTrue(Robolectric.buildActivity(PushActivity.class, taps[i]).setup().get().isFinishing());
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            MainActivity opened = Robolectric.buildActivity(MainActivity.class, started).setup().get();
            String title = titles[i];
            waitUntil("the news of the offline notification", () -> showsNews(opened, title));
        }
    }

    @Test
    public void offlineNotificationRules() throws Exception {
        // The app not running: PushActivity starts MainActivity once, at the bottom of a new task, with the news.
        ActivityStackManager.getInstance().getActivityStack().clear();
        // With the activity stack cleared, as if the app were not running, `PushActivity` must
        // start `MainActivity` itself.
        Robolectric.buildActivity(PushActivity.class, new Intent().putExtra("summary", "{\"detail_id\":9,\"flag\":0}")).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, app.getNextStartedActivity()).setup();
        // Only one activity was started.
        assertNull(app.getNextStartedActivity());
        waitUntil("the news of the offline notification", () -> showsNews(main.get(), "图书馆延长夜间开放时间"));
        // No detail id in the summary, or extras that are not numbers: nothing opens.
        Robolectric.buildActivity(PushActivity.class, new Intent().putExtra("summary", "{\"detail_id\":0,\"flag\":0}")).setup();
        // A `flag` of "x" is not a number; together with the `detail_id` of 0 above, neither
        // intent may start anything.
        Robolectric.buildActivity(PushActivity.class, new Intent().putExtra("summary", "天气")
                .putExtra("detail_id", "9").putExtra("flag", "x").putExtra("url_to", "0")).setup();
        assertNull(app.getNextStartedActivity());
    }
}
