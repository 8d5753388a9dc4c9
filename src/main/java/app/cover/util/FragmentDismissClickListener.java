/*
 * On click, it syncs the settings fragment's notification switch and closes the dialog. The holder
 * passed in must be a NotifyDialogCallbackImpl, and the helper argument is ignored.
 */
package app.cover.util;

import android.app.Dialog;
import android.view.View;

import cn.pelnevik.lib.common.manager.ThreadManager;

import app.settings.click.NotifyDialogCallbackImpl;
import app.settings.click.NotifySwitchSyncRunnable;

public class FragmentDismissClickListener implements View.OnClickListener {
  public final NotificationHelper.ActionHolder holder;
  public final Dialog dialog;

  public FragmentDismissClickListener(final NotificationHelper notificationHelper, final NotificationHelper.ActionHolder holder, final Dialog dialog) {
    this.holder = holder;
    this.dialog = dialog;
  }

  @Override
  public void onClick(final View v) {
    // The cast throws ClassCastException when the holder is any other ActionHolder implementation.
    NotifyDialogCallbackImpl notifyDialogCallback = (NotifyDialogCallbackImpl) this.holder;
    // The sync runnable is queued on the UI thread rather than run inline, so it may run after the
    // dialog has been dismissed below.
    ThreadManager.getInstance().runInUIThread(new NotifySwitchSyncRunnable(notifyDialogCallback.fragment));
    dialog.dismiss();
  }
}
