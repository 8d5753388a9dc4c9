/*
 * Stores the running Application in a static field during onCreate, so code without a Context can
 * reach it.
 */
package cn.pelnevik.lib.common.app;

import android.app.Application;

/**
 * 基础 Application，保存实例供静态访问
 */
public class BaseApplication extends Application {

    private static Application sApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Application getApplication() {
        return sApplication;
    }
}
