/*
 * Drives the mobile-binding screen. It creates a fragment-scoped LoginViewModel and a
 * VerifyCodeTimer on the getCode view, styles the toolbar, and hands this fragment to the back,
 * get-code and submit listeners. A text watcher on auth_code keeps submit disabled and greyed
 * until at least six characters are entered. All view access goes through getCachedView, whose
 * cache is cleared along with the view.
 */
package cn.zaldavex.back.ui.block.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.views.view.CoverToolBarLayout;

import app.ui.base.BaseFragment;
import app.login.LoginViewModel;
import app.account.bind.BindMobileBackClick;
import app.account.bind.BindMobileSubmitClick;
import app.account.bind.BindMobileVerifyClick;
import app.cover.util.VerifyCodeTimer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @see BindMobileSubmitClick 获取验证码
 * @see BindMobileVerifyClick 提交
 * @see BindMobileBackClick 返回
 */
public final class BindMobileFragment extends BaseFragment {
    /**
     * Keyed by layout view id; entries belong to the current view hierarchy only.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public LoginViewModel viewModel;
    public VerifyCodeTimer countDownTimer;

    public final static int initialState = 0;

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after the superclass so a recreated view is looked up afresh instead of reusing
        // views from the old hierarchy.
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_mobile;
    }

    /**
     * Memoizes findViewById by id; only found views are cached, and null comes back when nothing
     * is cached and there is no view.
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

        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // Wraps the same getCode view that gets BindMobileSubmitClick below.
        countDownTimer = new VerifyCodeTimer((TextView)getCachedView(R.id.getCode), 60, 1);
        ((CoverToolBarLayout)getCachedView(R.id.bind_mobile_toolbar)).setNavigationOnClickListener(new BindMobileBackClick(this));
        ((CoverToolBarLayout)getCachedView(R.id.bind_mobile_toolbar)).setTitleColor(Color.BLACK);

        ((EditText)getCachedView(R.id.auth_code)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's current text rather than s, against a threshold of six. Five
                // typed characters keep submit disabled with color b4_day, the sixth enables it
                // with white text, and deleting back below six disables it again. Until the first
                // edit, submit keeps whatever state the layout gives it.
                if (((EditText)getCachedView(R.id.auth_code)).getText().length() < 6) {
                    ((TextView)getCachedView(R.id.submit)).setEnabled(false);
                    ((TextView)getCachedView(R.id.submit)).setTextColor(getResources().getColor(R.color.b4_day));
                } else {
                    ((TextView)getCachedView(R.id.submit)).setEnabled(true);
                    ((TextView)getCachedView(R.id.submit)).setTextColor(getResources().getColor(R.color.white));
                }
            }
        });

        ((TextView)getCachedView(R.id.getCode)).setOnClickListener(new BindMobileSubmitClick(this));
        ((TextView)getCachedView(R.id.submit)).setOnClickListener(new BindMobileVerifyClick(this));
    }
}
