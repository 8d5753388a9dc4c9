/*
 * Launches the app from its launcher intent with consent already given, waits until the main
 * page's ContainerFragment is shown, then draws the window's decor view into a bitmap and writes
 * it as a PNG under target. The test passes once that file exists with a non-zero length.
 */
package cn.zaldavex.back;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.block.main.ContainerFragment;

import static org.junit.Assert.assertTrue;

/** The README's start command: the app from its launcher up to the main page, saved as a PNG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test
    public void startsIntoTheMainPage() throws Exception {
        MainActivity activity = (MainActivity) launch(true).get();
        waitUntil("the main page", () -> current(activity) instanceof ContainerFragment);
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so it captures the whole window as
        // drawn.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "main-page.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(new File("target", "main-page.png").length() > 0);
    }
}
