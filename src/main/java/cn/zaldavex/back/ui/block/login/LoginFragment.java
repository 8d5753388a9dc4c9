/*
 * Sets up the login screen once its view exists. It gets a fragment-scoped LoginViewModel and
 * shows each third-party button only when ThirdPlatformManager returns a platform for its type,
 * hiding the whole third_login_layout when none exist. It then hands this fragment to a listener
 * on every clickable view. Views are fetched through getCachedView, which keeps findViewById
 * results in viewCache until the view is destroyed. Login outcomes reach the screen through the
 * loginResult LiveData, observed with the view's lifecycle.
 */
package cn.zaldavex.back.ui.block.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.views.view.CoverToolBarLayout;

import app.ui.base.BaseFragment;
import app.login.CloseKeyboardBackClickListener;
import app.login.LoginAgreementListener;
import app.login.LoginPrivacyListener;
import app.login.LoginResultObserver;
import app.login.LoginType1ClickListener;
import app.login.LoginType2ClickListener;
import app.login.LoginType3ClickListener;
import app.login.LoginViewModel;
import app.login.PhoneLoginClickListener;
import app.login.PhoneVerifyCodeClickListener;
import app.cover.util.VerifyCodeTimer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @see LoginType1ClickListener QQ第三方
 * @see LoginType2ClickListener 微博第三方
 * @see LoginType3ClickListener 微信第三方
 * @see PhoneVerifyCodeClickListener 发送验证码
 * @see PhoneLoginClickListener 登录
 * @see LoginAgreementListener 用户协议
 * @see LoginPrivacyListener 隐私协议
 * @see CloseKeyboardBackClickListener 返回
 */
public final class LoginFragment extends BaseFragment {
    /**
     * Maps a layout view id to the view found for it, and is only valid for the current view
     * hierarchy, so both clearViews and onDestroyView empty it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public LoginViewModel viewModel;
    /**
     * Public like viewModel, so any code given this fragment can reach it; null until
     * onActivityCreated runs.
     */
    public VerifyCodeTimer countDownTimer;

    public final static int initialState = 0;

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        // The superclass runs first, then cached views are dropped so a recreated view is looked
        // up afresh instead of returning views from the destroyed hierarchy.
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_fragment;
    }

    /**
     * On a miss, searches the current root view and caches only a found view, so an absent id is
     * searched again on every call; with no view and no cache entry it returns null. Example: the
     * first call for R.id.qq runs findViewById, later calls hit the map.
     */
    public View getCachedView(int id) {
        View cachedView = viewCache.get(id);
        if ((cachedView == null) && (getView() != null)) {
            cachedView = getView().findViewById(id);
            if (cachedView != null) {
                viewCache.put(id, cachedView);
            }
        }
        return cachedView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the provider hands back the same LoginViewModel for this
        // fragment while it lives.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // 没有对应第三方平台时隐藏按钮
        ((ImageButton) getCachedView(R.id.qq)).setVisibility(
                (ThirdPlatformManager.getOfType(1) != null) ? View.VISIBLE : View.GONE
        );
        ((ImageButton) getCachedView(R.id.wechat)).setVisibility(
                (ThirdPlatformManager.getOfType(3) != null) ? View.VISIBLE : View.GONE
        );
        ((ImageButton) getCachedView(R.id.weibo)).setVisibility(
                (ThirdPlatformManager.getOfType(2) != null) ? View.VISIBLE : View.GONE
        );
        ((RelativeLayout) getCachedView(R.id.third_login_layout)).setVisibility(
                ((ThirdPlatformManager.getOfType(1) == null)
                        && (ThirdPlatformManager.getOfType(3) == null)
                        && (ThirdPlatformManager.getOfType(2) == null)

                ) ? View.GONE : View.VISIBLE);

        // Wraps the same send_code view that gets PhoneVerifyCodeClickListener just below.
        countDownTimer = new VerifyCodeTimer((TextView)getCachedView(R.id.send_code), 60, 1);

        ((TextView)getCachedView(R.id.send_code)).setOnClickListener(new PhoneVerifyCodeClickListener(this));
        ((TextView)getCachedView(R.id.login)).setOnClickListener(new PhoneLoginClickListener(this));

        ((ImageButton)getCachedView(R.id.wechat)).setOnClickListener(new LoginType3ClickListener(this));
        ((ImageButton)getCachedView(R.id.qq)).setOnClickListener(new LoginType1ClickListener(this));
        ((ImageButton)getCachedView(R.id.weibo)).setOnClickListener(new LoginType2ClickListener(this));
        ((TextView)getCachedView(R.id.user_iterms)).setOnClickListener(new LoginAgreementListener(this));
        ((TextView)getCachedView(R.id.user_privacy)).setOnClickListener(new LoginPrivacyListener(this));

        // Clears observers tied to this view owner first, so running this method again for the
        // same view leaves exactly one LoginResultObserver.
        viewModel.loginResult.removeObservers(getViewLifecycleOwner());
        // Bound to the view lifecycle, so results are delivered only while the view is at least
        // started, and the observer is removed when the view is destroyed.
        viewModel.loginResult.observe(getViewLifecycleOwner(), new LoginResultObserver(this));

        ((CoverToolBarLayout) getCachedView(R.id.login_toolbar_layout)).setNavigationOnClickListener(
                new CloseKeyboardBackClickListener(this)
        );
    }
}
