/*
 * Variant of FMFragment that splits the base sequence across lifecycle calls. handleBundle runs in
 * onCreate before any view exists, onCreateView only inflates the layout, and ButterKnife binding,
 * bindView, initParams and initView run in onViewCreated.
 */
package cn.pelnevik.lib.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class FMKtFragment extends FMFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleBundle(savedInstanceState);
    }

    @Override
    public void bindView(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // baseView is assigned here rather than in onCreateView, so it is not set before
        // onViewCreated.
        this.baseView = view;
        ButterKnife.bind(this, view);
        bindView(baseView);
        initParams();
        initView(baseView);
    }
}
