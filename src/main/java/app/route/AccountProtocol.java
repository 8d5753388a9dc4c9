package app.route;

import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.third.protocol.IProtocol;

import java.util.HashMap;
import java.util.Map;

import l.d_2;
import l.k.e_2;
import l.o.c.g_2;

/**
 * Each request method checks its reference arguments with g_2.e, then posts a parameter map to the
 * named endpoint through HttpUtil, handing cls and callback straight to postData.
 */
public final class AccountProtocol implements IProtocol {

    @SuppressWarnings("unchecked")
    @Override
    public void bindAccount(
            final String quickId,
            final String token,
            final int type,
            final Class<Object> cls,
            final CallBackObserver<Object> callback
    ) {
        g_2.e(quickId, "s");
        g_2.e(token, "s1");
        g_2.e(cls, "cls");
        g_2.e(callback, "callback");

        // Sends the same quick_id, token and type keys as quickLogin, but to bindingAccount.
        final Map<String, Object> params = e_2.h(
                new d_2<String, Object>("quick_id", quickId),
                new d_2<String, Object>("token", token),
                new d_2<String, Object>("type", type)
        );

        final HttpUtil instance = HttpUtil.getInstance();
        // postData takes a HashMap, so this cast throws ClassCastException if the map built above
        // is any other Map type.
        instance.postData(
                "bindingAccount",
                (HashMap<String, Object>) params,
                cls,
                callback
        );
    }

    @Override
    public void bindPhone(
            final String mobile,
            final String vcode,
            final int step,
            final String quickId,
            final String token,
            final Class<Object> cls,
            final CallBackObserver<Object> callback) {
        g_2.e(mobile, "s");
        g_2.e(vcode, "s1");
        g_2.e(quickId, "s2");
        g_2.e(token, "s3");
        g_2.e(cls, "cls");
        g_2.e(callback, "callback");

        final Map<String, Object> params = e_2.h(
                new d_2<String, Object>("mobile", mobile),
                new d_2<String, Object>("vcode", vcode)
        );


        final HttpUtil instance = HttpUtil.getInstance();
        instance.postData(
                "bindingMobile",
                (HashMap<String, Object>) params,
                cls,
                callback
        );
    }

    @SuppressWarnings("unchecked")
    @Override
    public void codeLogin(
            final String mobile,
            final String vcode,
            final int type,
            final Class<Object> cls,
            final CallBackObserver<Object> callback
    ) {
        g_2.e(mobile, "s");
        g_2.e(vcode, "s1");
        g_2.e(cls, "cls");
        g_2.e(callback, "callback");

        // step is fixed at 2, the same value register uses for its code-and-password stage.
        final Map<String, Object> params = e_2.h(
                new d_2<String, Object>("mobile", mobile),
                new d_2<String, Object>("vcode", vcode),
                new d_2<String, Object>("step", 2)
        );

        final HttpUtil instance = HttpUtil.getInstance();
        instance.postData(
                "/user/vCodeLogin",
                (HashMap<String, Object>) params,
                cls,
                callback
        );
    }

    @SuppressWarnings("unchecked")
    @Override
    public void forgetPass(final String s, final Class<Object> cls, final CallBackObserver<Object> callback) {
        g_2.e(s, "s");
        g_2.e(cls, "cls");
        g_2.e(callback, "callback");

        final Map<String, Object> params = j.o.a.a.I(new d_2<String, Object>("user_name", s));
        final HttpUtil instance = HttpUtil.getInstance();
        // The HashMap cast applies here too, so the map from j.o.a.a.I must be a HashMap.
        instance.postData(
                "forgetPwd",
                (HashMap<String, Object>) params,
                cls,
                callback
        );
    }

    @SuppressWarnings("unchecked")
    @Override
    public void phoneLogin(
            final String userName,
            final String password,
            final Class<Object> cls,
            final CallBackObserver<Object> callback
            ) {
        g_2.e(userName, "s");
        g_2.e(password, "s1");
        g_2.e(cls, "cls");
        g_2.e(callback, "callback");
        // Credentials go as user_name and password; forgetPass and resetPass use the same
        // user_name key.
        final Map<String, Object> params = e_2.h(
                new d_2<String, Object>("user_name", userName),
                new d_2<String, Object>("password", password)
        );

        final HttpUtil instance = HttpUtil.getInstance();
        instance.postData(
                "login",
                (HashMap<String, Object>) params,
                cls,
                callback
        );
    }

    @SuppressWarnings("unchecked")
    @Override
    public void quickLogin(
            final String quickId,
            final String token,
            final int type,
            final Class<Object> cls,
            final CallBackObserver<Object> callback
            ) {
        g_2.e(quickId, "s");
        g_2.e(token, "s1");
        g_2.e(cls, "cls");
        g_2.e(callback, "callback");
        final Map<String, Object> params = e_2.h(
                new d_2<String, Object>("quick_id", quickId),
                new d_2<String, Object>("token", token),
                new d_2<String, Object>("type", type)
        );

        final HttpUtil instance = HttpUtil.getInstance();
        instance.postData(
                "quickLogin",
                (HashMap<String, Object>) params,
                cls,
                callback
        );
    }

    @SuppressWarnings("unchecked")
    @Override
    public void register(
            final String mobile,
            final int step,
            final String vcode,
            final String password,
            final Class<Object> cls,
            final CallBackObserver<Object> callback
    ) {
        g_2.e(mobile, "s");
        // vcode and password are checked here even when step is not 2 and they are not sent.
        g_2.e(vcode, "s1");
        g_2.e(password, "s2");
        g_2.e(cls, "cls");
        g_2.e(callback, "callback");

        final Map<String, Object> params;
        // Step 2 submits the verification code and password; other steps send only the mobile
        if (step == 2) {
            params = e_2.h(
                    new d_2<String, Object>("mobile", mobile),
                    new d_2<String, Object>("step", step),
                    new d_2<String, Object>("vcode", vcode),
                    new d_2<String, Object>("password", password)
            );

        }
        else {
            // step is included in both branches, not only the code-and-password one.
            params = e_2.h(
                    new d_2<String, Object>("mobile", mobile),
                    new d_2<String, Object>("step", step)
            );
        }

        final HttpUtil instance = HttpUtil.getInstance();
        instance.postData(
                "regPhone",
                (HashMap<String, Object>) params,
                cls,
                callback
        );
    }

    @SuppressWarnings("unchecked")
    @Override
    public void resetPass(
            final String userName,
            final String vcode,
            final String newPass,
            final Class<Object> cls,
            final CallBackObserver<Object> callback
    ) {
        g_2.e(userName, "s");
        g_2.e(vcode, "s1");
        g_2.e(newPass, "s2");
        g_2.e(cls, "cls");
        g_2.e(callback, "callback");
        // The new password goes under the key new_pwd, unlike password in phoneLogin.
        final Map<String, Object> params = e_2.h(
                new d_2<String, Object>("user_name", userName),
                new d_2<String, Object>("vcode", vcode),
                new d_2<String, Object>("new_pwd", newPass)
        );

        final HttpUtil instance = HttpUtil.getInstance();
        instance.postData(
                "resetPwd",
                (HashMap<String, Object>) params,
                cls,
                callback
        );
    }

    @SuppressWarnings("unchecked")
    @Override
    public void unBindAccount(final int i, final Class<Object> cls, final CallBackObserver<Object> callback) {
        // Only cls and callback are checked; the int needs no check and is sent boxed as type.
        g_2.e(cls, "cls");
        g_2.e(callback, "callback");
        final Map<String, Object> params = j.o.a.a.I(new d_2<String, Object>("type", i));
        final HttpUtil instance = HttpUtil.getInstance();
        instance.postData(
                "unBindingAccount",
                (HashMap<String, Object>) params,
                cls,
                callback
        );
    }

    @Override
    public void onClickLogin(String account, Class<?> cls, CallBackObserver<?> callBackObserver) {
        g_2.e(account, "s");
        g_2.e(cls, "cls");
        g_2.e(callBackObserver, "callBackObserver");
    }

    @SuppressWarnings("all")
    @Override
    public void sendVcode(
            final String mobile,
            final int type,
            final Class<Object> cls,
            final CallBackObserver<Object> callback
            ) {
        g_2.e(mobile, "s");
        g_2.e(cls, "cls");
        g_2.e(callback, "callback");
        // A HashMap is built directly here, so the cast below cannot fail.
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("mobile", mobile);

        final HttpUtil instance = HttpUtil.getInstance();
        instance.postData(
                "sendVcode",
                (HashMap<String, Object>) params,
                cls,
                callback
        );
    }

    @Override
    public void unbindPhone(
            final String s,
            final String s1,
            final Class<Object> cls,
            final CallBackObserver<Object> callback
            ) {
        g_2.e(s, "s");
        g_2.e(s1, "s1");
        g_2.e(cls, "cls");
        g_2.e(callback, "callback");
    }

}
