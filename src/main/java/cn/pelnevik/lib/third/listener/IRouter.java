/*
 * Navigation hook LoginManager calls to open the login or phone-binding page.
 */
package cn.pelnevik.lib.third.listener;

import android.os.Bundle;

public interface IRouter {
    int ROUTER_LOGIN = 1000;
    int ROUTER_BIND_MOBILE = 1001;

    void goLogin(int flags,final Bundle bundle, boolean realUser);
    void goBindMobile(int flags,final Bundle bundle);
}
