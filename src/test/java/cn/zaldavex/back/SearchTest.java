/*
 * Robolectric tests for the search page, reached by navigating to `R.id.SearchFragment` from the
 * main page through `openSearch`. They type a keyword, trigger the search from the button or the
 * keyboard, and poll the results list's adapter and views. The tests cover paging,
 * pull-to-refresh, highlighting, the no-result message, the clear button, back navigation and
 * recreating the activity. `shows` finds the no-result text anywhere inside the list's view tree.
 */
package cn.zaldavex.back;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.zaldavex.back.ui.block.main.ContainerFragment;
import cn.zaldavex.back.ui.block.search.SearchFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Search, opened as its destination of the navigation graph. */
public class SearchTest extends AppTest {

    /** "地铁" is in 16 titles: ten shown with the keyword coloured, six more on scrolling; a result opens. */
    @Test
    public void searchShowsHighlightedPagesAndOpensAResult() throws Exception {
        MainActivity activity = openSearch(launch(true));
        EditText input = activity.findViewById(R.id.search_input_et);
        input.setText("地铁");
        activity.findViewById(R.id.search_btn).performClick();
        SuperRecyclerView list = activity.findViewById(R.id.search_result_list_view);
        // The first page holds 10 of the 16 matching titles.
        waitUntil("the first page", () -> list.getAdapter().getDataList().size() == 10);
        for (Object item : list.getAdapter().getDataList()) {
            assertTrue(((NewsListItemEntity) item).getNews_title().contains("地铁"));
        }
        RecyclerView rv = list.getRecyclerView();
        waitUntil("the rows", () -> rv.findViewHolderForAdapterPosition(0) != null);
        TextView title = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.news_search_result_title);
        Spanned text = (Spanned) title.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Exactly one coloured span in the first title, and it covers only the keyword.
        assertEquals(1, spans.length);
        assertEquals("地铁", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertTrue(text.toString().endsWith("地铁新线路开通首日客流平稳"));

        // Scrolling past the end loads the second page: 16 − 10 = 6 more results.
        rv.scrollBy(0, 100000);
        waitUntil("the second page", () -> list.getAdapter().getDataList().size() == 16);
        // Pulling the list searches the same words again, from the first page.
        rv.scrollToPosition(0);
        // Waits until the list can no longer scroll up, because a pull refreshes only from the
        // top.
        waitUntil("the top", () -> !rv.canScrollVertically(-1));
        SubjectTest.pull(list);
        // The refresh repeats the same keyword from page one, so the count returns to 10.
        waitUntil("the refreshed first page", () -> !list.isRefreshing() && list.getAdapter().getDataList().size() == 10);

        rv.scrollToPosition(0);
        waitUntil("the first row", () -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil("the news page", () -> current(activity) instanceof DetailFragment);
        // The first result opens news 3, passed in the fragment's "data" argument.
        assertEquals(3L, ((NewsListItemEntity) current(activity).requireArguments().getSerializable("data")).getNews_id());
    }

    /** An empty keyword is refused, an unknown one says so in place of the results, clear empties the input, back leaves. */
    @Test
    public void emptyUnknownClearAndBack() throws Exception {
        MainActivity activity = openSearch(launch(true));
        EditText input = activity.findViewById(R.id.search_input_et);
        SuperRecyclerView list = activity.findViewById(R.id.search_result_list_view);
        // With an empty input the click only shows a toast, checked at once without waiting.
        activity.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        input.setText("地铁");
        activity.findViewById(R.id.search_btn).performClick();
        waitUntil("the results", () -> list.getAdapter().getDataList().size() == 10);

        input.setText("火星");
        View clear = activity.findViewById(R.id.iv_clear);
        // The clear button is shown while the input holds text.
        assertTrue(clear.isShown());
        activity.findViewById(R.id.search_btn).performClick();
        waitUntil("the no-result message", () -> shows(list, "没有找到“火星”相关结果"));
        // An unknown keyword hides the list and shows the message in its place.
        assertFalse(list.getRecyclerView().isShown());
        input.setText("地铁");
        activity.findViewById(R.id.search_btn).performClick();
        // A known keyword brings the list back and removes the no-result message.
        waitUntil("the results again", () -> list.getRecyclerView().isShown() && !shows(list, "没有找到“火星”相关结果"));

        clear.performClick();
        assertEquals("", input.getText().toString());
        assertFalse(clear.isShown());

        activity.findViewById(R.id.search_back_btn).performClick();
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
    }

    /** After a recreate the input still shows its clear button and searches from the keyboard. */
    @Test
    public void theInputWorksAfterARecreate() throws Exception {
        ActivityController<? extends Activity> app = launch(true);
        MainActivity first = openSearch(app);
        ((EditText) first.findViewById(R.id.search_input_et)).setText("地铁");
        first.findViewById(R.id.search_btn).performClick();
        waitUntil("the results", () -> ((SuperRecyclerView) first.findViewById(R.id.search_result_list_view)).getAdapter().getDataList().size() == 10);
        // Recreating builds a new `MainActivity`, so the test reads it from the controller again
        // and waits for the restored search page.
        app.recreate();
        MainActivity activity = (MainActivity) app.get();
        waitUntil("the search page again", () -> current(activity) instanceof SearchFragment && current(activity).getView() != null);
        EditText input = activity.findViewById(R.id.search_input_et);
        // Emptying the input first makes the next change go from empty to non-empty, and the clear
        // button's visibility is checked after that change.
        input.setText("");
        input.setText("火星");
        assertTrue(activity.findViewById(R.id.iv_clear).isShown());
        // The keyboard's search action runs the same search as the button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the no-result message", () -> shows(activity.findViewById(R.id.search_result_list_view), "没有找到“火星”相关结果"));
    }

    private static MainActivity openSearch(ActivityController<? extends Activity> app) throws Exception {
        MainActivity activity = (MainActivity) app.get();
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
        activity.navigateTo(R.id.SearchFragment, null);
        // A non-null view is required so that `findViewById` on the activity reaches the
        // fragment's views.
        waitUntil("the search page", () -> current(activity) instanceof SearchFragment && current(activity).getView() != null);
        return activity;
    }

    /** True when a shown text view under root (an EmptyMessageView) has the text. */
    private static boolean shows(View root, String text) {
        // Depth-first: a `TextView` matches only when shown and its text is exactly equal. Groups
        // return on the first matching child, and any other view gives false.
        if (root instanceof TextView) {
            return root.isShown() && text.equals(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
