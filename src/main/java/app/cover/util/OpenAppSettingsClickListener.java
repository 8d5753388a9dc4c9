/*
 * On click, it opens this app's system details page and then dismisses the dialog. It builds the
 * same intent as NotificationHelper.openAppSettings but does not call it, and the helper argument
 * is dropped.
 */
package app.cover.util;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.pelnevik.lib.common.app.BaseApplication;

/**
 * Description: 打开应用设置页面
 */
public class OpenAppSettingsClickListener implements View.OnClickListener {
  public final Dialog dialog;

  public OpenAppSettingsClickListener(final NotificationHelper notificationHelper, final Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(final View v) {
    final Uri uri = Uri.parse("package:" + BaseApplication.getApplication().getPackageName());
    final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
    // The new-task flag is required because the activity is started from the application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    BaseApplication.getApplication().getApplicationContext().startActivity(intent);
    // Dismissal comes after startActivity, so the dialog closes even while the settings screen is
    // still opening.
    dialog.dismiss();
  }
}
