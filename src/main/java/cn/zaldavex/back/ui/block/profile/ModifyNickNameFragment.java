/*
 * Builds the nickname-editing screen. It creates a fragment-scoped ProfileViewModel, styles the
 * toolbar, and attaches the back and complete listeners, each given this fragment. It then
 * observes profileData with ModifyNickNameObserver and asks the view model to refresh the profile.
 * Views are fetched through getCachedView and cached by id until the view is destroyed.
 */
package cn.zaldavex.back.ui.block.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.views.view.CoverToolBarLayout;

import app.ui.base.BaseFragment;
import app.account.bind.ModifyNickNameBackClick;
import app.account.bind.ModifyNickNameObserver;
import app.account.bind.ModifyNickNameSubmitClick;
import app.account.bind.ProfileViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @see ModifyNickNameObserver 个人信息
 * @see ModifyNickNameSubmitClick 完成事件
 * @see ModifyNickNameBackClick 返回事件
 */
public final class ModifyNickNameFragment extends BaseFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public ProfileViewModel viewModel;
    public final int maxNickNameLength = 2;

    public final static int initialState = 0;

    public ModifyNickNameFragment() {

    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped after the superclass so a later view does not get views from the destroyed
        // hierarchy.
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_nickname;
    }

    /**
     * A cache hit returns directly; a miss calls findViewById on the current view and stores only
     * non-null results.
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

    /**
     * Returns the field as is, so it is null until onActivityCreated assigns it.
     */
    public final ProfileViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        ((CoverToolBarLayout)getCachedView(R.id.modify_nickname_toolbar)).setNavigationOnClickListener(new ModifyNickNameBackClick(this));
        ((CoverToolBarLayout)getCachedView(R.id.modify_nickname_toolbar)).setTitleColor(Color.BLACK);

        ((TextView)getCachedView(R.id.buttonComplete)).setOnClickListener(new ModifyNickNameSubmitClick(this));
        // Registered before refreshProfile is called and bound to the view lifecycle, so the
        // observer is dropped when the view is destroyed.
        getViewModel().profileData.observe(getViewLifecycleOwner(), new ModifyNickNameObserver(this));
        getViewModel().refreshProfile();
    }

}
