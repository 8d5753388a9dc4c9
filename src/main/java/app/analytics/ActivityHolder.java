/*
 * Holds one shared Activity reference in a public field, reached through a static singleton
 * instance.
 */
package app.analytics;

import android.app.Activity;

public class ActivityHolder {

    public Activity activity;
    public static ActivityHolder instance = new ActivityHolder();

    public static ActivityHolder getInstance(){
        if (instance == null){
            instance = new ActivityHolder();
        }
        return instance;
    }
}
