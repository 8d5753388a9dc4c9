/*
 * Implements the account protocol by turning login, registration, binding and password calls into
 * a POST of a small key-value map to a named endpoint. Each sending method builds its map, fetches
 * the HttpUtil singleton and calls postData. The response class and callback come from the caller,
 * so parsing and delivery of the result happen in HttpUtil and the callback, not here. The class
 * has no fields, so calls share no state and may come in any order.
 */
package app.route;

import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.third.protocol.IProtocol;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each request method checks its reference arguments with Intrinsics.checkNotNullParameter, then posts a parameter map to the
 * named endpoint through HttpUtil, handing cls and callback straight to postData.
 */
public final class AccountProtocol implements IProtocol {

    @SuppressWarnings("unchecked")
    @Override
    public void bindAccount(
            final String quickId,
            final String token,
            final int type,
            final Class cls,
            final CallBackObserver callback
    ) {
        // A null argument throws here, before any map is built or request sent. The second
        // argument is the name placed in the exception message, so a null quickId is reported as
        // s.
        Intrinsics.checkNotNullParameter(quickId, "s");
        Intrinsics.checkNotNullParameter(token, "s1");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The int type is boxed to Integer, which is why the map's value type is Object.
        final Map<String, Object> params = MapsKt.hashMapOf(
                new Pair<String, Object>("quick_id", quickId),
                new Pair<String, Object>("token", token),
                new Pair<String, Object>("type", type)
        );

        // The singleton is fetched on every call rather than kept in a field.
        final HttpUtil instance = HttpUtil.getInstance();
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
            final Class cls,
            final CallBackObserver callback) {
        Intrinsics.checkNotNullParameter(mobile, "s");
        Intrinsics.checkNotNullParameter(vcode, "s1");
        Intrinsics.checkNotNullParameter(quickId, "s2");
        Intrinsics.checkNotNullParameter(token, "s3");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final Map<String, Object> params = MapsKt.hashMapOf(
                new Pair<String, Object>("mobile", mobile),
                new Pair<String, Object>("vcode", vcode)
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
            final Class cls,
            final CallBackObserver callback
    ) {
        Intrinsics.checkNotNullParameter(mobile, "s");
        Intrinsics.checkNotNullParameter(vcode, "s1");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The step entry is the constant 2 here, sent alongside mobile and vcode.
        final Map<String, Object> params = MapsKt.hashMapOf(
                new Pair<String, Object>("mobile", mobile),
                new Pair<String, Object>("vcode", vcode),
                new Pair<String, Object>("step", 2)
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
    public void forgetPass(final String s, final Class cls, final CallBackObserver callback) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The map holds one entry: the account name under user_name.
        final Map<String, Object> params = MapsKt.hashMapOf(new Pair<String, Object>("user_name", s));
        final HttpUtil instance = HttpUtil.getInstance();
        // The HashMap cast applies here too, so the map from MapsKt.hashMapOf must be a HashMap.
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
            final Class cls,
            final CallBackObserver callback
            ) {
        Intrinsics.checkNotNullParameter(userName, "s");
        Intrinsics.checkNotNullParameter(password, "s1");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Both values go into the map unchanged, under user_name and password.
        final Map<String, Object> params = MapsKt.hashMapOf(
                new Pair<String, Object>("user_name", userName),
                new Pair<String, Object>("password", password)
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
            final Class cls,
            final CallBackObserver callback
            ) {
        Intrinsics.checkNotNullParameter(quickId, "s");
        Intrinsics.checkNotNullParameter(token, "s1");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final Map<String, Object> params = MapsKt.hashMapOf(
                new Pair<String, Object>("quick_id", quickId),
                new Pair<String, Object>("token", token),
                new Pair<String, Object>("type", type)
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
            final Class cls,
            final CallBackObserver callback
    ) {
        // vcode and password are null-checked for every step, so callers must pass non-null
        // strings even on a step that doesn't send them.
        Intrinsics.checkNotNullParameter(mobile, "s");
        Intrinsics.checkNotNullParameter(vcode, "s1");
        Intrinsics.checkNotNullParameter(password, "s2");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final Map<String, Object> params;
        // Step 2 submits the verification code and password; other steps send only the mobile
        if (step == 2) {
            // For example, step 2 gives four entries: mobile, step=2, vcode and password. Step 1
            // gives only mobile and step=1.
            params = MapsKt.hashMapOf(
                    new Pair<String, Object>("mobile", mobile),
                    new Pair<String, Object>("step", step),
                    new Pair<String, Object>("vcode", vcode),
                    new Pair<String, Object>("password", password)
            );

        }
        else {
            params = MapsKt.hashMapOf(
                    new Pair<String, Object>("mobile", mobile),
                    new Pair<String, Object>("step", step)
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
            final Class cls,
            final CallBackObserver callback
    ) {
        Intrinsics.checkNotNullParameter(userName, "s");
        Intrinsics.checkNotNullParameter(vcode, "s1");
        Intrinsics.checkNotNullParameter(newPass, "s2");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The new password is sent under new_pwd, together with the account name and vcode.
        final Map<String, Object> params = MapsKt.hashMapOf(
                new Pair<String, Object>("user_name", userName),
                new Pair<String, Object>("vcode", vcode),
                new Pair<String, Object>("new_pwd", newPass)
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
    public void unBindAccount(final int i, final Class cls, final CallBackObserver callback) {
        // Only cls and callback are checked, since the int cannot be null. It is sent under the
        // key type.
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final Map<String, Object> params = MapsKt.hashMapOf(new Pair<String, Object>("type", i));
        final HttpUtil instance = HttpUtil.getInstance();
        instance.postData(
                "unBindingAccount",
                (HashMap<String, Object>) params,
                cls,
                callback
        );
    }

    @Override
    public void onClickLogin(String account, Class cls, CallBackObserver callBackObserver) {
        Intrinsics.checkNotNullParameter(account, "s");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(callBackObserver, "callBackObserver");
    }

    @SuppressWarnings("all")
    @Override
    public void sendVcode(
            final String mobile,
            final int type,
            final Class cls,
            final CallBackObserver callback
            ) {
        Intrinsics.checkNotNullParameter(mobile, "s");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The map is built as a plain HashMap, so the cast below always holds for this
        // single-entry map.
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
            final Class cls,
            final CallBackObserver callback
            ) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(s1, "s1");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

}
