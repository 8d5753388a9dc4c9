package cn.pelnevik.lib.http;

import android.content.Context;
import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.down.filedownloader.FileDownloader;
import cn.pelnevik.lib.down.filedownloader.util.FileDownloadLog;
import cn.pelnevik.lib.http.data.entity.HttpRequestEntity;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import f.n.Lifecycle;
import f.n.LifecycleOwner;

import app.download.m_2;

import j.m.a.ObservableSubscribeProxy;
import j.m.a.k.b.AndroidLifecycleScopeProvider;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import k.a.Observable;
import k.a.m.a.AndroidSchedulers;
import k.a.s.Schedulers;

import n.Interceptor;
import n.MediaType;
import n.OkHttpClient;
import n.Request;
import n.RequestBody;
import n.Response;

import r.Retrofit;
import r.e0.a.RxJava2CallAdapterFactory;
import r.f0.a.GsonConverterFactory;
import r.f0.b.ScalarsConverterFactory;

/**
 * Process-wide HTTP entry point. The client, the Retrofit base URL and the debug choice are fixed
 * when the first getInstance call builds the instance. Headers, token and query values are read
 * from the listener again on every request.
 */
public class HttpUtil {

    private static String TAG = "HttpUtil";

    private OkHttpClient okHttpClient;
    private Retrofit retrofit;

    // 静态变量
    private static HttpUtil httpUtil;

    // 超时
    private long timeOut = 30;

    /**
     * Holds the application context taken by init, not the context passed in, so an Activity given
     * to init is not kept here.
     */
    public static Context sContext;

    private static IHttpInfoListener mHttpInfoListener;

    /**
     * 2 create HttpUtil
     */
    private HttpUtil() {
        // Precondition: init must run before the first getInstance. Otherwise this one instance is
        // left without a client or Retrofit.
        if (mHttpInfoListener == null || sContext == null) {
            LogUtils.e(TAG, "please call init first");
            return;
        }

        // Each of these three builder settings gets timeOut, which is 30 seconds. Certificates are
        // checked against the system trust store from getTrustManager.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .b(timeOut, TimeUnit.SECONDS)
                .d(timeOut, TimeUnit.SECONDS)
                .f(timeOut, TimeUnit.SECONDS)
                .sslSocketFactory(getSSLSocketFactory(), HttpUtil.getTrustManager())
                .hostnameVerifier(getHostnameVerifier());
        // 不使用代理, 代理改变时清空路由缓存
        Proxy proxy = Proxy.NO_PROXY;
        // builder.C is cleared only when the proxy actually changes. NO_PROXY is then stored so
        // requests ignore any system proxy.
        if (!proxy.equals(builder.l_3)) {
            builder.C = null;
        }
        builder.l_3 = proxy;

        // 添加公共请求头
        builder.a(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request;
                // Both branches set the same headers, except that "token" is added only when
                // getToken() is non-empty. A null track token or app id is sent as an empty
                // string.
                if (TextUtils.isEmpty(getToken())) {
                    request = new Request.Builder(chain.D())
                            .e("User-Agent")
                            .a("User-Agent", "covermedia-android")
                            .e("tenantId")
                            .a("tenantId", mHttpInfoListener.getTenementId())
                            .a("fmio_token", (mHttpInfoListener.getTrackToken() == null ? "" : mHttpInfoListener.getTrackToken()))
                            .a("fmio_appid", (mHttpInfoListener.getTrackAppId() == null ? "" : mHttpInfoListener.getTrackAppId()))
                            .b();
                } else {
                    request = new Request.Builder(chain.D())
                            .e("User-Agent")
                            .a("User-Agent", "covermedia-android")
                            .e("tenantId")
                            .a("tenantId", mHttpInfoListener.getTenementId())
                            .a("token", getToken())
                            .a("fmio_token", (mHttpInfoListener.getTrackToken() == null ? "" : mHttpInfoListener.getTrackToken()))
                            .a("fmio_appid", (mHttpInfoListener.getTrackAppId() == null ? "" : mHttpInfoListener.getTrackAppId()))
                            .b();
                }
                Response response = chain.proceed(request);

                return response;
            }
        });

        // In release builds this is the final client. In debug builds it is replaced below by a
        // client from its own builder, so settings made only on builder do not reach the debug
        // client.
        okHttpClient = new OkHttpClient(builder);

        // 加入调试信息
        if (mHttpInfoListener.isDebug()) { // 是否是调试模式 - 若是则加入日志
            // Same timeouts, certificate check and host check as the release client, plus request
            // and response logging.
            OkHttpClient.Builder debugBuilder = new OkHttpClient.Builder()
                    .b(timeOut, TimeUnit.SECONDS)
                    .d(timeOut, TimeUnit.SECONDS)
                    .f(timeOut, TimeUnit.SECONDS)
                    .sslSocketFactory(getSSLSocketFactory(), HttpUtil.getTrustManager())
                    .hostnameVerifier(getHostnameVerifier());

            // header 及日志
            debugBuilder.a(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request;
                    if (TextUtils.isEmpty(getToken())) {
                        request = new Request.Builder(chain.D())
                                .e("User-Agent")
                                .a("User-Agent", "covermedia-android")
                                .e("tenantId")
                                .a("tenantId", mHttpInfoListener.getTenementId())
                                .a("fmio_token", (mHttpInfoListener.getTrackToken() == null ? "" : mHttpInfoListener.getTrackToken()))
                                .a("fmio_appid", (mHttpInfoListener.getTrackAppId() == null ? "" : mHttpInfoListener.getTrackAppId()))
                                .b();
                    } else {
                        request = new Request.Builder(chain.D())
                                .e("User-Agent")
                                .a("User-Agent", "covermedia-android")
                                .e("tenantId")
                                .a("tenantId", mHttpInfoListener.getTenementId())
                                .a("token", getToken())
                                .a("fmio_token", (mHttpInfoListener.getTrackToken() == null ? "" : mHttpInfoListener.getTrackToken()))
                                .a("fmio_appid", (mHttpInfoListener.getTrackAppId() == null ? "" : mHttpInfoListener.getTrackAppId()))
                                .b();
                    }

                    // Logged after the headers are added, so the log shows them.
                    LogUtils.i(TAG, "request:" + request.toString());

                    Response response = chain.proceed(request);
                    // A failure while logging is caught, so the response is still returned.
                    try {
                        LogUtils.i(TAG, "response all:" + response.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return response;
                }
            });
            okHttpClient = new OkHttpClient(debugBuilder);
        }

        // The base URL is read once here. getUrl and getPostUrl read it again on every call, so
        // the two can differ if the listener's value changes.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(mHttpInfoListener.getBaseUrl())
                .client(okHttpClient);
        // Converters are tried in order. Scalars comes first so String results are not claimed by
        // Gson, which accepts any type.
        retrofitBuilder.d.add(new ScalarsConverterFactory()); // 增加返回值为String的支持
        retrofitBuilder.d.add(GsonConverterFactory.create()); // 增加返回值为Gson的支持(以实体类返回)
        retrofitBuilder.e.add(RxJava2CallAdapterFactory.b());
        retrofit = retrofitBuilder.b();
    }

    /**
     * 1. 单例模式(处理多线程原子操作)
     */
    public static HttpUtil getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two racing threads from each building one.
        if (httpUtil == null) {
            synchronized (HttpUtil.class) {
                if (httpUtil == null) {
                    httpUtil = new HttpUtil();
                }
            }
        }
        return httpUtil;
    }

    private HostnameVerifier getHostnameVerifier() {
        return m_2.a;
    }

    /**
     * Builds a fresh context on every call. Any failure is rethrown unchecked and surfaces from
     * the HttpUtil constructor.
     */
    private static SSLSocketFactory getSSLSocketFactory() {
        try {
            // Install the trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{getTrustManager()}, new SecureRandom());
            // Create an ssl socket factory with the trust manager
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A null KeyStore makes the factory load the platform's default CA certificates. The first
     * X509TrustManager found is returned; if there is none, an IllegalStateException is thrown.
     */
    private static X509TrustManager getTrustManager() {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 3 get 请求
     */
    public Parser getData(String serviceUrl, HashMap requsetParams) {
        ServiceApi serviceApi = retrofit.create(ServiceApi.class);
        // getUrl builds the full URL itself, adding the base URL, vno and app_vno. Results are
        // delivered on the Android main thread.
        Observable<r.Response<String>> obj = serviceApi.getDate(getUrl(serviceUrl, requsetParams));
        return Parser.with(obj
                .h(Schedulers.a_4)
                .d(AndroidSchedulers.mainThread()));
    }

    /**
     * 3 get 请求
     */
    public Parser getData2(String serviceUrl, HashMap requsetParams) {
        ServiceApi serviceApi = retrofit.create(ServiceApi.class);
        // Unlike getData, no base URL, vno or app_vno is added. serviceUrl and the map are used as
        // given.
        Observable<r.Response<String>> obj = serviceApi.getDate(getUrl2(serviceUrl, requsetParams));
        return Parser.with(obj
                .h(Schedulers.a_4)
                .d(AndroidSchedulers.mainThread()));
    }

    /**
     * 4 post 请求
     */
    public Parser postData(String serviceUrl, HashMap requsetParams) {
        ServiceApi serviceApi = retrofit.create(ServiceApi.class);
        // Parameters are whatever HttpRequestEntity builds from requsetParams. getParams2
        // additionally copies the caller's String keys on top.
        Observable<r.Response<String>> obj = serviceApi.postDate(getPostUrl(serviceUrl), getParams(requsetParams));
        return Parser.with(obj
                .h(Schedulers.a_4)
                .d(AndroidSchedulers.mainThread()));
    }

    /**
     * 5 post 请求 - kv
     */
    public <T> void postData2(String serviceUrl, HashMap requsetParams, Class<T> obj, CallBackObserver<HttpResultEntity<T>> observer) {
        LogUtils.i(TAG, "postData2 url:" + serviceUrl);
        LogUtils.i(TAG, "postData2 map:" + (requsetParams == null ? "" : requsetParams.toString()));
        ServiceApi serviceApi = retrofit.create(ServiceApi.class);
        // serviceUrl is passed unchanged, without getPostUrl, unlike postData.
        Observable<r.Response<String>> service = serviceApi
                .postDate(serviceUrl, getParams2(requsetParams));

        // asObject parses the body into HttpResultEntity<T>, and observer receives it on the main
        // thread.
        Parser.with(service
                .h(Schedulers.a_4)
                .d(AndroidSchedulers.mainThread()))
                .asObject(obj)
                .h(Schedulers.a_4)
                .d(AndroidSchedulers.mainThread())
                .a(observer);
    }

    /**
     * 5 post 请求 - json
     */
    public <T> void postJson(String serviceUrl, HashMap requsetParams, Class<T> obj, CallBackObserver<HttpResultEntity<T>> observer) {
        LogUtils.i(TAG, "postJson url:" + serviceUrl);
        LogUtils.i(TAG, "postJson map:" + (requsetParams == null ? "" : requsetParams.toString()));
        ServiceApi serviceApi = retrofit.create(ServiceApi.class);

        HashMap map = getParams2(requsetParams);
        // Same parameter map as postData2, serialized with the shared Gson instance and sent as a
        // single application/json body.
        String postJson = GsonManager.getGsonInstance().g(map);
        LogUtils.i(TAG, "postJson obj:" + (postJson == null ? "" : postJson.toString()));
        RequestBody requestBody =
                RequestBody.create(MediaType.Companion.b("application/json; charset=utf-8"),
                        postJson);

        Observable<r.Response<String>> service = serviceApi
                .postJson(serviceUrl, requestBody);

        Parser.with(service
                .h(Schedulers.a_4)
                .d(AndroidSchedulers.mainThread()))
                .asObject(obj)
                .h(Schedulers.a_4)
                .d(AndroidSchedulers.mainThread())
                .a(observer);
    }

    /**
     * 4 post 请求
     */
    public <T> void  postData(LifecycleOwner owner, String serviceUrl, HashMap requsetParams, Class<T> obj, CallBackObserver<HttpResultEntity<T>> observer) {
        LogUtils.i(TAG, "postData url:" + serviceUrl);
        LogUtils.i(TAG, "postData map:" + (requsetParams == null ? "" : requsetParams.toString()));
        // Delegates to postData(String, HashMap), so the URL goes through getPostUrl.
        Observable<HttpResultEntity<T>> service = postData(serviceUrl, requsetParams).asObject(obj)
                .h(Schedulers.a_4)
                .d(AndroidSchedulers.mainThread());

        // 绑定生命周期, 界面销毁时自动取消订阅
        Lifecycle lifecycle = owner.getLifecycle();
        // owner must be non-null. Its lifecycle is read on the calling thread when the request
        // starts.
        AndroidLifecycleScopeProvider provider = new AndroidLifecycleScopeProvider(lifecycle, j.m.a.k.b.a.a_4);
        j.m.a.a scope = new j.m.a.a(provider);
        k.a.q.e.a.a completable = new k.a.q.e.a.a(scope);
        ((ObservableSubscribeProxy) new j.m.a.e_2(completable).a(service)).a(observer);

    }

    /**
     * 4 post 请求
     */
    public <T> void  postData(String serviceUrl, HashMap requsetParams, Class<T> obj, CallBackObserver<HttpResultEntity<T>> observer) {
        LogUtils.i(TAG, "postData url:" + serviceUrl);
        LogUtils.i(TAG, "postData map:" + (requsetParams == null ? "" : requsetParams.toString()));
        Observable<HttpResultEntity<T>> service = postData(serviceUrl, requsetParams).asObject(obj)
                .h(Schedulers.a_4)
                .d(AndroidSchedulers.mainThread());

        // Not bound to any lifecycle, unlike the LifecycleOwner overload. The subscription lasts
        // until the request ends or observer disposes it.
        service.a(observer);

    }

    /**
     * Call before getInstance with a non-null listener. The listener is stored before
     * initDownloader reads its debug flag.
     */
    public static void init(Context c, IHttpInfoListener listener) {
        sContext = c.getApplicationContext();
        mHttpInfoListener = listener;

        initDownloader(c);
    }

    private static void initDownloader(Context c) {
        // Downloader logging follows the same debug flag as the HTTP logging.
        FileDownloadLog.NEED_LOG = mHttpInfoListener.isDebug();

        FileDownloader.setup(c);
    }

    public static IHttpInfoListener getHttpInfoListener() {
        return mHttpInfoListener;
    }

    // 由外面的人实现是否支持特定功能
    public boolean dealStatus(HttpResultEntity resultEntity) {
        // Returns false before init instead of failing.
        if (mHttpInfoListener == null) {
            return false;
        }
        return mHttpInfoListener.dealStatus(resultEntity);
    }

    public String getBaseUrl() {
        // Like getSVN, getToken and getVN, this returns "" rather than null when init has not run
        // or the listener value is empty.
        if (mHttpInfoListener != null && !TextUtils.isEmpty(mHttpInfoListener.getBaseUrl())) {
            return mHttpInfoListener.getBaseUrl();
        } else {
            return "";
        }
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    // 请求参数
    public HashMap getParams(HashMap requestMap) {
        // The token comes straight from the listener, so here it can be null or empty, unlike
        // getToken().
        HttpRequestEntity httpRequestEntity = new HttpRequestEntity(sContext, requestMap, mHttpInfoListener.getToken());
        HashMap mapParams = httpRequestEntity.getMapParams();

        return mapParams;
    }

    public HashMap getParams2(HashMap requestMap) {
        HttpRequestEntity httpRequestEntity = new HttpRequestEntity(sContext, requestMap, mHttpInfoListener.getToken());
        HashMap mapParams = httpRequestEntity.getMapParams();

        // requestMap must be non-null. Its String keys are put after the entity's parameters, so
        // they overwrite entries with the same key.
        Set<String> keySet = requestMap.keySet();
        for (Object key : keySet) {
            if (key instanceof String) {
                mapParams.put(key, requestMap.get(key));
            }
        }

        return mapParams;
    }

    // post请求 - 获取url
    public String getPostUrl(String serviceUrl) {
        String tempUrl = "";
        if (!TextUtils.isEmpty(serviceUrl)) {
            tempUrl = serviceUrl;
        }
        // A null or empty serviceUrl yields the base URL alone.
        return mHttpInfoListener.getBaseUrl() + tempUrl;
    }

    public String getSVN() {
        if (mHttpInfoListener != null && !TextUtils.isEmpty(mHttpInfoListener.getSVN())) {
            return mHttpInfoListener.getSVN();
        } else {
            return "";
        }
    }

    public String getToken() {
        if (mHttpInfoListener != null && !TextUtils.isEmpty(mHttpInfoListener.getToken())) {
            return mHttpInfoListener.getToken();
        } else {
            return "";
        }
    }

    // get 请求 - 获取url
    public String getUrl(String serviceUrl) {
        String tempUrl = "";
        if (!TextUtils.isEmpty(serviceUrl)) {
            tempUrl = serviceUrl;
        }
        // Example: base "B/", serviceUrl "list", SVN "5" and VN "2" give "B/list?vno=5&app_vno=2".
        return mHttpInfoListener.getBaseUrl() + tempUrl + "?vno=" + mHttpInfoListener.getSVN() + "&app_vno=" + mHttpInfoListener.getVN();
    }

    // get 请求 - 获取url
    public String getUrl(String serviceUrl, HashMap map) {
        // Extra pairs are joined to getUrl's query with "&". For {page=1, size=20} this gives
        // "...&app_vno=2&page=1&size=20". The order follows HashMap iteration and is not fixed,
        // and values are written via toString without encoding.
        if (map != null && map.size() > 0) {
            Set<Object> keySet = map.keySet();

            StringBuilder stringBuilder = new StringBuilder();
            for (Object key : keySet) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("&");
                }
                stringBuilder.append(key).append("=").append(map.get(key));
            }

            return getUrl(serviceUrl) + "&" + stringBuilder.toString();
        } else {
            return getUrl(serviceUrl);
        }
    }

    // get 请求 - 获取url
    public String getUrl2(String serviceUrl, HashMap map) {
        if (map != null && map.size() > 0) {
            Set<Object> keySet = map.keySet();

            StringBuilder stringBuilder = new StringBuilder();
            for (Object key : keySet) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("&");
                }
                stringBuilder.append(key).append("=").append(map.get(key));
            }

            // Example: "list" with {page=1} gives "list?page=1". An empty or null map returns
            // serviceUrl unchanged.
            return serviceUrl + "?" + stringBuilder.toString();
        } else {
            return serviceUrl;
        }
    }

    public String getVN() {
        if (mHttpInfoListener != null && !TextUtils.isEmpty(mHttpInfoListener.getVN())) {
            return mHttpInfoListener.getVN();
        } else {
            return "";
        }
    }

    // 下载接口
    public void httpDownload(String downloadUrl, long downSize, File File, FileDownLoadHandler httpHandler) {
        CoverDownLoadManager.downLoad(downloadUrl, downSize, File, httpHandler);
    }

    // 下载接口
    public void httpDownload(String downloadUrl, File File, FileDownLoadHandler httpHandler) {
        CoverDownLoadManager.downLoad(downloadUrl, File, httpHandler);
    }

    public void httpPauseDownload(String downloadUrl) {
        CoverDownLoadManager.pause(downloadUrl);
    }

    // 上传文件
    public void httpUpload(String actionUrl, File file, FileDownLoadHandler httpHandler) {
        // Only the single-file upload passes the application context on to CoverDownLoadManager.
        CoverDownLoadManager.upload(sContext, actionUrl, file, httpHandler);
    }

    // 上传文件
    public void httpUpload(String actionUrl, List<String> filesPath, FileDownLoadHandler httpHandler) {
        CoverDownLoadManager.upload(actionUrl, filesPath, httpHandler);
    }

    // 上传文件
    public void httpUploadFiles(String actionUrl, List<File> files, FileDownLoadHandler httpHandler) {
        CoverDownLoadManager.uploadFiles(actionUrl, files, httpHandler);
    }
}
