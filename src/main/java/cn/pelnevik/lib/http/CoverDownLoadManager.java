/*
 * Runs file transfers over HTTP and reports each stage to a FileDownLoadHandler on the main
 * thread. Downloads use the FileDownloader library. The static downFileCache maps a URL to its
 * download id: downLoad reads it to skip a URL whose task reports status 3, pause reads it to find
 * the id, and each task's stall watchdog reads it before restarting a task. Uploads of one file,
 * or of a list of files or paths, go through Retrofit. downLoad_bak streams a Retrofit download
 * into a tmp_ file, records the Call in downCallCache, and renames the file once its size checks
 * out. Every transfer builds a fresh OkHttpClient and Retrofit whose timeouts come from TIME_OUT.
 */
package cn.pelnevik.lib.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.download.DownloadFailureTask;
import app.download.DownloadProgressTask;
import app.download.DownloadResponseMapper;
import app.download.DownloadStartCleanupTask;
import app.download.DownloadStartConsumer;
import app.download.DownloadStartHandler;
import app.download.DownloadStartTask;
import app.download.ErrorMapper;
import app.download.ExceptionMapper;
import app.download.ResultMapper;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.down.filedownloader.BaseDownloadTask;
import cn.pelnevik.lib.down.filedownloader.FileDownloadSampleListener;
import cn.pelnevik.lib.down.filedownloader.FileDownloader;
import cn.pelnevik.lib.down.filedownloader.util.FileDownloadUtils;
import cn.pelnevik.lib.http.data.entity.HttpRequestEntity;
import cn.pelnevik.lib.http.data.entity.HttpRespEntity;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every member is static and no instance is created here, so the two caches and TIME_OUT are
 * shared by every caller in the process.
 */
public class CoverDownLoadManager {
    private static final String TAG = "CoverDownLoadManager";
    /**
     * Maps a URL to the Retrofit Call that downLoad_bak enqueued for it. The download callback's
     * failure branches check this map and report nothing when they find no entry for their URL.
     */
    public static Map<String, Call> downCallCache = new HashMap<>();
    /**
     * Maps a URL to the id returned by BaseDownloadTask.start(). The id is stored on the UI thread
     * just after start, and the entry is removed when the listener sees completed or error.
     */
    public static Map<String, Integer> downFileCache = new HashMap<>();
    /**
     * Seconds used for the write, connect and read timeouts. The value is read each time a client
     * is built, so a change affects only clients built after it.
     */
    public static int TIME_OUT = 60;

    @SuppressLint("CheckResult")
    private static void downLoad_bak(String url, final long startPoint, final File file, final FileDownLoadHandler handler) {
        ThreadManager.getInstance().runInUIThread(new DownloadStartTask(handler));
        final DownCallback<ResponseBody> callback = getFileDownloadCallBack(url, file, startPoint, handler);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Range is sent only when resuming. For example, startPoint 1024 sends
                // "bytes=1024-", which asks the server for everything from byte 1024 to the end.
                if (startPoint > 0) {
                    request = request.newBuilder().header("Range", "bytes=" + startPoint + "-").build();
                }
                Response response = chain.proceed(request);
                // Only the body is replaced. Status and headers pass through unchanged, and
                // reading the wrapped body in writeRespToFile is what drives onLoading.
                return response.newBuilder().body(new FileResponseBody<>(response.body(), callback)).build();
            }
        });

        builder.writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(TIME_OUT, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(HttpUtil.getInstance().getBaseUrl());
        retrofitBuilder.client(client);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuilder.addConverterFactory(converterFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createAsync();
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);

        Retrofit retrofit = retrofitBuilder.build();

        ServiceApi api = retrofit.create(ServiceApi.class);
        Call<ResponseBody> call = api.downLoadFile(url);
        call.enqueue(callback);
        // The failure paths of the callback look this entry up by url. Without it they return
        // without telling the handler.
        downCallCache.put(url, call);
    }

    @SuppressLint("CheckResult")
    public static void upload(final Context context, String url, final File file, final FileDownLoadHandler handler) {
        // Observable.just(0) on the main scheduler is used only to run onStart on the UI thread.
        // The emitted value is ignored.
        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (handler != null) {
                            handler.onStart();
                        }
                    }
                });

        final DownCallback<ResponseBody> callback = getFileUploadCallback(handler);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(TIME_OUT, TimeUnit.SECONDS);
        // Both arguments come from getTrustManager, so the socket factory and OkHttp check
        // certificates with the same platform trust store.
        builder.sslSocketFactory(getSSLSocketFactory(), getTrustManager());
        builder.hostnameVerifier(getHostnameVerifier());

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Without a registered listener the header value stays "0". Calling removeHeader
                // before addHeader leaves exactly one tenantId header, even if the request already
                // carried one.
                String tenantId = "0";
                if (HttpUtil.getHttpInfoListener() != null) {
                    tenantId = HttpUtil.getHttpInfoListener().getTenementId();
                }

                return chain.proceed(chain.request().newBuilder().removeHeader("tenantId").addHeader("tenantId", tenantId).build());
            }
        });

        OkHttpClient client = builder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(HttpUtil.getInstance().getBaseUrl());
        retrofitBuilder.client(client);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuilder.addConverterFactory(converterFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createAsync();
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);

        Retrofit retrofit = retrofitBuilder.build();

        MediaType mediaType = MediaType.parse("multipart/form-data");

        // The same body backs both filePart and fileRequestBody. filePart sends it under form
        // field "file" with the file's own name, and fileRequestBody wraps it together with
        // callback.
        RequestBody requestBody = RequestBody.create(mediaType, file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        FileRequestBody fileRequestBody = new FileRequestBody<>(requestBody, callback);

        // An empty map is passed in, so params holds only what HttpRequestEntity adds on its own
        // from the context and the token.
        HttpRequestEntity httpRequestEntity = new HttpRequestEntity(context, new HashMap<>(), HttpUtil
                .getInstance().getToken());
        HashMap<String, String> params = httpRequestEntity.getMapParams();
        ServiceApi api = retrofit.create(ServiceApi.class);
        Call<ResponseBody> call = api.uploadFile(url, params, fileRequestBody, filePart);
        call.enqueue(callback);
    }

    @SuppressLint("CheckResult")
    public static void uploadFiles(String url, List<File> list, final FileDownLoadHandler handler) {
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadStartHandler(handler));

        UploadOnSubscribe uploadOnSubscribe = new UploadOnSubscribe();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The key says paths, but in this overload the values are File objects. The String
        // overload of upload puts path strings under the same key.
        map.put("filePathList", list);
        map.put("UploadOnSubscribe", uploadOnSubscribe);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(HttpUtil.getInstance().getBaseUrl());

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                String tenantId = "0";
                if (HttpUtil.getHttpInfoListener() != null) {
                    tenantId = HttpUtil.getHttpInfoListener().getTenementId();
                }

                return chain.proceed(chain.request().newBuilder().removeHeader("tenantId").addHeader("tenantId", tenantId).build());
            }
        });
        OkHttpClient client = builder.build();
        retrofitBuilder.client(client);
        // Retrofit asks converter factories in the order they were added, so FileConverterFactory
        // gets the first chance at the map. Gson handles only the types it declines.
        FileConverterFactory fileConverterFactory = new FileConverterFactory();
        retrofitBuilder.addConverterFactory(fileConverterFactory);

        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuilder.addConverterFactory(converterFactory);

        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createAsync();
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);

        Retrofit retrofit = retrofitBuilder.build();

        ServiceApi api = retrofit.create(ServiceApi.class);
        api.uploadFile(url, map)
                .flatMap(ResultMapper.instance)
                .onErrorResumeNext(ErrorMapper.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallBackObserver<HttpResultEntity>(null == handler ? 200 : handler.getSuccessCode()) {
                    @Override
                    public void onFailure(int status, String errorMessage) throws Exception {
                        if (null == handler) {
                            return;
                        }
                        // The handler always receives 404 here, whatever status the observer
                        // passed in. onFinish follows so the handler still sees the end of the
                        // request.
                        handler.onFailure(404, new Throwable(errorMessage), errorMessage);
                        handler.onFinish();
                    }

                    @Override
                    public void onSuccess(HttpResultEntity result) throws Exception {
                        // The result is logged before the null-handler check, so it is logged even
                        // when nobody listens.
                        LogUtils.i(CoverDownLoadManager.TAG, "onSuccess result:" + GsonManager.getGsonInstance()
                                .toJson(result.getData()));
                        if (null == handler) {
                            return;
                        }

                        // Body statuses 0 and 200 both count as success, and the data is
                        // serialized back to a JSON string. For example, status 500 with message
                        // "busy" becomes onFailure(500, Throwable("busy"), "busy").
                        if (result.getStatus() == 0 || result.getStatus() == 200) {
                            handler.onSuccess(result.getStatus(), GsonManager.getGsonInstance().toJson(result
                                    .getData()));
                        } else {
                            handler.onFailure(result.getStatus(), new Throwable(result.getMessage()), result
                                    .getMessage());
                        }

                        handler.onFinish();
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void upload(String url, List<String> list, final FileDownLoadHandler handler) {
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadStartConsumer(handler));

        UploadOnSubscribe uploadOnSubscribe = new UploadOnSubscribe();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("filePathList", list);
        map.put("UploadOnSubscribe", uploadOnSubscribe);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(HttpUtil.getInstance().getBaseUrl());

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                String tenantId = "0";
                if (HttpUtil.getHttpInfoListener() != null) {
                    tenantId = HttpUtil.getHttpInfoListener().getTenementId();
                }

                return chain.proceed(chain.request().newBuilder().removeHeader("tenantId").addHeader("tenantId", tenantId).build());
            }
        });
        OkHttpClient client = builder.build();
        retrofitBuilder.client(client);
        FileConverterFactory fileConverterFactory = new FileConverterFactory();
        retrofitBuilder.addConverterFactory(fileConverterFactory);

        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuilder.addConverterFactory(converterFactory);

        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createAsync();
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);

        Retrofit retrofit = retrofitBuilder.build();
        ServiceApi api = retrofit.create(ServiceApi.class);
        // subscribeOn(io) runs the request off the main thread. observeOn(mainThread) lets the
        // observer call the handler on the UI thread.
        api.uploadFile(url, map).flatMap(DownloadResponseMapper.instance).onErrorResumeNext(ExceptionMapper.instance).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CallBackObserver<HttpResultEntity>(null == handler ? 200 : handler
                        .getSuccessCode()) {
                    @Override
                    public void onFailure(int status, String errorMessage) throws Exception {
                        if (null == handler) {
                            return;
                        }
                        handler.onFailure(404, new Throwable(errorMessage), errorMessage);
                        handler.onFinish();
                    }

                    @Override
                    public void onSuccess(HttpResultEntity result) throws Exception {
                        LogUtils.i(CoverDownLoadManager.TAG, "onSuccess result:" + GsonManager.getGsonInstance()
                                .toJson(result.getData()));
                        if (null == handler) {
                            return;
                        }

                        if (result.getStatus() == 0 || result.getStatus() == 200) {
                            handler.onSuccess(result.getStatus(), GsonManager.getGsonInstance().toJson(result
                                    .getData()));
                        } else {
                            handler.onFailure(result.getStatus(), new Throwable(result.getMessage()), result
                                    .getMessage());
                        }

                        handler.onFinish();
                    }
                });
    }

    /**
     * Builds, but does not start, a task that writes to the file's absolute path with the
     * progress, speed and retry settings below. Its listener forwards events to callback on the UI
     * thread and runs a stall watchdog once the task has connected.
     */
    private static BaseDownloadTask createDownloadTask(String url, File file, FileDownLoadHandler callback) {
        return FileDownloader.getImpl().create(url).setPath(file.getAbsolutePath(), false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setAutoRetryTimes(5)
                .setListener(new FileDownloadSampleListener() {
                    // mTotalBytes and mLastSoFarBytes hold the byte counts last reported to this
                    // listener. mHandler is created in connected, so the watchdog cannot be
                    // scheduled before a connection exists.
                    private long mTotalBytes;
                    private long mLastSoFarBytes;
                    private Handler mHandler;
                    // The watchdog runs 5 seconds after the last progress event. If the byte count
                    // has not moved and the status is 3, it pauses the task and starts the URL
                    // again through downLoad.
                    private Runnable mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i(TAG, "createDownloadTask runnable start");
                            // A missing entry means completed or error has already removed the
                            // URL, so the watchdog only logs.
                            if (downFileCache.containsKey(url) && downFileCache.get(url) != null) {
                                int downloadId = downFileCache.get(url);
                                LogUtils.i(TAG, "createDownloadTask progress mLastSoFarBytes:" + mLastSoFarBytes
                                        + ", getSoFar:" + FileDownloader.getImpl().getSoFar(downloadId));
                                // mLastSoFarBytes > 0 keeps the watchdog from acting before any
                                // bytes have arrived. For example, if progress reported 1048576
                                // and getSoFar still returns 1048576 five seconds later, the task
                                // is restarted. If getSoFar has moved on, nothing happens and the
                                // watchdog is not rescheduled.
                                if (mLastSoFarBytes > 0 && mLastSoFarBytes == FileDownloader.getImpl().getSoFar
                                        (downloadId)) {
                                    if (FileDownloader.getImpl().getStatus(downloadId, file.getAbsolutePath()) == 3) {
                                        LogUtils.i(TAG, "createDownloadTask progress redownload");
                                        FileDownloader.getImpl().pause(downloadId);
                                        // The three-argument overload passes startPoint 0 and
                                        // reuses the same file and callback.
                                        downLoad(url, file, callback);
                                    }
                                }
                            } else {
                                LogUtils.i(TAG, "createDownloadTask progress download finish");
                            }
                        }
                    };

                    @Override
                    public void completed(BaseDownloadTask task) {
                        super.completed(task);
                        LogUtils.i(TAG, "createDownloadTask completed file:" + file.getAbsolutePath());
                        // A final onLoading(total, total) is sent before onSuccess so the handler
                        // sees full progress. It is skipped when connected never reported a
                        // positive total. onSuccess always receives status 0.
                        ThreadManager.getInstance().runInUIThread(() -> {
                            if (callback != null) {
                                if (mTotalBytes > 0) {
                                    callback.onLoading(mTotalBytes, mTotalBytes);
                                }
                                callback.onSuccess(0, file);
                            }
                        });
                        // Removing the entry and cancelling the runnable stops a watchdog already
                        // queued from acting on a finished URL.
                        downFileCache.remove(url);
                        if (mHandler != null) {
                            mHandler.removeCallbacks(mRunnable);
                        }
                    }

                    @Override
                    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes,
                                          int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        LogUtils.i(TAG, "createDownloadTask connected soFarBytes:" + soFarBytes + ", totalBytes:"
                                + totalBytes);
                        // The int total is kept as a long for the final onLoading in completed.
                        mTotalBytes = totalBytes;
                        // The handler is bound to the main looper, so the watchdog and its restart
                        // call run on the UI thread.
                        mHandler = new Handler(Looper.getMainLooper());
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        LogUtils.i(TAG, "createDownloadTask progress error:" + e.getMessage());
                        // The failure is reported before the files are deleted and the cache entry
                        // is dropped.
                        ThreadManager.getInstance().runInUIThread(new DownloadFailureTask(callback, e));
                        try {
                            File downloadFile = new File(file.getAbsolutePath());
                            // Both the target file and the library's temp file for that path are
                            // deleted, so no partial output is left behind. A failure while
                            // deleting is only printed.
                            downloadFile.delete();

                            File tmpFile = new File(FileDownloadUtils.getTempPath(file.getAbsolutePath()));
                            tmpFile.delete();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        downFileCache.remove(url);
                        if (mHandler != null) {
                            mHandler.removeCallbacks(mRunnable);
                        }
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        LogUtils.i(TAG, "createDownloadTask paused soFarBytes:" + soFarBytes + ", totalBytes:" +
                                totalBytes);
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        LogUtils.i(TAG, "createDownloadTask pending soFarBytes:" + soFarBytes + ", totalBytes:" +
                                totalBytes);
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        LogUtils.i(TAG, "createDownloadTask progress soFarBytes:" + soFarBytes + ", totalBytes:" +
                                totalBytes);
                        ThreadManager.getInstance().runInUIThread(new DownloadProgressTask(callback, totalBytes,
                                soFarBytes));
                        // The watchdog is cancelled and re-posted on every event, so it fires only
                        // after 5 seconds with no progress at all.
                        mLastSoFarBytes = soFarBytes;
                        if (mHandler != null) {
                            mHandler.removeCallbacks(mRunnable);
                            mHandler.postDelayed(mRunnable, 5 * 1000);
                        }
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                        super.warn(task);
                        LogUtils.i(TAG, "createDownloadTask warn");
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static synchronized void downLoad(String url, long startPoint, File file, FileDownLoadHandler handler) {
        if (downFileCache.containsKey(url)) {
            // The id from the earlier start is unboxed here to query the status of that task for
            // this file path.
            int downloadId = downFileCache.get(url);
            boolean status = FileDownloader.getImpl().getStatus(downloadId, file.getAbsolutePath()) == 3;
            if (status) {
                return;
            }
        }

        BaseDownloadTask downloadTask = createDownloadTask(url, file, handler);
        // The start cleanup deletes the target file, so the task starts behind it on the UI thread:
        // started at once, a task that finished first would lose its file to it.
        ThreadManager.getInstance().runInUIThread(() -> {
            new DownloadStartCleanupTask(handler, file).run();
            // start() returns the id that pause and the watchdog look up. It replaces any earlier
            // id stored for the same URL.
            downFileCache.put(url, downloadTask.start());
        });
    }

    @SuppressLint("CheckResult")
    public static void downLoad(String url, File file, FileDownLoadHandler handler) {
        downLoad(url, 0, file, handler);
    }

    /****************************** start 下载请求监听 *****************************/
    @SuppressLint("CheckResult")
    private static DownCallback<ResponseBody> getFileDownloadCallBack(final String url, final File destFile, final
    long startPoint, final FileDownLoadHandler handler) {
        // For example, /data/a/cover.jpg becomes /data/a/tmp_cover.jpg. Any existing file of that
        // name is deleted right away, when the callback is built.
        final File localFile = new File(destFile.getParent() +
                File.separator + "tmp_" + destFile.getName());
        if (localFile.exists()) {
            localFile.delete();
        }

        DownCallback<ResponseBody> callback = new DownCallback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, final Throwable t) {
                // Failures for a URL with no recorded call are dropped without deleting the tmp
                // file or calling the handler.
                if (downCallCache.get(url) == null) {
                    return;
                }
                if (localFile != null && localFile.exists()) {
                    localFile.delete();
                }
                Observable.just(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (handler == null) {
                            return;
                        } else {
                            try {
                                // The status passed for network failures is the constant
                                // -111222333. An exception from onFailure is printed so onFinish
                                // still runs.
                                handler.onFailure(-111222333, t, "network error");
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                            handler.onFinish();
                        }
                    }
                });
            }

            @Override
            public void onLoading(final long total, final long progress) {
                // contentLenth keeps the latest progress value, which onSuccess later treats as
                // the number of bytes expected in the file.
                contentLenth = progress;
                Observable.just(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (handler != null) {
                            handler.onLoading(total, progress);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(Call<ResponseBody> call, final retrofit2.Response<ResponseBody> response) {
                ObservableOnSubscribe<Boolean> onSubscribe = new ObservableOnSubscribe<Boolean>() {

                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // The body is written on the io scheduler. The verdict is then judged on
                        // the main thread.
                        Boolean bool = writeRespToFile(response.body(), localFile, startPoint);
                        emitter.onNext(bool);
                        LogUtils.e(CoverDownLoadManager.TAG, response.toString());
                        emitter.onComplete();
                    }
                };
                Observable<Boolean> booleanObservable = Observable.create(onSubscribe);
                booleanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (handler == null) {
                            return;
                        }

                        // Success needs both a finished write and a tmp file whose size equals
                        // contentLenth + startPoint. For example, startPoint 1024 and a last
                        // progress of 2048 require a 3072-byte file. A mismatch reports 404 only
                        // when the call is still recorded.
                        if (!aBoolean || !isDownFileSuccess(contentLenth + startPoint, localFile)) {
                            if (downCallCache.get(url) == null) {
                                return;
                            }
                            // 返回错误响应
                            Throwable t = new Throwable("response error");
                            handler.onFailure(404, t, "response error");
                        } else {
                            // 下载成功
                            localFile.renameTo(destFile);
                            handler.onSuccess(200, destFile);
                        }
                    }
                });
            }

            // Counts the file's bytes by reading it to the end. A missing file is created empty
            // and counts as 0. An expected size of 0 always fails. An exception while reading is
            // printed and leaves the count at what had been read.
            private boolean isDownFileSuccess(long fileSize, File file) {
                long downFileSize = 0;
                try {
                    if (file.exists()) {
                        FileInputStream inputStream = new FileInputStream(file);
                        byte[] buffer = new byte[4096];
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            downFileSize += len;
                        }
                        inputStream.close();
                    } else {
                        file.createNewFile();
                    }

                    LogUtils.d(CoverDownLoadManager.TAG, "url file size:" + fileSize);
                    LogUtils.d(CoverDownLoadManager.TAG, "down file size:" + downFileSize);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (fileSize == 0) {
                    return false;
                }
                return fileSize == downFileSize;
            }
        };
        return callback;
    }

    @SuppressLint("CheckResult")
    private static DownCallback<ResponseBody> getFileUploadCallback(final FileDownLoadHandler handler) {
        DownCallback<ResponseBody> callback = new DownCallback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, final Throwable t) {
                Observable.just(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (handler == null) {
                            return;
                        } else {
                            try {
                                // Network failures use the constant -111222333 as the status, the
                                // same as the download callback.
                                handler.onFailure(-111222333, t, "network error");
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                            handler.onFinish();
                        }
                    }
                });
            }

            @Override
            public void onLoading(final long total, final long progress) {
                // Progress is passed through as it comes. Unlike the download callback, nothing is
                // recorded here.
                Observable.just(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (handler != null) {
                            handler.onLoading(total, progress);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(Call<ResponseBody> call, final retrofit2.Response<ResponseBody> response) {
                Observable.just(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (handler == null) {
                            return;
                        } else {
                            try {
                                // The body is parsed only for HTTP 200. Inside it, statuses 0 and
                                // 200 mean success with the data as JSON, and anything else fails
                                // with the HTTP code and the body's message. A non-200 code fails
                                // with the HTTP reason phrase. A null response or body fails with
                                // 404.
                                if (response != null && response.body() != null) {
                                    if (response.code() == 200) {
                                        String str = response.body().string();
                                        HttpRespEntity result = GsonManager.getGsonInstance().fromJson(str, HttpRespEntity
                                                .class);
                                        if (result.getStatus() == 0 || result.getStatus() == 200) {
                                            handler.onSuccess(response.code(),
                                                    GsonManager.getGsonInstance().toJson(result.getData()));
                                        } else {
                                            // 返回错误响应
                                            Throwable t = new Throwable("server error");
                                            handler.onFailure(response.code(), t, result.getMessage());
                                        }
                                    } else {
                                        Throwable t = new Throwable("server error");
                                        handler.onFailure(response.code(), t, response.message());
                                    }
                                } else {
                                    Throwable t = new Throwable("response is null");
                                    handler.onFailure(404, t, "network error");
                                }
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                            handler.onFinish();
                        }
                    }
                });
            }
        };
        return callback;
    }
    /****************************** end 下载请求监听 *****************************/

    private static HostnameVerifier getHostnameVerifier() {
        // Uses the platform's default hostname verifier for HTTPS connections.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    private static SSLSocketFactory getSSLSocketFactory() {
        // Initializes an "SSL" context with no key managers, so no client certificate is offered,
        // and with the platform trust manager. Any failure becomes a RuntimeException, which makes
        // upload throw before any request is sent.
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{getTrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Platform default trust manager, validating server certificates against the system trust store
    private static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager in the factory's list is returned. If there is none, an
            // IllegalStateException is thrown, and it is not wrapped because it is not a
            // GeneralSecurityException.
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

    @SuppressLint("CheckResult")
    public static void pause(String url) {
        if (!downFileCache.containsKey(url)) {
            return;
        }
        int downloadId = downFileCache.get(url);
        FileDownloader.getImpl().pause(downloadId);
    }

    /**
     * Deletes the entries of the directory at filePath whose names start with "tmp_", the prefix
     * getFileDownloadCallBack gives its files. A path that is missing or not a directory is left
     * alone, and any exception is printed.
     */
    private static void removeTmpFile(String filePath) {
        try {
            File file = new File(filePath);
            if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File file1, String name) {
                        if (TextUtils.isEmpty(name)) {
                            return false;
                        }
                        return name.startsWith("tmp_");
                    }
                });
                for (File f : files) {
                    f.delete();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies the body into file starting at byte startPoint. It returns true only when the copy
     * reaches the end of the stream. An IOException during the copy gives false.
     */
    private static boolean writeRespToFile(ResponseBody body, File file, long startPoint) {
        RandomAccessFile accessFile = null;
        InputStream is = null;
        try {
            // Mode "rwd" makes each write of file content go synchronously to the storage device.
            accessFile = new RandomAccessFile(file, "rwd");
            if (startPoint == 0) {
                // Only a fresh download preallocates the file to the body's length. A resume keeps
                // the existing length and writes from the offset, so startPoint 1024 writes the
                // first received byte at position 1024.
                accessFile.setLength(body.contentLength());
            }
            accessFile.seek(startPoint);
            byte[] buffer = new byte[4096];
            is = body.byteStream();
            int len;
            while ((len = is.read(buffer)) != -1) {
                accessFile.write(buffer, 0, len);
            }
            return true;
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (null != is) {
                    is.close();
                }
                if (null != accessFile) {
                    accessFile.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // A return in finally overrides the try block, so a failure while closing turns an
                // already finished copy into false.
                return false;
            }
        }
        return false;
    }

}
