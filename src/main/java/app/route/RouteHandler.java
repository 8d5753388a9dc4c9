/*
 * Implements IRouter by sending login and mobile-binding requests to in-app fragments. Each method
 * reads the activity held by ActivityHolder. Only when that activity is a MainActivity does it ask
 * it to navigate to the matching fragment, with no arguments.
 */
package app.route;

import android.app.Activity;
import android.os.Bundle;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.pelnevik.lib.third.listener.IRouter;

import app.analytics.ActivityHolder;

public final class RouteHandler implements IRouter {

    @Override
    public void goBindMobile(final int type, final Bundle params) {
        // If no activity is held or it is another type, main is null and the request is silently
        // dropped.
        Activity current = ActivityHolder.getInstance().activity;
        MainActivity main = current instanceof MainActivity ? (MainActivity) current : null;
        if (main != null) {
            main.navigateTo(R.id.BindMobileFragment, null);
        }
    }

    @Override
    public void goLogin(final int type, final Bundle bundle, final boolean login) {
        Activity current = ActivityHolder.getInstance().activity;
        MainActivity main = current instanceof MainActivity ? (MainActivity) current : null;
        if (main != null) {
            main.navigateTo(R.id.LoginFragment, null);
        }
    }

}
