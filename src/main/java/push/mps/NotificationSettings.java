/*
 * Mutable notification options tied to a Context; autoCancel starts false and the int fields start
 * at zero.
 */
package push.mps;

import android.content.Context;

public class NotificationSettings {
    public boolean autoCancel;
    public final Context context;

    public int color;

    public int defaults;

    public int flags;

    public int importance;

    public NotificationSettings(Context context) {
        this.autoCancel = false;
        this.context = context;
    }
}
