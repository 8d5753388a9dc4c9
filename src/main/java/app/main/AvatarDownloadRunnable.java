/*
 * Runnable that downloads the image at url through CoverImageLoader, using the fragment's context.
 * It hands the resulting file to AvatarFileCallback, which sets it as the text view's leading
 * drawable on the UI thread.
 */
package app.main;

import android.widget.TextView;

import cn.zaldavex.back.ui.block.main.ContainerFragment;
import cn.pelnevik.lib.imageloader.CoverImageLoader;

public final class AvatarDownloadRunnable implements Runnable {
    public final ContainerFragment fragment;
    public final String url;
    public final TextView textView;

    public AvatarDownloadRunnable(ContainerFragment fragment, String url, TextView textView) {
        this.fragment = fragment;
        this.url = url;
        this.textView = textView;
    }

    @Override
    public final void run() {
        ContainerFragment fragment = this.fragment;
        String url = this.url;
        TextView textView = this.textView;

        CoverImageLoader.getInstance().downloadImg(fragment.getContext(), url, new AvatarFileCallback(textView));
    }
}
