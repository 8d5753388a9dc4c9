/*
 * Runnable that resets three upgrade text views to the downloading state: the downloading title, a
 * speed of 0 and a percent of 0, all read from string resources through the given context.
 */
package app.upgrade;

import android.content.Context;
import android.widget.TextView;

import cn.zaldavex.back.R;

public final class UpgradeProgressTask implements Runnable {
    public final TextView titleView;
    public final TextView speedView;
    public final TextView percentView;
    public final Context context;

    public UpgradeProgressTask(TextView titleView, TextView speedView, TextView percentView, Context context) {
        this.titleView = titleView;
        this.speedView = speedView;
        this.percentView = percentView;
        this.context = context;
    }

    @Override
    public final void run() {
        TextView titleView = this.titleView;
        TextView speedView = this.speedView;
        TextView percentView = this.percentView;
        Context context = this.context;
        // Either all three views are updated or none is; context is only read inside this branch,
        // so a null context fails only when all views are present.
        if (titleView != null && speedView != null && percentView != null) {
            titleView.setText(context.getResources().getString(R.string.app_upgrade_title_downing));
            // Integer.valueOf(0) fills the format argument of the speed and percent strings,
            // giving their zero readings.
            speedView.setText(context.getResources().getString(R.string.app_upgrade_down_speed_kb, Integer.valueOf(0)));
            percentView.setText(context.getResources().getString(R.string.app_upgrade_down_percent, Integer.valueOf(0)));
        }
    }
}
