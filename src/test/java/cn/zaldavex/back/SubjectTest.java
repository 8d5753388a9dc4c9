/*
 * Tests the subject page and the subject card in channel lists. channelList picks a channel tab
 * and waits until its NewsListFragment holds the subject's card, and openSubject clicks that card.
 * ids reduces the adapter's rows to ids, so contents compare as lists, and row scrolls a position
 * into view to reach its view. pull fakes a drag that must start a refresh. The tests rely on the
 * server store's fixed data and on setDown and reset to make a page fail.
 */
package cn.zaldavex.back;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.news.list.NewsListFragment;
import app.news.list.NewsListHolder;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;
import cn.pelnevik.lib.views.tablayout.TabLayout;
import cn.pelnevik.lib.views.view.CoverToolBarLayout;
import cn.zaldavex.back.data.entity.channel.ChannelEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.block.main.ContainerFragment;
import cn.zaldavex.back.ui.block.subject.SubjectHomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The subject page, opened from its card in a channel list. */
public class SubjectTest extends AppTest {

    /** Flag 13 (subject 901 in the first channel): header, news, title fade, load more, refresh, share. */
    @Test
    public void plainSubjectListsItsNewsAndPages() throws Exception {
        // Tab index 0 is channel 1, which holds subject 901.
        MainActivity activity = openSubject(0, 901);
        SuperRecyclerView list = activity.findViewById(R.id.subject_home_list);
        // The first page gives 16 rows, and id 101 first stands for the header row.
        waitUntil("the subject's first page", () -> list.getAdapter().getDataList().size() == 16);
        assertEquals(List.of(101L, 3L, 4L, 5L, 6L, 51L), ids(list).subList(0, 6));
        TextView name = row(list, 0).findViewById(R.id.subject_image_and_name_vw_title);
        assertEquals("地铁新线路专题", name.getText().toString());
        CoverToolBarLayout toolbar = activity.findViewById(R.id.subject_home_toolbar);
        assertEquals("地铁新线路专题", toolbar.getTextViewTitle().getText().toString());

        RecyclerView rv = list.getRecyclerView();
        rv.scrollBy(0, 20);
        // After a 20 px scroll the toolbar title is still fully transparent; 300 px more starts
        // its fade-in.
        assertEquals(0f, toolbar.getTextViewTitle().getAlpha(), 0f);
        rv.scrollBy(0, 300);
        assertTrue(toolbar.getTextViewTitle().getAlpha() > 0f);

        // A page that fails is asked for again by the next scroll.
        server.store.setDown("getSubject");
        // The large scroll reaches the end and asks for the next page while getSubject is down.
        // The test then waits 1.5 s of wall-clock time for that request to fail before the store
        // is reset.
        rv.scrollBy(0, 100000);
        long failed = System.currentTimeMillis() + 1500;
        waitUntil("the failed page", () -> System.currentTimeMillis() > failed);
        server.store.reset();
        // Moving up and down again makes the list ask for the page once more. It now succeeds with
        // one row, 17 in all, whose id is 62.
        rv.scrollBy(0, -200);
        rv.scrollBy(0, 100000);
        waitUntil("the second page", () -> list.getAdapter().getDataList().size() == 17);
        assertEquals(62L, ids(list).get(16).longValue());

        rv.scrollToPosition(0);
        // pull only works from the top, so the wait checks that the list cannot scroll up any
        // further.
        waitUntil("the top", () -> !rv.canScrollVertically(-1));
        pull(list);
        // The refresh replaces both pages with the first, back to 16 rows.
        waitUntil("the refreshed first page", () -> !list.isRefreshing() && list.getAdapter().getDataList().size() == 16);

        // The right icon of the subject toolbar opens the share menu.
        toolbar.findViewById(R.id.lib_img_item_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareMenuDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Flag 30 (subject 902 in the third channel): category rows, and "more" loads the rest of one. */
    @Test
    public void categorisedSubjectShowsCategoriesAndMore() throws Exception {
        MainActivity activity = openSubject(2, 902);
        SuperRecyclerView list = activity.findViewById(R.id.subject_home_list);
        waitUntil("the categories", () -> list.getAdapter().getDataList().size() == 12);
        // header, category 1 with six news and its "more" row, category 2 with both its news
        assertEquals(List.of(101L, 1L, 31L, 32L, 33L, 34L, 35L, 36L, 1L, 2L, 39L, 40L), ids(list));
        // In the ids, index 8 (id 1) is category 1's more row and index 9 (id 2) is category 2's
        // name row.
        TextView category = row(list, 9).findViewById(R.id.subject_home_category_name);
        assertEquals("专家访谈", category.getText().toString());
        // More loads the rest of category 1. The more row goes and 37 and 38 follow 36, so the
        // count moves from 12 to 13 and category 2's row shifts to index 10.
        row(list, 8).findViewById(R.id.subject_home_category_get_more_btn).performClick();
        waitUntil("the rest of category 1", () -> list.getAdapter().getDataList().size() == 13);
        assertEquals(List.of(36L, 37L, 38L, 2L), ids(list).subList(7, 11));
    }

    /** A subject entry of another flag is refused and the page closes; an unknown subject offers a retry. */
    @Test
    public void badEntriesAreRefused() throws Exception {
        MainActivity activity = (MainActivity) launch(true).get();
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
        // Flag 17 is neither 13 nor 30, the flags of the subjects above, and the page refuses it
        // and goes back.
        NewsListItemEntity item = new NewsListItemEntity(901, 17, "地铁新线路专题");
        item.setSubject_id(901);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        activity.navigateTo(R.id.SubjectHomeFragment, bundle);
        waitUntil("the refusal", () -> "无效的专题数据".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the main page again", () -> current(activity) instanceof ContainerFragment);

        item.setSubject_id(999);
        // With flag 13 but subject 999, which the store lacks, the page stays and shows its empty
        // view for a retry.
        item.setFlag(13);
        activity.navigateTo(R.id.SubjectHomeFragment, bundle);
        waitUntil("the error view", () -> shown(activity.findViewById(R.id.aux_empty_view)));
        assertTrue(current(activity) instanceof SubjectHomeFragment);
    }

    /** A card bound again, as on recycling, to a subject without news keeps none of its old rows. */
    @Test
    public void aRecycledCardDropsTheRowsOfItsLastSubject() throws Exception {
        SuperRecyclerView list = channelList((MainActivity) launch(true).get(), 0, 901);
        int position = ids(list).indexOf(901L);
        View card = row(list, position);
        LinearLayout rows = card.findViewById(R.id.news_list_subject_news_container);
        // Subject 901's card holds three news rows in its container.
        assertEquals(3, rows.getChildCount());
        NewsListItemEntity empty = (NewsListItemEntity) list.getAdapter().getDataList().get(position);
        // The entity's sub list is emptied and the holder is bound again at the same position, as
        // recycling would. The container must then be cleared rather than keep the three old rows.
        empty.setSub_list(new ArrayList<>());
        ((NewsListHolder) list.getRecyclerView().getChildViewHolder(card)).bind(position, empty);
        assertEquals(0, rows.getChildCount());
    }

    /** Starts the app, shows the channel tab at index tab and taps the card of the subject. */
    private static MainActivity openSubject(int tab, long subjectId) throws Exception {
        MainActivity activity = (MainActivity) launch(true).get();
        SuperRecyclerView list = channelList(activity, tab, subjectId);
        row(list, ids(list).indexOf(subjectId)).performClick();
        waitUntil("the subject page", () -> current(activity) instanceof SubjectHomeFragment);
        return activity;
    }

    /** The news list of the channel tab at index tab, once it shows the card of the subject. */
    private static SuperRecyclerView channelList(MainActivity activity, int tab, long subjectId) {
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
        Fragment container = current(activity);
        TabLayout tabs = container.requireView().findViewById(R.id.tabs);
        // The three channel tabs must exist before one can be clicked by index.
        waitUntil("the channel tabs", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(tab).view.performClick();
        SuperRecyclerView[] list = new SuperRecyclerView[1];
        waitUntil("the subject card", () -> {
            for (Fragment f : container.getChildFragmentManager().getFragments()) {
                if (f instanceof NewsListFragment && f.getView() != null
                        && ((ChannelEntity) f.requireArguments().getSerializable("section_number")).getChannel_id() == tab + 1) {
                    list[0] = f.requireView().findViewById(R.id.news_list_view);
                }
            }
            // The card must already be in the adapter data, not merely the list.
            return list[0] != null && ids(list[0]).contains(subjectId);
        });
        return list[0];
    }

    /** News ids of the rows; header rows count as their kind (101), category rows as their category id. */
    private static List<Long> ids(SuperRecyclerView list) {
        // The ids keep adapter order, so an indexOf result is an adapter position that row
        // accepts.
        return list.getAdapter().getDataList().stream()
                .map(o -> ((NewsListItemEntity) o).getUiKind() == 101 ? 101L : ((NewsListItemEntity) o).getNews_id())
                .collect(java.util.stream.Collectors.toList());
    }

    private static View row(SuperRecyclerView list, int position) {
        RecyclerView rv = list.getRecyclerView();
        // Scrolling first gets the row laid out; findViewHolderForAdapterPosition returns null for
        // rows that are not.
        rv.scrollToPosition(position);
        waitUntil("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger pulling the list down from its top. */
    static void pull(SuperRecyclerView list) {
        long t = SystemClock.uptimeMillis();
        // Down at y 10, then seven moves at y 40 to 400 in 60 px steps, each stamped y ms after
        // the down, then up at 400 after 500 ms.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 400; y += 60) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));
        // The refresh must have started by the time the finger lifts.
        assertTrue(list.isRefreshing());
    }
}
