/*
 * Receives the downloaded avatar file and posts an IconSetRunnable to the UI thread, where view
 * changes must happen. A failed download is ignored, and the view keeps whatever it showed before.
 */
package app.main;

import android.widget.TextView;

import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.imageloader.CoverImageLoader;

import java.io.File;

public final class AvatarFileCallback implements CoverImageLoader.FileCallBack {
    public final TextView textView;

    public AvatarFileCallback(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onLoad(File file) {
        ThreadManager.getInstance().runInUIThread(new IconSetRunnable(textView, file));
    }

    @Override
    public void onLoadFail() {

    }
}
