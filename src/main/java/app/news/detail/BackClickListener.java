/*
 * Makes a clicked view act as a back button by running the host activity's back-press handling for
 * the fragment it was built with.
 */
package app.news.detail;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.zaldavex.back.ui.block.detail.DetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {

    public final DetailFragment fragment;

    public BackClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int initTrigger = DetailFragment.initTrigger;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws if the fragment is no longer attached to an activity, so this
        // should only be reached while the fragment's view is on screen.
        fragment.requireActivity().onBackPressed();
    }
}
