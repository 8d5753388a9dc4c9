/*
 * Tests sharing from a news detail page. openNews launches the app and opens news 1, and openMenu
 * taps the share button and collects the menu's entries. The tests click entries and check toasts,
 * the clipboard, the poster bitmap and permission requests. Each platform entry ends in its
 * not-installed toast, so copying the link and the poster are the shares checked by their results.
 * A third test opens a news id the server lacks and expects the share button to refuse.
 */
package cn.zaldavex.back;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cover.util.AppHelper;
import cn.pelnevik.lib.third.share.PosterShareDialog;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.zaldavex.back.ui.block.main.ContainerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing from the detail bar. The Weibo SDK loads its Android native library in a class of its own;
 * instrumented, that class has the load skipped by Robolectric as Android's own classes have.
 */
public class ShareTest extends AppTest {

    /** Starts the app and opens news 1 from the list, waiting until its share information is in. */
    private static MainActivity openNews() throws Exception {
        MainActivity activity = (MainActivity) launch(true).get();
        // The list must be visible and have at least one laid-out child row; only laid-out
        // children are scanned below.
        waitUntil("the news list", () -> current(activity) instanceof ContainerFragment
                && shown(activity.findViewById(R.id.news_list_view))
                && ((SuperRecyclerView) activity.findViewById(R.id.news_list_view)).getRecyclerView().getChildCount() > 0);
        SuperRecyclerView list = activity.findViewById(R.id.news_list_view);
        RecyclerView rv = list.getRecyclerView();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each child is mapped to its adapter position to read its entity, since child index
            // and adapter position can differ. Only the row of news 1 is clicked; if it is not
            // laid out, nothing opens.
            if (((NewsListItemEntity) list.getAdapter().getDataList().get(rv.getChildAdapterPosition(rv.getChildAt(i)))).getNews_id() == 1) {
                rv.getChildAt(i).performClick();
            }
        }
        // The share information reaches the view model's shareLiveData after the page opens, and
        // the share button depends on it, as the last test shows.
        waitUntil("the share information", () -> current(activity) instanceof DetailFragment
                && ((DetailFragment) current(activity)).getViewModel().shareLiveData.getValue() != null);
        return activity;
    }

    /** Taps share in the detail bar and returns the menu's entries by name. */
    private static List<View> openMenu(MainActivity activity, List<String> names) {
        activity.findViewById(R.id.share).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.list);
        // The menu's RecyclerView fills in only after the dialog shows, so the wait needs both.
        waitUntil("the share menu", () -> menu.isShowing() && items.getChildCount() > 0);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            // Views and names are added in the same order, so the index of a name in names is the
            // index of its view.
            views.add(items.getChildAt(i).findViewById(R.id.rl_item));
            names.add(((TextView) items.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return views;
    }

    @Test
    public void sharesANewsItemThroughEachPlatform() throws Exception {
        MainActivity activity = openNews();
        List<String> names = new ArrayList<>();
        openMenu(activity, names);
        assertEquals(Arrays.asList("海报分享", "微信", "朋友圈", "QQ", "QQ空间", "微博", "钉钉", "复制链接"), names);
        // toasts[i - 1] pairs with names.get(i). Entry 0, the poster, is skipped by the loop and
        // tested on its own.
        String[] toasts = {"未安装微信", "未安装微信", "未安装QQ", "未安装QQ", "未安装微博", "未安装钉钉或版本不支持", "链接已复制"};
        for (int i = 1; i < names.size(); i++) {
            // A fresh menu is opened for each click, and its views are used, not those of the
            // first menu.
            openMenu(activity, new ArrayList<>()).get(i).performClick();
            assertEquals(names.get(i), toasts[i - 1], ShadowToast.getTextOfLatestToast());
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts the server page of news 1 on the clipboard.
        assertEquals(server.baseUrl() + "files/page.html?news_id=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharesAPosterWithItsQrCode() throws Exception {
        MainActivity activity = openNews();
        List<String> names = new ArrayList<>();
        List<View> items = openMenu(activity, names);
        items.get(names.indexOf("海报分享")).performClick();
        waitUntil("the poster dialog", () -> ShadowDialog.getLatestDialog() instanceof PosterShareDialog && ShadowDialog.getLatestDialog().isShowing());
        PosterShareDialog dialog = (PosterShareDialog) ShadowDialog.getLatestDialog();
        Bitmap poster = ((BitmapDrawable) dialog.mPosterImageIv.getDrawable()).getBitmap();
        assertEquals(1080, poster.getWidth());
        // The pixels are copied with a stride of 1080, the poster's width, into an ARGB array of
        // the kind RGBLuminanceSource reads. The QR code must decode to the same link that copy
        // link produces.
        int[] pixels = new int[1080 * poster.getHeight()];
        poster.getPixels(pixels, 0, 1080, 0, 0, 1080, poster.getHeight());
        // The sample point is at the horizontal middle, 400 px down.
        assertEquals("the news image at the poster's top", 0xff28a050, poster.getPixel(540, 400));
        assertEquals(server.baseUrl() + "files/page.html?news_id=1", new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(1080, poster.getHeight(), pixels)))).getText());

        dialog.findViewById(R.id.share_wechat).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // The next button is clicked on this same dialog instance, so it is shown again first.
        dialog.show();
        waitUntil("the poster dialog again", dialog::isShowing);
        dialog.findViewById(R.id.share_qq).performClick();
        // The first share to QQ asks for write and then read storage permission, in that order,
        // before anything is shared.
        waitUntil("the storage permission asked", () -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Once the permissions are granted through the shadow application, the same click goes on
        // to the not-installed toast.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        dialog.show();
        waitUntil("the poster dialog again", dialog::isShowing);
        dialog.findViewById(R.id.share_qq).performClick();
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareMenuWithoutShareInformationSaysSo() throws Exception {
        // A news item the server no longer has (as a push may open it): its share information never arrives.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(context(), MainActivity.class)
                .putExtra("data", AppHelper.createNewsItem(999, 0))).setup().get();
        waitUntil("the detail page", () -> current(activity) instanceof DetailFragment);
        activity.findViewById(R.id.share).performClick();
        assertEquals("分享信息异常", ShadowToast.getTextOfLatestToast());
        // Only the error toast appears; no share menu is showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareMenuDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
