package app.ui.main;

import android.view.Window;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.activity.MainActivity;

import androidx.navigation.NavDestination;

/**
 * Runnable to be executed when destination changes.
 */
public final class UpdateWindowFlagsRunnable implements Runnable {

    public final MainActivity activity;

    public final NavDestination destination;

    /**
     * Applies the status bar style and the fullscreen flag for the new destination.
     */
    @Override
    public final void run() {
        MainActivity activity = this.activity;
        NavDestination destination = this.destination;
        int flag = MainActivity.initialFlag;
        // DetailFragment passes hasPendingLaunch, VideoDetailFragment passes false, and every
        // other destination passes true.
        activity.setStatusBarStyle(destination.getId() == R.id.DetailFragment ? activity.hasPendingLaunch : destination.getId() != R.id.VideoDetailFragment, false);
        Window window = activity.getWindow();
        int destId = destination.getId();
        // only the splash screen is shown fullscreen
        if (destId == R.id.MainSplashFragment) {
            // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN.
            window.addFlags(1024);
        } else {
            // Cleared on every other destination, so the status bar comes back once the splash is
            // left.
            window.clearFlags(1024);
        }
    }

    public UpdateWindowFlagsRunnable(MainActivity activity, NavDestination destination) {
        this.activity = activity;
        this.destination = destination;
    }

}
