/*
 * Robolectric tests for analytics records. Pages write rows into the `record_list` table; those
 * rows are uploaded to the server's track records when the activity pauses, and deleted once sent,
 * but only when `launch` is given consent. `records` reads the table directly through
 * `DatabaseHelper.instance`, and `row` builds the "w a " prefix that rows are matched against.
 */
package cn.zaldavex.back;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.analytics.Analytics;
import app.analytics.Analytics.EventSource;
import app.analytics.Analytics.EventType;
import app.db.DatabaseHelper;
import cn.pelnevik.lib.views.tablayout.TabLayout;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.zaldavex.back.ui.block.main.ContainerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Analytics rows in record_list, reading time, and their upload on pause after consent. */
public class RecordsTest extends AppTest {


    @Test
    public void pagesRecordEventsThatArePausedOutToTheServerAndDeleted() throws Exception {
        Analytics.isReady.set(true); // as in a new process, whatever an earlier test left in flight
        // Later `records(start)` calls select rows by `t >= start`, which leaves out rows from
        // earlier tests.
        long start = System.currentTimeMillis();
        ActivityController<? extends Activity> controller = launch(true);
        MainActivity activity = (MainActivity) controller.get();
        MainPageTest.settle("the image ad", () -> MainPageTest.shown(current(activity).requireView().findViewById(R.id.splash_ad_image_view)));
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment
                && ((ContainerFragment) current(activity)).adapter.getCount() == 3);
        ContainerFragment main = (ContainerFragment) current(activity);
        RecyclerView news = MainPageTest.listOf(main, 0).getRecyclerView();
        waitUntil("the first news", () -> news.findViewHolderForAdapterPosition(0) != null);
        news.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil("the detail", () -> current(activity) instanceof DetailFragment);
        long opened = System.currentTimeMillis();
        // At least a second on the detail page gives a reading time whose first digit is non-zero,
        // as the regex below requires.
        waitUntil("a second of reading", () -> System.currentTimeMillis() - opened >= 1000);
        activity.onBackPressed();
        waitUntil("the main page", () -> current(activity) == main);
        TabLayout tabs = main.requireView().findViewById(R.id.tabs);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        String read = row(EventSource.NEWS_DETAIL, EventType.READ_TIME);
        String channel = row(EventSource.PAGE_HOME, EventType.HOME_CHANNEL_LOAD);
        waitUntil("the records", () -> records(start).stream().anyMatch(r -> r.startsWith(read))
                && records(start).stream().anyMatch(r -> r.startsWith(channel)));

        List<String> rows = records(start);
        // Each row reads as "w a o vno os": the ad-result row for ad 1 must carry exactly this
        // payload, version and OS.
        assertTrue(rows.stream().anyMatch(r -> r.equals(row(EventSource.SPLASH, EventType.GET_AD_RESULT) + "{\"adId\":1} 1.2.12 android")));
        assertTrue(rows.stream().anyMatch(r -> r.startsWith(channel) && r.contains("\"channelId\":2") && r.contains("\"channelName\":\"视频\"")));
        assertTrue(rows.stream().anyMatch(r -> r.startsWith(read) && r.contains("\"newsId\":1") && r.matches(".*\"time\":[1-9].*")));

        // The upload made on pause is appended after the existing track records, so it is read at
        // index `sent`.
        int sent = server.store.trackRecords().size();
        controller.pause();
        // `records(0)` checks the whole table, so an empty result means every row was deleted
        // after upload.
        waitUntil("the records sent and deleted", () -> server.store.trackRecords().size() > sent && records(0).isEmpty());
        String track = server.store.trackRecords().get(sent);
        // In the uploaded JSON the field `o` is itself a JSON string, so its inner quotes appear
        // escaped.
        assertTrue(track, track.contains("\"a\":3,\"o\":\"{\\\"newsId\\\":1") && track.contains("\"a\":5,\"o\":\"{\\\"adId\\\":1}\",\"os\":\"android\"")
                && track.contains("\"vno\":\"1.2.12\",\"w\":2"));
    }

    @Test
    public void withoutConsentNothingIsSent() throws Exception {
        // `launch(false)` starts the app without consent.
        ActivityController<? extends Activity> controller = launch(false);
        MainActivity activity = (MainActivity) controller.get();
        String ad = row(EventSource.SPLASH, EventType.GET_AD_RESULT);
        waitUntil("the ad record", () -> records(0).stream().anyMatch(r -> r.startsWith(ad)));
        int sent = server.store.trackRecords().size();
        List<String> kept = records(0);
        controller.pause();
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
        // Pausing without consent sends nothing and deletes none of the rows that were already
        // there.
        assertEquals(sent, server.store.trackRecords().size());
        assertTrue(records(0).containsAll(kept));
    }

    private static String row(EventSource where, EventType what) {
        // Enum ordinals are the stored `w` and `a` numbers. The trailing space keeps a prefix such
        // as "1 2 " from matching a row that starts "1 20".
        return where.ordinal() + " " + what.ordinal() + " ";
    }

    /** The record_list rows written since this time, oldest first, as "w a o vno os". */
    private static List<String> records(long since) {
        List<String> rows = new ArrayList<>();
        // Rows come back ordered by `t`, oldest first, and `since` is bound as a query parameter.
        try (Cursor c = DatabaseHelper.instance.getReadableDatabase().rawQuery("SELECT w, a, o, vno, os FROM record_list WHERE t >= ? ORDER BY t",
                new String[]{String.valueOf(since)})) {
            while (c.moveToNext()) {
                rows.add(c.getInt(0) + " " + c.getInt(1) + " " + c.getString(2) + " " + c.getString(3) + " " + c.getString(4));
            }
        }
        return rows;
    }
}
