/*
 * Carries the settings fragment into the notification dialog's click listeners as their
 * NotificationHelper.ActionHolder. It declares no methods of its own.
 */
package app.settings.click;

import app.cover.util.NotificationHelper;
import cn.zaldavex.back.ui.block.set.SetFragment;

public final class NotifyDialogCallbackImpl implements NotificationHelper.ActionHolder {
    public final SetFragment fragment;

    public NotifyDialogCallbackImpl(SetFragment setFragment) {
        this.fragment = setFragment;
    }
}
