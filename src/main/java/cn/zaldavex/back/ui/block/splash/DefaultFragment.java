/*
 * Supplies fragment_default as its layout and empties its view cache when the view is destroyed,
 * with no other behavior of its own.
 */
package cn.zaldavex.back.ui.block.splash;

import android.view.View;

import app.ui.base.BaseFragment;

import cn.zaldavex.back.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DefaultFragment extends BaseFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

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
        return R.layout.fragment_default;
    }
}
