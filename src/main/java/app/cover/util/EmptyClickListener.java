/*
 * A click listener that does nothing when clicked; the helper passed to its constructor is not
 * stored.
 */
package app.cover.util;

import android.view.View;

/**
 * Description: 空的点击事件
 */
public class EmptyClickListener implements View.OnClickListener {
  public EmptyClickListener(final NotificationHelper notificationHelper) {}
  @Override
  public void onClick(final View v) {
    //empty;
  }
}
