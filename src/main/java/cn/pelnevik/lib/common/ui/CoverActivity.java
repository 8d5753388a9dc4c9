/*
 * Base activity that runs setup in a fixed order on create: it registers with the default
 * EventBus, calls initParams, then initLayout, which sets the content view, binds ButterKnife
 * views and calls initViews. Subclasses override these hooks, and onDestroy undoes the bus
 * registration.
 */
package cn.pelnevik.lib.common.ui;

import android.os.Bundle;

import butterknife.ButterKnife;

import cn.pelnevik.lib.common.data.event.EmptyEvent;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实现界面显示的代码和初始化代码的抽离
 */
public abstract class CoverActivity extends AppCompatActivity {
    public final String TAG = getClass().getSimpleName();

    /**
     * 当前Activity的布局文件
     */
    public int mResId = 0;

    /**
     * 初始化布局
     */
    public void initLayout() {
        mResId = getLayoutResId();
        if (mResId != 0) {
            setContentView(mResId);
            // Binding runs after setContentView so the views it looks up already exist in the
            // decor.
            ButterKnife.bind(this, getWindow().getDecorView());
        }
        // initViews still runs when getLayoutResId returns 0, for subclasses that build their
        // views in code.
        this.initViews();
    }

    /**
     * 返回当前加载的布局文件
     * 当返回0时，不加载布局
     * 当不为0时，setContentView加载布局初始化项
     */
    public abstract int getLayoutResId();

    /**
     * 初始化当前显示页面的数据结构化
     */
    public void initParams() {
    }

    /**
     * 初始化当前显示页面的布局文件UI处理
     */
    public void initViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        //初始化参数
        this.initParams();
        //初始化视图
        this.initLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmptyEvent event) {

    }
}
