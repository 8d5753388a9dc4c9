/*
 * Runnable that draws a poster from a source bitmap with the drawer and passes the result to an
 * optional callback, so both the drawing and the callback run on whichever thread executes the
 * task.
 */
package app.poster;

import android.graphics.Bitmap;

import cn.pelnevik.lib.third.util.DrawPosterImageUtil;

public final class PosterDrawTask implements Runnable {
    public final DrawPosterImageUtil drawer;
    public final Bitmap bitmap;
    public final DrawPosterImageUtil.GetPosterBitmap callback;

    public PosterDrawTask(DrawPosterImageUtil drawer, Bitmap bitmap, DrawPosterImageUtil.GetPosterBitmap callback) {
        this.drawer = drawer;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void run() {
        DrawPosterImageUtil drawer = this.drawer;
        Bitmap bitmap = this.bitmap;
        DrawPosterImageUtil.GetPosterBitmap callback = this.callback;
        // The poster is drawn even when callback is null; a null drawer throws
        // NullPointerException here.
        Bitmap posterImage = drawer.getPosterImage(bitmap);
        if (callback != null) {
            callback.onResult(posterImage);
        }
    }
}
