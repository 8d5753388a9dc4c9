/*
 * Base activity that runs a template lifecycle: onCreate may keep the screen on, applies the
 * theme, sets up the locale, joins the activity stack and EventBus, then calls initParams,
 * initLayout and grayscale mode. initLayout sets the layout, binds ButterKnife, styles the status
 * bar, then calls initViews, initListener and, if requested, full-screen setup. Subclasses
 * customise it by overriding hooks such as getLayoutResId, initViews, isFullScreen and
 * getStatusBarColor. Locale handling is split between attachBaseContext, which chooses
 * currentLocaleType, and initLocale in onCreate and onStart, which applies it. onDestroy undoes
 * the stack and EventBus registration and clears keep-screen-on.
 */
package cn.pelnevik.lib.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import cn.pelnevik.lib.common.data.event.EmptyEvent;
import cn.pelnevik.lib.common.manager.LocaleManager;
import cn.pelnevik.lib.protocol.pipe.PipeManager;
import cn.pelnevik.lib.views.BaseViewInvokeHandler;
import cn.pelnevik.lib.views.ViewCustomData;
import cn.pelnevik.lib.views.manager.ActivityStackManager;
import cn.pelnevik.lib.views.utils.StatusBarUtil;
import cn.pelnevik.lib.views.utils.ThemeUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.insets.InsetsPaddingListener;

public class FMActivity extends AppCompatActivity {
    public final String TAG = this.getClass().getSimpleName();
    public static final int NONE = 0;
    public int mResId = NONE;
    public boolean isDefault = true;
    /**
     * Locale type chosen by getLocaleContext during attachBaseContext and reapplied by initLocale;
     * stays 1 if multi-language support is off.
     */
    private int currentLocaleType = 1;

    public void applyTheme() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate and before any layout is set; enableKeepScreenOn
        // is false when no view handler is registered.
        if (enableKeepScreenOn() && getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        super.onCreate(savedInstanceState);
        // applyTheme is empty here, so this only does something when a subclass overrides it and
        // leaves isDefault true.
        if (isDefault) {
            this.applyTheme();
        }
        if (LocaleManager.sSupportMultiLanguage) {
            // Only on API 24+ and only for activities reporting hasWebView, a throwaway WebView is
            // created and destroyed so that WebView initialisation has already run before
            // initLocale applies the locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && hasWebView()) {
                WebView ff = new WebView(this);
                ff.destroy();
            }
            initLocale();
        }
        // Pushed here and popped in onDestroy, so each instance stays on the stack from creation
        // until destruction.
        ActivityStackManager.getInstance().pushToStack(this);
        // EventBus.register needs at least one @Subscribe method on the class; onEventMainThread
        // below provides it.
        EventBus.getDefault().register(this);
        // initParams runs before initLayout, so subclasses can read intent extras before their
        // views are built.
        this.initParams();
        initLayout();
        showGray(ThemeUtil.isGray(this));
    }

    /**
     * Returns false when no BaseViewInvokeHandler is available from PipeManager, otherwise the
     * enableKeepScreenOn flag of that handler's custom data.
     */
    public boolean enableKeepScreenOn(){
        if (PipeManager.get(BaseViewInvokeHandler.class) == null)
            return false;
        ViewCustomData customData = PipeManager.get(BaseViewInvokeHandler.class).getCustomData();
        return customData.enableKeepScreenOn;
    }

    public void changeTheme() {
    }

    public boolean isFullScreen() {
        return false;
    }

    /**
     * With getLayoutResId left at NONE (0), no content view is set and ButterKnife is not bound,
     * but the status bar setup, initViews, initListener and full-screen steps still run.
     */
    public void initLayout() {
        mResId = getLayoutResId();
        if (mResId != NONE) {
            this.setContentView(mResId);
            ButterKnife.bind(this, this.getWindow().getDecorView());
        }

        setStatusBarColor(getStatusBarColor());

        this.initViews();
        this.initListener();
        if (isFullScreen()) {
            this.configFullScreen();
        }
    }

    public boolean hasWebView() {
        return false;
    }

    /**
     * 初始化控件和变量(你的初始化代码放到这里)
     */
    public void initViews() {
    }

    /**
     * 初始化事件监听器
     */
    public void initListener() {
    }

    /**
     * Hands window insets to InsetsPaddingListener and requests them again so it runs now, then
     * makes the status bar transparent and hides it with FLAG_FULLSCREEN.
     */
    public void configFullScreen() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setOnApplyWindowInsetsListener(InsetsPaddingListener.instance);
        decorView.requestApplyInsets();
        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Lays content out under the status bar with stable insets and a transparent bar; on API 28+
     * content also extends into short-edge display cutouts.
     */
    public static void setFullScreenWindowLayout(Window window) {
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(flags);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowManager.LayoutParams mWLChange = window.getAttributes();

        if (Build.VERSION.SDK_INT >= 28) {
            mWLChange.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // The attributes were changed on the returned object, so setAttributes is needed to apply
        // them to the window.
        window.setAttributes(mWLChange);
    }

    public int getLayoutResId() {
        return NONE;
    }

    public void initParams(){}

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityStackManager.getInstance().popFromStack(this);
        if (enableKeepScreenOn() && getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Empty subscriber that gives EventBus.register a subscriber method to find.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmptyEvent event) {

    }

    /**
     * Does nothing unless immersion is enabled. When setStatusBarDarkTheme succeeds the bar is
     * always white; only when it returns false is the given color used.
     */
    public void setStatusBarColor(int color) {
        if (!StatusBarUtil.isShowImmersion()) {
            return;
        }
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, color);
        } else {
            StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        }
    }

    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * 改变图片背景饱和度，true是变灰色，false是原始彩色
     */
    public void showGray(boolean gray) {
        // 变灰色
        if (gray == true) {
            // Saturation 0 turns the colour matrix into grayscale, and drawing the decor view
            // through a hardware layer with this paint grays the whole window; passing false
            // leaves the window as it is.
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    /**
     * Reads the platform's internal Window styleable array by reflection, obtains the theme's
     * values for it and calls the hidden static ActivityInfo.isTranslucentOrFloating on them; any
     * failure is printed and yields false.
     */
    public boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                        TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                // Recycled in finally so the TypedArray is released even when the reflective call
                // throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets the private mActivityInfo.screenOrientation to -1 (unspecified) by reflection; returns
     * true on success, or false after printing the exception.
     */
    public boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so getLocaleContext has already set
        // currentLocaleType when initLocale uses it.
        super.attachBaseContext(LocaleManager.sSupportMultiLanguage ? getLocaleContext(newBase) : newBase);
    }

    public int getForceLocaleType() {
        return 0;
    }

    public Context getLocaleContext(Context context) {
        // Priority: a non-zero getForceLocaleType, else a non-zero pending targetType, else
        // LocaleManager's stored type; e.g. force 0 and targetType 2 gives 2.
        currentLocaleType = getForceLocaleType() != 0 ? getForceLocaleType() : LocaleManager.getInstance().targetType == 0? LocaleManager.getInstance().getLocaleType() : LocaleManager.getInstance().targetType;
        // Resetting targetType consumes the pending choice, so later attaches fall back to
        // getLocaleType unless it is set again.
        LocaleManager.getInstance().targetType = 0;
        return LocaleManager.getInstance().initContextLocale(context, currentLocaleType);
    }

    public int getThemeMode() {
        return 0;
    }

    public void onThemeChange() {}

    public void initLocale() {
        LocaleManager.getInstance().changeLocale(this, currentLocaleType);
    }

    public void onStartResumeLocale() {
        initLocale();
    }

    public boolean needShowFlashAgain() {
        return false;
    }

    @Override
    public void onStart() {
        // The locale is reapplied on every start, not only on creation, when multi-language
        // support is on.
        super.onStart();
        if (LocaleManager.sSupportMultiLanguage) {
            onStartResumeLocale();
        }
    }
}
