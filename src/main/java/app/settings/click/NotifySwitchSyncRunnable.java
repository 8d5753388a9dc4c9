/*
 * Sets the notification switch to match whether notifications are actually enabled, so the switch
 * shows the system state rather than its last tapped value.
 */
package app.settings.click;

import androidx.appcompat.widget.SwitchCompat;

import app.cover.util.NotificationHelper;
import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.set.SetFragment;

public final class NotifySwitchSyncRunnable implements Runnable {
    public final SetFragment fragment;

    public NotifySwitchSyncRunnable(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // setChecked fires an attached change listener only when the checked state actually
        // changes.
        SetFragment setFragment = this.fragment;
        ((SwitchCompat) setFragment._$_findCachedViewById(R.id.sc_notify)).setChecked(NotificationHelper.InstanceHolder.instance.areNotificationsEnabled());
    }
}
