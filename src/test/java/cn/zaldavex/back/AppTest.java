package cn.zaldavex.back;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.config.ApiConfig;
import cn.pelnevik.lib.views.utils.PrivacyUtil;
import cn.zaldavex.back.ui.activity.MainActivity;
import stubs.server.NewsServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as Android does, against the stand-in news server on a loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final NewsServer server = NewsServer.start(0);

    /** Each Robolectric sandbox has its own server; the app built in it must talk to that one. */
    @Before
    public void pointAtServer() {
        System.setProperty(ApiConfig.baseUrlProperty, server.baseUrl());
    }

    protected static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The launcher activity of the manifest, started from the launcher intent. */
    protected static ActivityController<? extends Activity> launch(boolean consented) throws Exception {
        if (consented) {
            PrivacyUtil.getInstance().setPrivacyShowed(context());
        }
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment now shown by MainActivity's navigation host. */
    protected static Fragment current(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static boolean shown(View view) {
        return view != null && view.isShown();
    }
}
