/*
 * Runs on the UI thread to set a downloaded file as the text view's start drawable, drawn at its
 * intrinsic size.
 */
package app.main;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.io.File;

public final class IconSetRunnable implements Runnable {
    public final TextView textView;
    public final File file;

    public IconSetRunnable(TextView textView, File file) {
        this.textView = textView;
        this.file = file;
    }

    @Override
    public final void run() {
        TextView tv = this.textView;
        File file = this.file;

        // createFromPath returns null when the file cannot be decoded, and passing null then
        // clears the start drawable.
        Drawable bitmap = BitmapDrawable.createFromPath(file.getAbsolutePath());
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(bitmap,
                null, null, null);
    }
}
