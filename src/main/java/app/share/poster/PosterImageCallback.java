/*
 * Turns the downloaded cover file into a poster and passes it to the caller's callback. A
 * successful load decodes the file and draws on a worker thread, while a failed load draws from
 * the default poster image on the calling thread. The callback must be a PosterBitmapCallback.
 */
package app.share.poster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.imageloader.CoverImageLoader;

import app.analytics.PosterBitmapCallback;

import java.io.File;

public class PosterImageCallback implements CoverImageLoader.FileCallBack {

    public final PosterGenerator.PosterCallback callback;
    public final PosterGenerator generator;

    public PosterImageCallback(PosterGenerator posterGenerator, PosterGenerator.PosterCallback callback) {
        this.generator = posterGenerator;
        this.callback = callback;
    }

    @Override
    public void onLoad(final File local) {
        // Decoding runs on the loader's calling thread; an undecodable file yields null,
        // drawPoster then returns null, and the callback receives null.
        final Bitmap sourceBitmap = BitmapFactory.decodeFile(local.getAbsolutePath());
        ThreadManager.getInstance().runInThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // With a null callback, the poster is still drawn but discarded.
                        final Bitmap bitmap = PosterGenerator.drawPoster(generator, sourceBitmap);
                        if (callback != null) {
                            ((PosterBitmapCallback) callback).onBitmapReady(bitmap);
                        }
                    }
                }

        );

    }

    @Override
    public void onLoadFail() {
        // Unlike onLoad, nothing is drawn without a callback, and drawing runs synchronously on
        // the caller's thread.
        if (callback != null) {
            final Bitmap sourceBitmap = BitmapFactory.decodeResource(generator.context.getResources(), R.mipmap.default_img_poster);
            final Bitmap bitmap = PosterGenerator.drawPoster(generator, sourceBitmap);
            ((PosterBitmapCallback) callback).onBitmapReady(bitmap);
        }
    }
}
