/*
 * Common base for the app's activities. onCreate runs the subclass's initViews, then sets the
 * layout from getLayoutId and applies the status bar style, then registers the activity in
 * ActivityHolder; onDestroy removes it again. Back presses pop the subclass's NavController when
 * shouldHandleBack returns true. Each onPause, once the privacy prompt has been shown, schedules
 * the shared RecordLoadTask through ThreadManager.
 */
package app.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.navigation.NavController;

import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.views.utils.PrivacyUtil;
import cn.pelnevik.lib.views.utils.StatusBarUtil;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.ActivityHolder;
import app.analytics.Analytics;
import app.analytics.RecordLoadTask;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Returned by getLastAttributes but not assigned in this class.
     */
    public WindowManager.LayoutParams lastAttributes;

    public int statusBarColor;

    public int pageIndex;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract boolean shouldHandleBack();

    public abstract NavController getNavController();

    public final WindowManager.LayoutParams getLastAttributes() {
        return lastAttributes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs before setLayout, so the content view from getLayoutId is not set yet
        // when subclasses initialise.
        initViews();
        setLayout();
        // The most recently created activity replaces any earlier one in the holder.
        ActivityHolder.getInstance().activity = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only if this activity is still the one registered at that moment.
        if (ActivityHolder.getInstance().activity == this) {
            ActivityHolder.getInstance().activity = null;
        }
    }

    public void setLayout() {
        setContentView(getLayoutId());
        setStatusBarStyle(false, false);
    }

    /**
     * Does nothing when immersion is off; otherwise the status bar becomes translucent, and a
     * fixed fallback color is applied if the dark-theme request fails.
     */
    public void setStatusBarStyle(boolean useDarkTheme, boolean needLubColor) {
        if (!StatusBarUtil.isShowImmersion()) {
            return;
        }
        // needLubColor is passed straight through as the root view's fits-system-windows setting.
        StatusBarUtil.setRootViewFitsSystemWindows(this, needLubColor);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, useDarkTheme)) {
            StatusBarUtil.setStatusBarColor(this, Color.parseColor("#55000000"));
        }
    }

    @Override
    public void onBackPressed() {
        if (shouldHandleBack()) {
            getNavController().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Until the privacy prompt has been shown, pausing schedules no record loading.
        if (!PrivacyUtil.getInstance().hasShowPrivacy(this)) {
            return;
        }
        Analytics analytics = Analytics.INSTANCE;
        //使用线程池
        try {
            // The same RecordLoadTask instance is reused on every pause.
            ThreadManager.getInstance().runInThread(RecordLoadTask.instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
