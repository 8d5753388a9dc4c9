/*
 * Fetches WeChat OAuth tokens and the user profile from the public WeChat API host. Each static
 * method sends a request through HttpUtil with the caller's query map and maps the response body
 * to tClass. The request runs on the RxJava io scheduler, and the result reaches callBackObserver
 * on the Android main thread. The methods share no state; the map carries every query parameter.
 */
package cn.pelnevik.lib.third.protocol;

import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.HttpUtil;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WeChatProtocol {

    /**
     * Base host; each method appends its own path to it.
     */
    private static final String WX_URL = "https://api.weixin.qq.com";


    /**
     * 获取token
     */
    public static void getToken(HashMap map, Class tClass, CallBackObserver callBackObserver) {
        HttpUtil.getInstance().
                getData2(WX_URL + "/sns/oauth2/access_token", map).
                asObject(tClass).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(callBackObserver);
    }

    /**
     * 刷新token
     */
    public static void refreshToken(HashMap map, Class tClass, CallBackObserver callBackObserver) {
        // Same endpoint and the same pipeline as getToken; only the map the caller passes differs
        // between the two calls.
        HttpUtil.getInstance().
                getData2(WX_URL + "/sns/oauth2/access_token", map).
                asObject(tClass).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(callBackObserver);
    }


    /*****
     * 获取用户信息
     * @param map
     * @param tClass
     * @param callBackObserver
     */
    public static void getUerInfo(HashMap map, Class tClass, CallBackObserver callBackObserver) {
        HttpUtil.getInstance().
                getData2(WX_URL + "/sns/userinfo", map).
                asObject(tClass).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(callBackObserver);
    }


}
