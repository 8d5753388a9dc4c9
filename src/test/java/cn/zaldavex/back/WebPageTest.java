/*
 * Checks the in-app web page, reached four ways: tapping the splash link ad,
 * MainActivity.openWebView before and after privacy consent, a link inside an article's content
 * web view, and WebViewActivity started with or without a url extra. Robolectric's WebView shadow
 * records the last loaded URL and the installed clients. The tests call those clients' callbacks
 * directly to stand for a received title, tel: and mailto: links, and link taps. Finding an
 * article by its title reuses VideoTest's text helpers.
 */
package cn.zaldavex.back;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.pelnevik.lib.views.utils.PrivacyUtil;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.activity.WebViewActivity;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.zaldavex.back.ui.block.main.ContainerFragment;
import cn.zaldavex.back.ui.block.webview.WebViewFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app web page. */
public class WebPageTest extends AppTest {

    /**
     * Text of the toolbar title inside the given page view.
     */
    private static String title(View page) {
        return ((TextView) page.findViewById(R.id.lib_textView_myTitle)).getText().toString();
    }

    @Test
    public void linkAdOpensTheWebPage() throws Exception {
        MainActivity activity = (MainActivity) launch(true).get();
        View ad = activity.findViewById(R.id.splash_ad_container);
        // The ad can be shown before its click listener is set, so the test waits for both.
        waitUntil("the link ad", () -> shown(ad) && ad.hasOnClickListeners());
        ad.performClick();
        waitUntil("the web page", () -> current(activity) instanceof WebViewFragment);
        View page = current(activity).requireView();
        WebView web = page.findViewById(R.id.back_cover_webview);
        // The shadow records the requested URL, and no real page is fetched.
        assertEquals(server.baseUrl() + "files/page.html", shadowOf(web).getLastLoadedUrl());

        // The page's title goes to the toolbar.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "News");
        assertEquals("News", title(page));

        // tel: and mailto: links go to their apps.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A true result means the WebView does not load the URL itself. getNextStartedActivity
        // removes the intent it returns, so the next call gets the mailto one.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals(Uri.parse("tel:10086"), dial.getData());
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:news@example.com"));
        assertEquals(Uri.parse("mailto:news@example.com"), shadowOf(activity).getNextStartedActivity().getData());

        // The ad's share information gives a share button.
        View share = page.findViewById(R.id.lib_img_item_right);
        assertTrue(shown(share));
        share.performClick();
        // The share menu is a dialog. It is dismissed so it does not cover the page before the
        // back button is tapped.
        waitUntil("the share menu", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Back closes it.
        page.findViewById(R.id.lib_img_back).performClick();
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
    }

    @Test
    public void theUserAgentNamesTheAppOnlyAfterConsent() throws Exception {
        // Without consent at launch, the first page's user agent lacks the app's token. The
        // consent is given only before the second page is opened.
        MainActivity activity = (MainActivity) launch(false).get();
        activity.openWebView(server.baseUrl() + "files/page.html");
        waitUntil("the web page", () -> current(activity) instanceof WebViewFragment);
        WebView web = current(activity).requireView().findViewById(R.id.back_cover_webview);
        assertFalse(web.getSettings().getUserAgentString().contains(" PelneVik/"));
        PrivacyUtil.getInstance().setPrivacyShowed(context());
        activity.openWebView(server.baseUrl() + "files/page.html");
        // The second page uses the same view id, so comparing with the first WebView instance is
        // what tells it apart.
        waitUntil("the second web page", () -> current(activity).requireView().findViewById(R.id.back_cover_webview) != web);
        WebView consented = current(activity).requireView().findViewById(R.id.back_cover_webview);
        assertTrue(consented.getSettings().getUserAgentString().contains(" PelneVik/1.2.12"));
    }

    @Test
    public void linkInADetailOpensTheWebPage() throws Exception {
        MainActivity activity = (MainActivity) launch(true).get();
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
        View root = activity.getWindow().getDecorView();
        waitUntil("the news list", () -> VideoTest.scrolledTo(root, "城市公园春季开放新区域"));
        View item = VideoTest.withText(root, "城市公园春季开放新区域");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        waitUntil("the article", () -> current(activity) instanceof DetailFragment);
        View article = current(activity).requireView();
        View list = article.findViewById(R.id.detail_list_view);
        // The article's content WebView is a list item that exists only once scrolled into view,
        // so each check scrolls a further 10 px.
        waitUntil("its content", () -> {
            list.scrollBy(0, 10);
            return article.findViewById(R.id.detail_webview) != null;
        });
        WebView content = article.findViewById(R.id.detail_webview);
        // Pictures waiting for their copy show the bundled cover.
        assertNotNull(shadowOf(content).getWebViewClient().shouldInterceptRequest(content, "file:///default_cover"));
        String link = server.baseUrl() + "files/page.html?from=article";
        // The return value is not checked; the test looks for the navigation to the web page
        // instead.
        shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, link);
        waitUntil("the web page", () -> current(activity) instanceof WebViewFragment);
        View page = current(activity).requireView();
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.back_cover_webview)).getLastLoadedUrl());
        // Unlike the ad's page, a page opened from an article link shows no share button.
        assertFalse(shown(page.findViewById(R.id.lib_img_item_right)));
        // Going back returns to the article, so the web page was opened on top of it.
        activity.onBackPressed();
        waitUntil("the article again", () -> current(activity) instanceof DetailFragment);
    }

    @Test
    public void webViewActivityShowsTheUrlOfItsIntent() throws Exception {
        String url = server.baseUrl() + "files/page.html";
        // setup() takes the activity through create, start and resume with the given intent.
        Activity withUrl = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(context(), WebViewActivity.class).putExtra("url", url)).setup().get();
        waitUntil("the web page", () -> withUrl.findViewById(R.id.back_cover_webview) != null);
        assertEquals(url, shadowOf((WebView) withUrl.findViewById(R.id.back_cover_webview)).getLastLoadedUrl());
        assertFalse(withUrl.isFinishing());
        withUrl.findViewById(R.id.lib_img_back).performClick();
        waitUntil("closed", withUrl::isFinishing);

        Activity without = Robolectric.buildActivity(WebViewActivity.class, new Intent(context(), WebViewActivity.class)).setup().get();
        // Without a url extra, the activity finishes itself during setup.
        assertTrue(without.isFinishing());
    }
}
