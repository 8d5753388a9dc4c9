/*
 * On click, it syncs the settings fragment's notification switch and dismisses the dialog, doing
 * exactly what FragmentDismissClickListener does. The holder must be a NotifyDialogCallbackImpl;
 * the helper argument is unused.
 */
package app.cover.util;

import android.app.Dialog;
import android.view.View;

import cn.pelnevik.lib.common.manager.ThreadManager;

import app.settings.click.NotifyDialogCallbackImpl;
import app.settings.click.NotifySwitchSyncRunnable;

public class FragmentTaskClickListener implements View.OnClickListener {
  public final NotificationHelper.ActionHolder holder;
  public final Dialog dialog;

  public FragmentTaskClickListener(final NotificationHelper notificationHelper, final NotificationHelper.ActionHolder holder, final Dialog dialog) {
    this.holder = holder;
    this.dialog = dialog;
  }

  @Override
  public void onClick(final View v) {
    // A holder of any other ActionHolder type makes this cast throw ClassCastException at click
    // time.
    NotifyDialogCallbackImpl notifyDialogCallback = (NotifyDialogCallbackImpl) this.holder;
    // Posting to the UI thread means the switch update is deferred, while dismiss runs immediately
    // on the current call.
    ThreadManager.getInstance().runInUIThread(new NotifySwitchSyncRunnable(notifyDialogCallback.fragment));
    dialog.dismiss();
  }
}
