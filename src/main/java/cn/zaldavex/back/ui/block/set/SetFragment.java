/*
 * Builds a settings screen: on activity creation it fills the version label, tints the toolbar
 * title, highlights the stored text-size choice and attaches one click listener per settings row,
 * each listener receiving this fragment. Child views are fetched through findCachedView, which
 * memoizes lookups in viewCache until onDestroyView clears it. onResume re-syncs the notification
 * switch from NotificationHelper each time the screen comes back. Whether the logout button shows
 * is decided once, from LoginManager's login state at creation.
 */
package cn.zaldavex.back.ui.block.set;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import app.ui.base.BaseFragment;
import app.settings.click.AboutClickListener;
import app.settings.click.AgreementClickListener;
import app.settings.click.BackClickListener;
import app.settings.click.ClearCacheClickListener;
import app.settings.click.DialPhoneListener;
import app.settings.click.LogoutClickListener;
import app.settings.click.NotifyToggleClickListener;
import app.settings.click.NotifyToggleListener;
import app.settings.click.PrivacyClickListener;
import app.settings.click.ProgressDialogClickListener;
import app.settings.click.TextSizeLargeListener;
import app.settings.click.TextSizeMediumListener;
import app.settings.click.TextSizeSmallListener;
import app.settings.click.UnregisterClickListener;
import app.cover.util.NotificationHelper;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.manager.PrefManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.third.manager.LoginManager;
import cn.pelnevik.lib.views.view.CoverToolBarLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SetFragment extends BaseFragment {
    public static final int defaultCode = 0;
    /**
     * Maps a view id to the view found for it; emptied in clearViews so views from a destroyed
     * hierarchy are not handed out again.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Runs in onActivityCreated, which comes after the fragment's view exists, so the
        // findCachedView calls here can reach the layout through getView().
        TextView textView = (TextView) findCachedView(R.id.tv_version);
        textView.setText(getString(R.string.set_version_text, FileUtils.getVersion(requireContext())));
        ((CoverToolBarLayout) findCachedView(R.id.set_toolbar)).setTitleColor(Color.BLACK);
        // Falls back to 2 when no size has been saved, so a fresh install highlights the normal
        // option.
        final int fontSize = PrefManager.getInt(requireContext(), requireContext().getString(R.string.preference_text_size), 2);
        // Exactly one of the three labels gets r1_day and the others b2_day: 1 marks small, 2
        // marks normal, and any other stored value, such as 3 or 0, marks large.
        switch (fontSize) {
            case 1:
                setTextColors(R.color.r1_day, R.color.b2_day, R.color.b2_day);
                break;
            case 2:
                setTextColors(R.color.b2_day, R.color.r1_day, R.color.b2_day);
                break;
            default:
                setTextColors(R.color.b2_day, R.color.b2_day, R.color.r1_day);
                break;
        }
        ((TextView) findCachedView(R.id.tv_small)).setOnClickListener(new TextSizeSmallListener(this));
        ((TextView) findCachedView(R.id.tv_normal)).setOnClickListener(new TextSizeMediumListener(this));
        ((TextView) findCachedView(R.id.tv_large)).setOnClickListener(new TextSizeLargeListener(this));
        ((RelativeLayout) findCachedView(R.id.rl_clear)).setOnClickListener(new ClearCacheClickListener(this));
        ((RelativeLayout) findCachedView(R.id.rl_notice)).setOnClickListener(new NotifyToggleClickListener(this));
        ((RelativeLayout) findCachedView(R.id.rl_version)).setOnClickListener(new ProgressDialogClickListener(this));
        ((RelativeLayout) findCachedView(R.id.item_about)).setOnClickListener(new AboutClickListener(this));
        ((RelativeLayout) findCachedView(R.id.item_privacy)).setOnClickListener(new PrivacyClickListener(this));
        ((RelativeLayout) findCachedView(R.id.item_service_privacy)).setOnClickListener(new AgreementClickListener(this));
        ((RelativeLayout) findCachedView(R.id.item_hotline)).setOnClickListener(new DialPhoneListener(this));
        ((RelativeLayout) findCachedView(R.id.item_sign_out)).setOnClickListener(new UnregisterClickListener(this));
        ((SwitchCompat) findCachedView(R.id.sc_notify)).setOnCheckedChangeListener(new NotifyToggleListener(this));
        ((TextView) findCachedView(R.id.button_logout)).setVisibility(LoginManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        ((TextView) findCachedView(R.id.button_logout)).setOnClickListener(new LogoutClickListener(this));
        ((CoverToolBarLayout) findCachedView(R.id.set_toolbar)).setNavigationOnClickListener(new BackClickListener(this));

    }

    /**
     * Re-reads the notification state on every resume rather than once at creation, so the switch
     * matches the current state whenever the user returns; setChecked fires the
     * NotifyToggleListener attached in onActivityCreated when the checked state actually changes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((SwitchCompat) findCachedView(R.id.sc_notify)).setChecked(NotificationHelper.InstanceHolder.instance.areNotificationsEnabled());

    }

    /**
     * Takes color resource ids for the small, normal and large labels. Context.getColor exists
     * only from API 23 (M), so older devices go through Resources.getColor.
     */
    public final void setTextColors(int small, int normal, int large) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((TextView) findCachedView(R.id.tv_small)).setTextColor(requireContext().getColor(small));
            ((TextView) findCachedView(R.id.tv_normal)).setTextColor(requireContext().getColor(normal));
            ((TextView) findCachedView(R.id.tv_large)).setTextColor(requireContext().getColor(large));
        } else {
            ((TextView) findCachedView(R.id.tv_small)).setTextColor(requireContext().getResources().getColor(small));
            ((TextView) findCachedView(R.id.tv_normal)).setTextColor(requireContext().getResources().getColor(normal));
            ((TextView) findCachedView(R.id.tv_large)).setTextColor(requireContext().getResources().getColor(large));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    /**
     * the layout id of the fragment
     *
     * @return layout's resource id
     */
    @Override
    public int getLayoutId() {
        return R.layout.set_fragment;
    }
    /**
     * Checks viewCache first; on a miss it searches the fragment's root view and stores a hit. It
     * returns null without caching anything when the fragment has no view yet or any more, or when
     * the id is not in the layout, so a later call searches again.
     */
    @Nullable
    public View findCachedView(int resId) {
        View view = viewCache.get(resId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            } else {
                view = root.findViewById(resId);
                if (view == null) {
                    return null;
                }
                viewCache.put(resId, view);
            }
        }
        return view;
    }
}
