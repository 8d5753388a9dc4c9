package app.player.history;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the players whether they are on mobile data that the user has not yet allowed.
 */
public final class NetworkUtil {
    /** Set once the user confirms playing over mobile data. */
    public static boolean mobileDataAllowed;

    /** True when the active network is mobile data and playing over it was not allowed. */
    public static boolean isMobileNetwork(Context context) {
        if (mobileDataAllowed || context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isOnMobileData(Context context) {
        return isMobileNetwork(context);
    }
}
