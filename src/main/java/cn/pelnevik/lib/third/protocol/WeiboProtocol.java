/*
 * Requests a Weibo user's profile from the users/show endpoint of the Weibo API and always parses
 * it into UserWeiboData. The request runs on the io scheduler and the result reaches the observer
 * on the Android main thread.
 */
package cn.pelnevik.lib.third.protocol;

import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.third.data.UserWeiboData;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc： 新浪微博接口管理类
 */
public class WeiboProtocol {

    private static final String WEIBO_URL = "https://api.weibo.com/2";

    private static final String WX_URL = "https://api.weixin.qq.com";


    /***
     * 获取用户信息,仅仅用于微博
     */
    public static void getUserInfo(HashMap map, CallBackObserver callBackObserver) {
        // Unlike the WeChat calls, the result type is fixed here, so the observer always receives
        // a UserWeiboData.
        HttpUtil.getInstance().
                getData2(WEIBO_URL + "/users/show.json", map).
                asObject(UserWeiboData.class).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(callBackObserver);

    }


}
