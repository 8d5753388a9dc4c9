/*
 * Opens the gallery screen when a picture inside the article web view is tapped. It reads the
 * picture URL list kept by its WebViewHolder. When the tapped position lies inside that list and
 * the view's context is a MainActivity, it navigates to GalleryFragment with the whole list under
 * "pic" and the index under "pos".
 */
package app.ui.news.detail.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.pelnevik.lib.views.webview.CoverWebView;

public final class ImageItemClickListener implements CoverWebView.ImageItemListener {
    public final WebViewHolder holder;
    public final View view;

    public ImageItemClickListener(WebViewHolder webViewHolder, View view) {
        this.holder = webViewHolder;
        this.view = view;
    }

    @Override
    public final void onClick(int position) {
        WebViewHolder webViewHolder = this.holder;
        View view = this.view;
        if (webViewHolder.imageUrls != null) {
            // With five URLs, positions 0 to 4 open the gallery and 5 or more do nothing.
            if (position < webViewHolder.imageUrls.length) {
                Context context = view.getContext();
                // Opens the gallery at the tapped picture
                if (context instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) context;
                    String[] picUrls = webViewHolder.imageUrls;
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("pic", picUrls);
                    bundle.putInt("pos", position);
                    mainActivity.navigateTo(R.id.GalleryFragment, bundle);
                }
            }
        }
    }
}
