/*
 * Base fragment that builds its view in a fixed sequence. onCreateView inflates getLayoutResId and
 * binds ButterKnife fields, then calls handleBundle, bindView, initParams and initView in that
 * order before returning the root. Subclasses must supply bindView, while the other hooks are
 * empty by default.
 */
package cn.pelnevik.lib.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class FMFragment extends Fragment {
    public final String TAG = getClass().getSimpleName();

    /**
     * 这个Fragment的rootView
     */
    public View baseView;

    /**
     * Holds the layout id read in onCreateView, and is 0 until then.
     */
    public int mResId = 0;

    /**
     * 页面标题
     */
    public String getPageTitle() {
        return getClass().getName();
    }

    /**
     * 绑定Fragment的根布局
     *
     * @return layout文件的Id
     */
    public int getLayoutResId() {
        // Subclasses return a real layout id here, since onCreateView inflates whatever this
        // returns.
        return 0;
    }

    /**
     * 处理传入的Bundle数据
     *
     * @param savedInstanceState
     */
    public void handleBundle(Bundle savedInstanceState) {

    }

    /**
     * view数据初始化
     *
     * @param view
     */
    public abstract void bindView(View view);

    /**
     * 数据初始化
     */
    public void initParams() {

    }

    /**
     * view事件注册
     *
     * @param view
     */
    public void initView(View view) {

    }

    /**
     * 返回键处理
     */
    public boolean onBackPressed() {
        return false;
    }

    public void childScrollToRefresh() {

    }

    public void onDataRefresh() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mResId = getLayoutResId();
        baseView = inflater.inflate(mResId, container, false);
        // Binding before the hooks lets bindView and initView use ButterKnife-injected fields.
        ButterKnife.bind(this, baseView);
        handleBundle(savedInstanceState);
        bindView(baseView);
        initParams();
        initView(baseView);
        return baseView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * True when the fragment is detached, has no context or activity, or its activity is
     * finishing.
     */
    public boolean isFinishing() {
        if (isDetached()) {
            return true;
        }
        if (getContext() == null ||
                getActivity() == null ||
                getActivity().isFinishing()) {
            return true;
        } else {
            return false;
        }
    }
}
