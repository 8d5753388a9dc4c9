// Stand-in for the Weibo SDK's com.weibo.ssosdk.WeiboSsoSdk (io.github.sinaweibosdk:core), whose native
// library libsharewind ships for ARM only and can't load here: the visitor login answers at once with a
// fixed aid, so the SDK counts as registered; the rest of the Weibo SDK is the served one.
package com.weibo.ssosdk;

public class WeiboSsoSdk {
    private static WeiboSsoSdk sInstance;

    private WeiboSsoSdk() {
    }

    public static synchronized boolean initConfig(WeiboSsoSdkConfig config) {
        return config != null;
    }

    public static synchronized WeiboSsoSdk getInstance() {
        if (sInstance == null) {
            sInstance = new WeiboSsoSdk();
        }
        return sInstance;
    }

    public void visitorLogin(VisitorLoginListener listener) {
        listener.handler(new VisitorLoginInfo());
    }

    public String getAid() {
        return VisitorLoginInfo.AID;
    }

    public static final class VisitorLoginInfo {
        static final String AID = "stand-in-aid";

        public final String getAid() {
            return AID;
        }

        public final String getVisitorSub() {
            return "";
        }
    }
}
