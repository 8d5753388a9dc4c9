package cn.pelnevik.lib.views.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Live activities in creation order: pushed in onCreate, popped in onDestroy.
 */
public class ActivityStackManager {
    private static final ActivityStackManager instance = new ActivityStackManager();
    private final List<Activity> activityStack = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public void pushToStack(Activity activity) {
        activityStack.add(activity);
    }

    public void popFromStack(Activity activity) {
        activityStack.remove(activity);
    }

    public List<Activity> getActivityStack() {
        return activityStack;
    }

    /** The last pushed activity, null when none is alive. */
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }
}
