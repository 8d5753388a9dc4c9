/*
 * Sets up the profile-detail screen: a fragment-scoped ProfileViewModel, a toolbar with a black
 * title and a back listener, and click listeners for the avatar, age and gender rows, each given
 * this fragment. Before wiring the rows it seeds birthYear, birthMonth and birthDay from the
 * logged-in user's birthday. Profile data flows from refreshProfile into profileData and on to
 * ProfileDetailObserver. refreshProfile runs on creation and on every resume.
 */
package cn.zaldavex.back.ui.block.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.utils.DateUtil;
import cn.pelnevik.lib.third.manager.LoginManager;
import cn.pelnevik.lib.views.view.CoverToolBarLayout;

import app.ui.base.BaseFragment;
import app.account.bind.ProfileAgeClick;
import app.account.bind.ProfileAvatarClick;
import app.account.bind.ProfileDetailBackClick;
import app.account.bind.ProfileDetailObserver;
import app.account.bind.ProfileGenderClick;
import app.account.bind.ProfileViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @see ProfileAvatarClick 点击头像区域
 * @see ProfileAgeClick 点击年龄区域
 * @see ProfileGenderClick 点击性别区域
 *
 * @see ProfileDetailObserver 个人信息刷新
 */
public final class ProfileDetailFragment extends BaseFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ProfileViewModel viewModel;
    /**
     * Defaults kept when the login result has no positive birthday: year 1990, day 1, and
     * birthMonth left at the int default 0.
     */
    public int birthYear = 1990;
    public int birthMonth;
    public int birthDay = 1;

    public final static int initialState = 0;

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_detail;
    }

    /**
     * Looks up the current view only on a cache miss and caches only views it finds; null without
     * a view.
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

    public final ProfileViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        ((CoverToolBarLayout)getCachedView(R.id.profile_detail_toolbar)).setTitleColor(Color.BLACK);
        ((CoverToolBarLayout)getCachedView(R.id.profile_detail_toolbar)).setNavigationOnClickListener(new ProfileDetailBackClick(this));

        long birthday = LoginManager.getInstance().getLoginResult().getBirthday();
        // Zero or a negative value leaves the defaults untouched; any positive value overwrites
        // all three fields through DateUtil.
        if (birthday > 0) {
            birthYear = DateUtil.yearFromBirthday(birthday);
            birthMonth = DateUtil.monthOfYearFromBirthday(birthday);
            birthDay = DateUtil.dayOfMonthFromBirthday(birthday);
        }

        ((RelativeLayout)getCachedView(R.id.box_avatar)).setOnClickListener(new ProfileAvatarClick(this));
        ((RelativeLayout)getCachedView(R.id.box_age)).setOnClickListener(new ProfileAgeClick(this));
        ((RelativeLayout)getCachedView(R.id.box_gender)).setOnClickListener(new ProfileGenderClick(this));

        // Removing observers for this view owner first keeps a single ProfileDetailObserver on
        // profileData if this method runs again for the same view.
        getViewModel().profileData.removeObservers(getViewLifecycleOwner());
        getViewModel().profileData.observe(getViewLifecycleOwner(), new ProfileDetailObserver(this));
        getViewModel().refreshProfile();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the foreground. On first display it follows the refreshProfile
        // call in onActivityCreated, so the profile is requested twice.
        getViewModel().refreshProfile();
    }
}
