/*
 * Holds the login result LiveData and starts the two actions the login screen needs. One posts a
 * phone number to request a verification code; the other runs a platform login whose callbacks
 * fill loginResult through LoginResultListener.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.manager.LoginManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.route.AccountProtocol;

import java.util.HashMap;

public class LoginViewModel extends ViewModel {
    public AccountProtocol repository;
    public MutableLiveData<BaseLoginResultEntity> loginResult;

    public void sendVerifyCode(String s, CallBackObserver callback) {
        HashMap map = new HashMap<>();
        map.put("mobile", s);
        HttpUtil.getInstance().postData("sendVcode", map, Object.class, callback);
    }

    public void login(Context context, int type, String... str) {
        // The platform must be created for this type before loginPlatform runs it. The context is
        // cast to Activity, so callers must pass one.
        LoginManager.getInstance().createPlatform(context, type);
        LoginManager.getInstance().loginPlatform((Activity) context,
                new LoginResultListener(this, context), str);
    }

    public LoginViewModel() {
        this.repository = new AccountProtocol();
        this.loginResult = new MutableLiveData<>();
    }
}
