// Stand-in for the QQ SDK's com.tencent.tauth.Tencent: QQ is not installed here, so login and share
// report onError ("QQ not available"); the token and openid are only kept in memory.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private final String appId;
    private String accessToken;
    private String openId;
    private long expiresIn;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        // Each call makes a new instance, so no state is shared; the QQ SDK reuses one instance
        // per app id.
        return new Tencent(appId);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        try {
            this.expiresIn = Long.parseLong(expiresIn);
        } catch (NumberFormatException e) {
            this.expiresIn = 0;
        }
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isSupportSSOLogin(Activity activity) {
        // This is fixed at false, where the QQ SDK checks the installed QQ app.
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        UiError.reportUnavailable(listener);
        return -1;
    }

    public QQToken getQQToken() {
        QQToken token = new QQToken(appId);
        token.setAccessToken(accessToken, String.valueOf(expiresIn));
        token.setOpenId(openId);
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        UiError.reportUnavailable(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        UiError.reportUnavailable(listener);
    }
}
