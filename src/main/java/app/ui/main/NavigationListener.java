package app.ui.main;

import android.os.Bundle;

import androidx.navigation.NavController;

import cn.zaldavex.back.ui.activity.MainActivity;
import cn.pelnevik.lib.common.manager.ThreadManager;

import androidx.navigation.NavDestination;

/**
 * Listener for destination changes.
 */
public final class NavigationListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    /**
     * Called on destination changed.
     *
     * @param controller  the NavController
     * @param destination the new destination
     * @param arguments   arguments passed to the new destination
     */
    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        int flag = MainActivity.initialFlag;
        // Status bar and window flag changes are posted to the UI thread because they modify the
        // activity window.
        ThreadManager.getInstance().runInUIThread(new UpdateWindowFlagsRunnable(activity, destination));
    }

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }
}
