/*
 * Flips the notification switch when its row is tapped. The flip goes through setChecked, so any
 * change listener on the switch reacts as if the switch itself had been tapped.
 */
package app.settings.click;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.set.SetFragment;

public final class NotifyToggleClickListener implements View.OnClickListener {
    public final SetFragment fragment;

    public NotifyToggleClickListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetFragment setFragment = this.fragment;
        ((SwitchCompat) setFragment._$_findCachedViewById(R.id.sc_notify)).setChecked(!((SwitchCompat) setFragment._$_findCachedViewById(R.id.sc_notify)).isChecked());
    }
}
