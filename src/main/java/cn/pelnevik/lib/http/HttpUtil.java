/*
 * Builds one shared OkHttpClient and Retrofit pair from settings the host supplies through
 * IHttpInfoListener, then offers GET and POST helpers that either return the response stream
 * wrapped in Parser or subscribe a caller's observer. init must store the context and listener
 * first, because the lazily created singleton reads them in its constructor. Every request passes
 * an interceptor that sets User-Agent, tenantId, tracking headers and, when present, a token
 * header. Debug mode swaps in a client that also logs each exchange. URLs and form maps are
 * assembled from the listener's base URL, version values and token, and file transfers are handed
 * to CoverDownLoadManager.
 */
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

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.download.DefaultHostnameVerifier;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Proxy;
import java.net.URLEncoder;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpUtil {

    private static String TAG = "HttpUtil";

    /**
     * Holds the debug client when the listener reports debug mode, otherwise the plain one;
     * getOkHttpClient returns whichever was kept.
     */
    private OkHttpClient okHttpClient;
    /**
     * Bound to okHttpClient and to the base URL read once at construction, so later base URL
     * changes in the listener reach only the strings built by getUrl and getPostUrl.
     */
    private Retrofit retrofit;

    // 静态变量
    private static volatile HttpUtil httpUtil;

    // 超时
    private long timeOut = 30;

    /**
     * Application context stored by init; read by getParams, getParams2 and the single-file
     * upload.
     */
    public static Context sContext;

    /**
     * Read on every request and URL build rather than copied, so new values the listener returns
     * take effect without rebuilding the client.
     */
    private static IHttpInfoListener mHttpInfoListener;

    /**
     * 2 create HttpUtil
     */
    private HttpUtil() {
        // If init has not run, construction stops here and okHttpClient and retrofit stay null;
        // getInstance still caches this object, so the request methods keep failing on the null
        // retrofit for the life of the process.
        if (mHttpInfoListener == null || sContext == null) {
            LogUtils.e(TAG, "please call init first");
            return;
        }

        // The debug branch below repeats these timeouts and TLS settings, and in debug mode this
        // client is replaced, so a change here must be mirrored there.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .writeTimeout(timeOut, TimeUnit.SECONDS)
                .sslSocketFactory(getSSLSocketFactory(), HttpUtil.getTrustManager())
                .hostnameVerifier(getHostnameVerifier());
        // 不使用代理, 代理改变时清空路由缓存
        Proxy proxy = Proxy.NO_PROXY;
        // NO_PROXY is stored so requests ignore any system proxy.
        builder.proxy(proxy);

        // 添加公共请求头
        builder.addInterceptor(new Interceptor() {
            // Header values are read from the listener at request time. removeHeader before
            // addHeader leaves a single User-Agent and tenantId even if the call already set them.
            // The tracking headers fall back to an empty string because OkHttp rejects null header
            // values.
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request;
                // getToken already turns a null token into an empty string, so the token header is
                // sent only when a real value exists.
                if (TextUtils.isEmpty(getToken())) {
                    request = chain.request().newBuilder()
                            .removeHeader("User-Agent")
                            .addHeader("User-Agent", "covermedia-android")
                            .removeHeader("tenantId")
                            .addHeader("tenantId", mHttpInfoListener.getTenementId())
                            .addHeader("fmio_token", (mHttpInfoListener.getTrackToken() == null ? "" : mHttpInfoListener.getTrackToken()))
                            .addHeader("fmio_appid", (mHttpInfoListener.getTrackAppId() == null ? "" : mHttpInfoListener.getTrackAppId()))
                            .build();
                } else {
                    request = chain.request().newBuilder()
                            .removeHeader("User-Agent")
                            .addHeader("User-Agent", "covermedia-android")
                            .removeHeader("tenantId")
                            .addHeader("tenantId", mHttpInfoListener.getTenementId())
                            .addHeader("token", getToken())
                            .addHeader("fmio_token", (mHttpInfoListener.getTrackToken() == null ? "" : mHttpInfoListener.getTrackToken()))
                            .addHeader("fmio_appid", (mHttpInfoListener.getTrackAppId() == null ? "" : mHttpInfoListener.getTrackAppId()))
                            .build();
                }
                Response response = chain.proceed(request);

                return response;
            }
        });

        // Non-debug mode keeps this client; the debug client built below does not set
        // Proxy.NO_PROXY.
        okHttpClient = builder.build();

        // 加入调试信息
        if (mHttpInfoListener.isDebug()) { // 是否是调试模式 - 若是则加入日志
            OkHttpClient.Builder debugBuilder = new OkHttpClient.Builder()
                    .connectTimeout(timeOut, TimeUnit.SECONDS)
                    .readTimeout(timeOut, TimeUnit.SECONDS)
                    .writeTimeout(timeOut, TimeUnit.SECONDS)
                    .sslSocketFactory(getSSLSocketFactory(), HttpUtil.getTrustManager())
                    .hostnameVerifier(getHostnameVerifier());

            // header 及日志
            debugBuilder.addInterceptor(new Interceptor() {
                // Applies the same headers as the plain interceptor, so header changes must be
                // made in both places.
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request;
                    if (TextUtils.isEmpty(getToken())) {
                        request = chain.request().newBuilder()
                                .removeHeader("User-Agent")
                                .addHeader("User-Agent", "covermedia-android")
                                .removeHeader("tenantId")
                                .addHeader("tenantId", mHttpInfoListener.getTenementId())
                                .addHeader("fmio_token", (mHttpInfoListener.getTrackToken() == null ? "" : mHttpInfoListener.getTrackToken()))
                                .addHeader("fmio_appid", (mHttpInfoListener.getTrackAppId() == null ? "" : mHttpInfoListener.getTrackAppId()))
                                .build();
                    } else {
                        request = chain.request().newBuilder()
                                .removeHeader("User-Agent")
                                .addHeader("User-Agent", "covermedia-android")
                                .removeHeader("tenantId")
                                .addHeader("tenantId", mHttpInfoListener.getTenementId())
                                .addHeader("token", getToken())
                                .addHeader("fmio_token", (mHttpInfoListener.getTrackToken() == null ? "" : mHttpInfoListener.getTrackToken()))
                                .addHeader("fmio_appid", (mHttpInfoListener.getTrackAppId() == null ? "" : mHttpInfoListener.getTrackAppId()))
                                .build();
                    }

                    // Logging happens only in this debug interceptor, after the headers are set,
                    // so the logged request shows what is actually sent.
                    LogUtils.i(TAG, "request:" + request.toString());

                    Response response = chain.proceed(request);
                    // A failure while logging is caught so that it never drops a response that
                    // already arrived.
                    try {
                        LogUtils.i(TAG, "response all:" + response.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return response;
                }
            });
            okHttpClient = debugBuilder.build();
        }

        // Retrofit needs a base URL even when services receive full URLs; it is taken from the
        // listener once, here.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(mHttpInfoListener.getBaseUrl())
                .client(okHttpClient);
        // Order matters: Retrofit picks the first converter that accepts a type, so String
        // responses go to Scalars and other types fall through to Gson.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create()); // 增加返回值为String的支持
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create()); // 增加返回值为Gson的支持(以实体类返回)
        // createAsync makes Retrofit enqueue calls on OkHttp's dispatcher threads, so the network
        // call does not run on the thread chosen by callers' subscribeOn.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync());
        retrofit = retrofitBuilder.build();
    }

    /**
     * 1. 单例模式(处理多线程原子操作)
     */
    public static HttpUtil getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second null check stops two threads from each constructing one.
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
        return DefaultHostnameVerifier.instance;
    }

    /**
     * Encodes the String.valueOf form as UTF-8 form data, so "a b&c" becomes "a+b%26c" and null
     * becomes the text "null". UTF-8 is always supported, so the raw fallback is not reached in
     * practice.
     */
    private static String encodeValue(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * Builds a new SSLContext on each call, initialised with the system default trust manager and
     * no client key managers; any setup failure becomes an unchecked exception that aborts the
     * constructor.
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
     * Passing a null KeyStore makes the factory use the platform's installed CA certificates; the
     * first X509TrustManager it yields is returned, and a new one is created on every call.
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
        // A Retrofit proxy is created per call. The URL from getUrl carries the base URL, vno and
        // app_vno, then the encoded map pairs. The returned stream runs on io and delivers on the
        // main thread.
        ServiceApi serviceApi = retrofit.create(ServiceApi.class);
        Observable<retrofit2.Response<String>> obj = serviceApi.getDate(getUrl(serviceUrl, requsetParams));
        return Parser.with(obj
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * 3 get 请求
     */
    public Parser getData2(String serviceUrl, HashMap requsetParams) {
        ServiceApi serviceApi = retrofit.create(ServiceApi.class);
        // Differs from getData only in its URL: getUrl2 adds no base URL or version parameters and
        // leaves values unencoded.
        Observable<retrofit2.Response<String>> obj = serviceApi.getDate(getUrl2(serviceUrl, requsetParams));
        return Parser.with(obj
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * 4 post 请求
     */
    public Parser postData(String serviceUrl, HashMap requsetParams) {
        ServiceApi serviceApi = retrofit.create(ServiceApi.class);
        // getParams returns HttpRequestEntity's map alone, whereas getParams2 also copies the
        // caller's String keys over it. The URL is the base URL plus serviceUrl.
        Observable<retrofit2.Response<String>> obj = serviceApi.postDate(getPostUrl(serviceUrl), getParams(requsetParams));
        return Parser.with(obj
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * 5 post 请求 - kv
     */
    public <T> void postData2(String serviceUrl, HashMap requsetParams, Class<T> obj, CallBackObserver<HttpResultEntity<T>> observer) {
        // serviceUrl goes straight to the service without getPostUrl, so no base URL is prepended
        // here.
        LogUtils.i(TAG, "postData2 url:" + serviceUrl);
        LogUtils.i(TAG, "postData2 map:" + (requsetParams == null ? "" : requsetParams.toString()));
        ServiceApi serviceApi = retrofit.create(ServiceApi.class);
        Observable<retrofit2.Response<String>> service = serviceApi
                .postDate(serviceUrl, getParams2(requsetParams));

        // asObject turns the String response into HttpResultEntity<T>. The second subscribeOn does
        // not move the work, because the subscribeOn nearest the source decides the subscription
        // thread. observeOn keeps delivery on the main thread.
        Parser.with(service
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .asObject(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 5 post 请求 - json
     */
    public <T> void postJson(String serviceUrl, HashMap requsetParams, Class<T> obj, CallBackObserver<HttpResultEntity<T>> observer) {
        LogUtils.i(TAG, "postJson url:" + serviceUrl);
        LogUtils.i(TAG, "postJson map:" + (requsetParams == null ? "" : requsetParams.toString()));
        ServiceApi serviceApi = retrofit.create(ServiceApi.class);

        // The JSON body is the same merged map getParams2 builds for form posts, serialised with
        // the shared Gson instance, so {page=1} yields HttpRequestEntity's fields plus "page":1.
        HashMap map = getParams2(requsetParams);
        String postJson = GsonManager.getGsonInstance().toJson(map);
        LogUtils.i(TAG, "postJson obj:" + (postJson == null ? "" : postJson.toString()));
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        postJson);

        Observable<retrofit2.Response<String>> service = serviceApi
                .postJson(serviceUrl, requestBody);

        Parser.with(service
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .asObject(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 4 post 请求
     */
    public <T> void  postData(LifecycleOwner owner, String serviceUrl, HashMap requsetParams, Class<T> obj, CallBackObserver<HttpResultEntity<T>> observer) {
        LogUtils.i(TAG, "postData url:" + serviceUrl);
        LogUtils.i(TAG, "postData map:" + (requsetParams == null ? "" : requsetParams.toString()));
        // Reuses postData(String, HashMap), so the URL gets the base prefix and the body holds
        // only getParams' map.
        Observable<HttpResultEntity<T>> service = postData(serviceUrl, requsetParams).asObject(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // 绑定生命周期, 界面销毁时自动取消订阅
        Lifecycle lifecycle = owner.getLifecycle();
        // AutoDispose disposes the subscription at the lifecycle event that matches the current
        // state, so the observer gets no callbacks after the screen ends; owner must be non-null.
        service.as(AutoDispose.<HttpResultEntity<T>>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle))).subscribe(observer);

    }

    /**
     * 4 post 请求
     */
    public <T> void  postData(String serviceUrl, HashMap requsetParams, Class<T> obj, CallBackObserver<? super HttpResultEntity<T>> observer) {
        LogUtils.i(TAG, "postData url:" + serviceUrl);
        LogUtils.i(TAG, "postData map:" + (requsetParams == null ? "" : requsetParams.toString()));
        Observable<HttpResultEntity<T>> service = postData(serviceUrl, requsetParams).asObject(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // With no lifecycle binding, the subscription lasts until the request completes or fails,
        // even if the caller has gone.
        service.subscribe(observer);

    }

    public static void init(Context c, IHttpInfoListener listener) {
        // Only the application context is kept, so a passed Activity is not retained; c must be
        // non-null.
        sContext = c.getApplicationContext();
        mHttpInfoListener = listener;

        // initDownloader reads mHttpInfoListener, so the listener must be assigned before this
        // call and must not be null.
        initDownloader(c);
    }

    private static void initDownloader(Context c) {
        // Downloader logging follows the same debug flag that enables HTTP logging.
        FileDownloadLog.NEED_LOG = mHttpInfoListener.isDebug();

        FileDownloader.setup(c);
    }

    public static IHttpInfoListener getHttpInfoListener() {
        return mHttpInfoListener;
    }

    // 由外面的人实现是否支持特定功能
    public boolean dealStatus(HttpResultEntity resultEntity) {
        // Returns false until init supplies a listener; after that the listener decides how a
        // result status is handled.
        if (mHttpInfoListener == null) {
            return false;
        }
        return mHttpInfoListener.dealStatus(resultEntity);
    }

    public String getBaseUrl() {
        // Null and empty base URLs both come back as an empty string; the same rule holds for
        // getSVN, getToken and getVN below.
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
        // Needs init to have run: the listener is used directly, so a null listener throws here.
        HttpRequestEntity httpRequestEntity = new HttpRequestEntity(sContext, requestMap, mHttpInfoListener.getToken());
        HashMap mapParams = httpRequestEntity.getMapParams();

        return mapParams;
    }

    public HashMap getParams2(HashMap requestMap) {
        HttpRequestEntity httpRequestEntity = new HttpRequestEntity(sContext, requestMap, mHttpInfoListener.getToken());
        HashMap mapParams = httpRequestEntity.getMapParams();

        // requestMap must be non-null, since its keys are read directly. Only String keys are
        // copied, and each one replaces any entry HttpRequestEntity produced under the same name.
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
        // Plain concatenation with no separator: base "B/" and "user/login" give "B/user/login",
        // so exactly one side must supply the slash. An empty or null serviceUrl adds nothing.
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
        // Reads the listener directly, not the null-safe getters, so a null SVN or VN appears as
        // the text "null". With SVN "12", VN "3" and "news" the result is base +
        // "news?vno=12&app_vno=3". serviceUrl must not already contain '?'.
        return mHttpInfoListener.getBaseUrl() + tempUrl + "?vno=" + mHttpInfoListener.getSVN() + "&app_vno=" + mHttpInfoListener.getVN();
    }

    // get 请求 - 获取url
    public String getUrl(String serviceUrl, HashMap map) {
        // Extra pairs are joined to getUrl's query with "&". For {page=1, size=20} this gives
        // "...&app_vno=2&page=1&size=20". The order follows HashMap iteration and is not fixed,
        // and values are written via toString and URL-encoded.
        if (map != null && map.size() > 0) {
            Set<Object> keySet = map.keySet();

            StringBuilder stringBuilder = new StringBuilder();
            for (Object key : keySet) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("&");
                }
                stringBuilder.append(key).append("=").append(encodeValue(map.get(key)));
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
                // Values are appended without encoding, so each value must already be URL-safe;
                // "list" with {id=5} gives "list?id=5".
                stringBuilder.append(key).append("=").append(map.get(key));
            }

            // An existing '?' in serviceUrl is not detected, and an empty or null map returns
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
        // Transfer calls hand their arguments straight to CoverDownLoadManager. downSize and the
        // target file are passed through unchanged.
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
        // Only this upload passes the stored application context, so it depends on init having
        // run.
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
