/*
 * Leaves the settings screen on click by handing the event to the host activity's back-press
 * handling.
 */
package app.settings.click;

import android.view.View;

import cn.zaldavex.back.ui.block.set.SetFragment;

public final class BackClickListener implements View.OnClickListener {
    public final SetFragment fragment;

    public BackClickListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetFragment setFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        setFragment.requireActivity().onBackPressed();
    }
}
