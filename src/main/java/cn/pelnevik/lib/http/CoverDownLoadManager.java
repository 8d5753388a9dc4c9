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

import k.a.f_2;
import k.a.h_2;
import k.a.p.b;

import l.k.e_2;
import l.k.i_2;

import n.a0;
import n.b0;
import n.c0;
import n.d0;
import n.e0;
import n.h0;
import n.i0;
import n.j0;
import n.w;
import n.x;
import n.y;
import n.z;

import r.d_2;

public class CoverDownLoadManager {
    private static final String TAG = "CoverDownLoadManager";
    /**
     * Maps a url to the call started by downLoad_bak. Download callbacks check for this entry
     * before reporting failures.
     */
    public static Map<String, d_2> downCallCache = new HashMap<>();
    /**
     * Maps a url to the task id returned by downLoad. An entry means the task was started and has
     * not yet reported completed or error. pause keeps the entry.
     */
    public static Map<String, Integer> downFileCache = new HashMap<>();
    /**
     * Shared by every client built here. It is mutable, so set it before starting a transfer.
     */
    public static int TIME_OUT = 60;

    @SuppressLint("CheckResult")
    private static void downLoad_bak(String url, final long startPoint, final File file, final FileDownLoadHandler handler) {
        ThreadManager.getInstance().runInUIThread(new DownloadStartTask(handler));
        final DownCallback<j0> callback = getFileDownloadCallBack(url, file, startPoint, handler);
        c0.a builder = new c0.a();
        builder.a(new z() {

            @Override
            public i0 intercept(z.a chain) throws IOException {
                e0 request = chain.D();

                // Request Customization: Add request headers
                y requestUrl = request.b;
                String method = request.c_3;
                h0 requestBody = request.e;
                Map tags;
                if (request.f.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = e_2.q(request.f);
                }
                x.a headersBuilder = request.d.c();
                if (startPoint > 0) {
                    // Requests the remainder of the resource from the resume offset. For example,
                    // startPoint 1000 gives "bytes=1000-". The header is added only when
                    // startPoint > 0.
                    String range = "bytes=" + startPoint + "-";
                    x.b headersCompanion = x.a;
                    headersCompanion.a("Range");
                    headersCompanion.b(range, "Range");
                    headersBuilder.d("Range");
                    headersBuilder.b("Range", range);
                }
                if (requestUrl == null) {
                    throw new IllegalStateException("url == null");
                }
                x headers = headersBuilder.c();
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = i_2.a;
                } else {
                    // Tags are copied in insertion order into a map that cannot be changed
                    // afterwards.
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                e0 newRequest = new e0(requestUrl, method, headers, requestBody, immutableTags);
                i0 response = chain.a(newRequest);

                // Wrap the response body with the download callback
                e0 responseRequest = response.a_4;
                d0 protocol = response.b;
                int code = response.d;
                String message = response.c;
                w handshake = response.e;
                x.a responseHeadersBuilder = response.f.c();
                i0 networkResponse = response.h;
                i0 cacheResponse = response.i;
                i0 priorResponse = response.j_3;
                long sentRequestAtMillis = response.k;
                long receivedResponseAtMillis = response.l_3;
                n.o0.g.c exchange = response.m;
                // The response is rebuilt with its body wrapped in FileResponseBody carrying
                // callback. Every other field is copied over unchanged.
                FileResponseBody responseBody = new FileResponseBody<>(response.g, callback);
                // The rebuilt response rejects a negative code and a null request, protocol or
                // message. Each throws IllegalStateException out of the interceptor.
                if (code < 0) {
                    throw new IllegalStateException("code < 0: " + code);
                }
                if (responseRequest == null) {
                    throw new IllegalStateException("request == null");
                }
                if (protocol == null) {
                    throw new IllegalStateException("protocol == null");
                }
                if (message == null) {
                    throw new IllegalStateException("message == null");
                }
                x responseHeaders = responseHeadersBuilder.c();
                return new i0(responseRequest, protocol, message, code, handshake, responseHeaders, responseBody,
                        networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis,
                        exchange);
            }
        });

        // The same TIME_OUT seconds is passed to all three builder settings. TIME_OUT is read when
        // each client is built, so a change only affects calls made afterwards.
        builder.f(TIME_OUT, TimeUnit.SECONDS);
        builder.b(TIME_OUT, TimeUnit.SECONDS);
        builder.d(TIME_OUT, TimeUnit.SECONDS);

        c0 client = new c0(builder);

        r.z.b retrofitBuilder = new r.z.b();
        retrofitBuilder.a(HttpUtil.getInstance().getBaseUrl());
        retrofitBuilder.c(client);
        r.f0.a.a converterFactory = r.f0.a.a.a();
        retrofitBuilder.d.add(converterFactory);
        r.e0.a.g_2 callAdapterFactory = r.e0.a.g_2.b();
        retrofitBuilder.e.add(callAdapterFactory);

        r.z retrofit = retrofitBuilder.b();

        ServiceApi api = retrofit.b(ServiceApi.class);
        d_2<j0> call = api.downLoadFile(url);
        call.P(callback);
        // Caching the call lets the failure and size-mismatch paths of callback report. While the
        // url has no cached call, those paths stay silent.
        downCallCache.put(url, call);
    }

    @SuppressLint("CheckResult")
    public static void upload(final Context context, String url, final File file, final FileDownLoadHandler handler) {
        f_2.c(0)
                .d(k.a.m.a.a.a())
                .f(new b<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (handler != null) {
                            handler.onStart();
                        }
                    }
                });

        final DownCallback<j0> callback = getFileUploadCallback(handler);

        c0.a builder = new c0.a();
        builder.f(TIME_OUT, TimeUnit.SECONDS);
        builder.b(TIME_OUT, TimeUnit.SECONDS);
        builder.d(TIME_OUT, TimeUnit.SECONDS);
        // Only this upload sets a socket factory and hostname verifier. Both use the platform
        // defaults built below. The list uploads use the builder's own settings.
        builder.e(getSSLSocketFactory(), getTrustManager());
        builder.c(getHostnameVerifier());

        builder.a(new z() {
            @Override
            public i0 intercept(z.a chain) throws IOException {
                // tenantId falls back to "0" when no HttpInfoListener is registered.
                String tenantId = "0";
                if (HttpUtil.getHttpInfoListener() != null) {
                    tenantId = HttpUtil.getHttpInfoListener().getTenementId();
                }

                e0 request = chain.D();

                // Request Customization: Add request headers
                y requestUrl = request.b;
                String method = request.c_3;
                h0 requestBody = request.e;
                Map tags;
                if (request.f.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = e_2.q(request.f);
                }
                x.a headersBuilder = request.d.c();
                headersBuilder.d("tenantId");
                headersBuilder.a("tenantId", tenantId);
                if (requestUrl == null) {
                    throw new IllegalStateException("url == null");
                }
                x headers = headersBuilder.c();
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = i_2.a;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                e0 newRequest = new e0(requestUrl, method, headers, requestBody, immutableTags);

                return chain.a(newRequest);
            }
        });

        c0 client = new c0(builder);

        r.z.b retrofitBuilder = new r.z.b();
        retrofitBuilder.a(HttpUtil.getInstance().getBaseUrl());
        retrofitBuilder.c(client);
        r.f0.a.a converterFactory = r.f0.a.a.a();
        retrofitBuilder.d.add(converterFactory);
        r.e0.a.g_2 callAdapterFactory = r.e0.a.g_2.b();
        retrofitBuilder.e.add(callAdapterFactory);

        r.z retrofit = retrofitBuilder.b();

        a0 mediaType = a0.a.b("multipart/form-data");

        h0 requestBody = h0.create(mediaType, file);
        b0.c filePart = b0.c.a.b("file", file.getName(), requestBody);

        // filePart is built from the plain requestBody. FileRequestBody wraps that same body with
        // callback and is passed as a separate argument.
        FileRequestBody fileRequestBody = new FileRequestBody<>(requestBody, callback);

        // The upload carries the common parameters built by HttpRequestEntity from an empty map
        // and the current token.
        HttpRequestEntity httpRequestEntity = new HttpRequestEntity(context, new HashMap<>(), HttpUtil
                .getInstance().getToken());
        HashMap<String, String> params = httpRequestEntity.getMapParams();
        ServiceApi api = retrofit.b(ServiceApi.class);
        d_2<j0> call = api.uploadFile(url, params, fileRequestBody, filePart);
        call.P(callback);
    }

    @SuppressLint("CheckResult")
    public static void uploadFiles(String url, List<File> list, final FileDownLoadHandler handler) {
        f_2.c(0).d(k.a.m.a.a.a()).f(new DownloadStartHandler(handler));

        UploadOnSubscribe uploadOnSubscribe = new UploadOnSubscribe();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // This map is the whole request argument. Its "filePathList" and "UploadOnSubscribe" keys
        // are used by whatever converts it.
        map.put("filePathList", list);
        map.put("UploadOnSubscribe", uploadOnSubscribe);

        r.z.b retrofitBuilder = new r.z.b();
        retrofitBuilder.a(HttpUtil.getInstance().getBaseUrl());

        c0.a builder = new c0.a();
        builder.f(TIME_OUT, TimeUnit.SECONDS);
        builder.b(TIME_OUT, TimeUnit.SECONDS);
        builder.d(TIME_OUT, TimeUnit.SECONDS);
        builder.a(new z() {
            @Override
            public i0 intercept(z.a chain) throws IOException {
                String tenantId = "0";
                if (HttpUtil.getHttpInfoListener() != null) {
                    tenantId = HttpUtil.getHttpInfoListener().getTenementId();
                }

                e0 request = chain.D();

                // Request Customization: Add request headers
                y requestUrl = request.b;
                String method = request.c_3;
                h0 requestBody = request.e;
                Map tags;
                if (request.f.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = e_2.q(request.f);
                }
                x.a headersBuilder = request.d.c();
                headersBuilder.d("tenantId");
                headersBuilder.a("tenantId", tenantId);
                if (requestUrl == null) {
                    throw new IllegalStateException("url == null");
                }
                x headers = headersBuilder.c();
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = i_2.a;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                e0 newRequest = new e0(requestUrl, method, headers, requestBody, immutableTags);

                return chain.a(newRequest);
            }
        });
        c0 client = new c0(builder);
        retrofitBuilder.c(client);
        FileConverterFactory fileConverterFactory = new FileConverterFactory();
        retrofitBuilder.d.add(fileConverterFactory);

        r.f0.a.a converterFactory = r.f0.a.a.a();
        retrofitBuilder.d.add(converterFactory);

        r.e0.a.g_2 callAdapterFactory = r.e0.a.g_2.b();
        retrofitBuilder.e.add(callAdapterFactory);

        r.z retrofit = retrofitBuilder.b();

        ServiceApi api = retrofit.b(ServiceApi.class);
        api.uploadFile(url, map)
                .b(ResultMapper.instance)
                .e(ErrorMapper.instance)
                .h(k.a.s.a.a_4)
                .d(k.a.m.a.a.a())
                .a(new CallBackObserver<HttpResultEntity>(null == handler ? 200 : handler.getSuccessCode()) {
                    @Override
                    public void onFailure(int status, String errorMessage) throws Exception {
                        if (null == handler) {
                            return;
                        }
                        // Every failure reaches the handler as status 404, whatever status
                        // arrived, followed by onFinish.
                        handler.onFailure(404, new Throwable(errorMessage), errorMessage);
                        handler.onFinish();
                    }

                    @Override
                    public void onSuccess(HttpResultEntity result) throws Exception {
                        LogUtils.i(CoverDownLoadManager.TAG, "onSuccess result:" + GsonManager.getGsonInstance()
                                .g(result.getData()));
                        if (null == handler) {
                            return;
                        }

                        // A body status of 0 or 200 counts as success. Any other status is
                        // reported as failure with the body's message. onFinish follows either
                        // way.
                        if (result.getStatus() == 0 || result.getStatus() == 200) {
                            handler.onSuccess(result.getStatus(), GsonManager.getGsonInstance().g(result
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
        f_2.c(0).d(k.a.m.a.a.a()).f(new DownloadStartConsumer(handler));

        UploadOnSubscribe uploadOnSubscribe = new UploadOnSubscribe();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("filePathList", list);
        map.put("UploadOnSubscribe", uploadOnSubscribe);

        r.z.b retrofitBuilder = new r.z.b();
        retrofitBuilder.a(HttpUtil.getInstance().getBaseUrl());

        c0.a builder = new c0.a();
        builder.f(TIME_OUT, TimeUnit.SECONDS);
        builder.b(TIME_OUT, TimeUnit.SECONDS);
        builder.d(TIME_OUT, TimeUnit.SECONDS);
        builder.a(new z() {
            @Override
            public i0 intercept(z.a chain) throws IOException {
                String tenantId = "0";
                if (HttpUtil.getHttpInfoListener() != null) {
                    tenantId = HttpUtil.getHttpInfoListener().getTenementId();
                }

                e0 request = chain.D();

                // Request Customization: Add request headers
                y requestUrl = request.b;
                String method = request.c_3;
                h0 requestBody = request.e;
                Map tags;
                if (request.f.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = e_2.q(request.f);
                }
                x.a headersBuilder = request.d.c();
                headersBuilder.d("tenantId");
                headersBuilder.a("tenantId", tenantId);
                if (requestUrl == null) {
                    throw new IllegalStateException("url == null");
                }
                x headers = headersBuilder.c();
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = i_2.a;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                e0 newRequest = new e0(requestUrl, method, headers, requestBody, immutableTags);

                return chain.a(newRequest);
            }
        });
        c0 client = new c0(builder);
        retrofitBuilder.c(client);
        FileConverterFactory fileConverterFactory = new FileConverterFactory();
        retrofitBuilder.d.add(fileConverterFactory);

        r.f0.a.a converterFactory = r.f0.a.a.a();
        retrofitBuilder.d.add(converterFactory);

        r.e0.a.g_2 callAdapterFactory = r.e0.a.g_2.b();
        retrofitBuilder.e.add(callAdapterFactory);

        r.z retrofit = retrofitBuilder.b();
        ServiceApi api = retrofit.b(ServiceApi.class);
        api.uploadFile(url, map).b(DownloadResponseMapper.instance).e(ExceptionMapper.instance).h(k.a.s.a.a_4)
                .d(k.a.m.a.a.a()).a(new CallBackObserver<HttpResultEntity>(null == handler ? 200 : handler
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
                                .g(result.getData()));
                        if (null == handler) {
                            return;
                        }

                        if (result.getStatus() == 0 || result.getStatus() == 200) {
                            handler.onSuccess(result.getStatus(), GsonManager.getGsonInstance().g(result
                                    .getData()));
                        } else {
                            handler.onFailure(result.getStatus(), new Throwable(result.getMessage()), result
                                    .getMessage());
                        }

                        handler.onFinish();
                    }
                });
    }

    private static BaseDownloadTask createDownloadTask(String url, File file, FileDownLoadHandler callback) {
        return FileDownloader.getImpl().create(url).setPath(file.getAbsolutePath(), false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setAutoRetryTimes(5)
                .setListener(new FileDownloadSampleListener() {
                    private long mTotalBytes;
                    private long mLastSoFarBytes;
                    private Handler mHandler;
                    // Stall watchdog. It runs 5 s after the latest progress callback. If the byte
                    // count has not moved since then and the task status is 3, it pauses the task
                    // and starts the download again with the same handler. If the url has already
                    // left downFileCache, the download has completed or failed, and the check does
                    // nothing.
                    private Runnable mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i(TAG, "createDownloadTask runnable start");
                            if (downFileCache.containsKey(url) && downFileCache.get(url) != null) {
                                int downloadId = downFileCache.get(url);
                                LogUtils.i(TAG, "createDownloadTask progress mLastSoFarBytes:" + mLastSoFarBytes
                                        + ", getSoFar:" + FileDownloader.getImpl().getSoFar(downloadId));
                                // Requiring mLastSoFarBytes > 0 means a task that has not yet
                                // received any bytes is never restarted by the watchdog.
                                if (mLastSoFarBytes > 0 && mLastSoFarBytes == FileDownloader.getImpl().getSoFar
                                        (downloadId)) {
                                    if (FileDownloader.getImpl().getStatus(downloadId, file.getAbsolutePath()) == 3) {
                                        LogUtils.i(TAG, "createDownloadTask progress redownload");
                                        // Pause is issued before downLoad because downLoad returns
                                        // early while the cached id for this url still reports
                                        // status 3.
                                        FileDownloader.getImpl().pause(downloadId);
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
                        ThreadManager.getInstance().runInUIThread(() -> {
                            if (callback != null) {
                                // Sends a final onLoading of total/total before onSuccess, so a
                                // progress display ends full. This is skipped when connected
                                // reported no positive total.
                                if (mTotalBytes > 0) {
                                    callback.onLoading(mTotalBytes, mTotalBytes);
                                }
                                callback.onSuccess(0, file);
                            }
                        });
                        // Removing the url here stops any watchdog check that is still queued and
                        // lets a later downLoad for this url start fresh.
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
                        mTotalBytes = totalBytes;
                        // The watchdog can only be armed after connected has run. Progress that
                        // arrives earlier updates mLastSoFarBytes but schedules no check.
                        mHandler = new Handler(Looper.getMainLooper());
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        LogUtils.i(TAG, "createDownloadTask progress error:" + e.getMessage());
                        ThreadManager.getInstance().runInUIThread(new DownloadFailureTask(callback, e));
                        // On error, both the target file and the temporary path for it are
                        // deleted, so nothing partial remains at either path. Failures while
                        // deleting are only printed.
                        try {
                            File downloadFile = new File(file.getAbsolutePath());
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
                        mLastSoFarBytes = soFarBytes;
                        if (mHandler != null) {
                            // Removing the pending check before posting keeps at most one check
                            // queued. For example, progress at 0 s, 3 s and 4 s leads to a single
                            // check at 9 s.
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
            int downloadId = downFileCache.get(url);
            boolean status = FileDownloader.getImpl().getStatus(downloadId, file.getAbsolutePath()) == 3;
            if (status) {
                return;
            }
        }

        ThreadManager.getInstance().runInUIThread(new DownloadStartCleanupTask(handler, file));

        BaseDownloadTask downloadTask = createDownloadTask(url, file, handler);
        int downloadId = downloadTask.start();
        // The id is stored under the url so that pause and the watchdog can find the task. A later
        // call for the same url replaces the earlier id.
        downFileCache.put(url, downloadId);
    }

    @SuppressLint("CheckResult")
    public static void downLoad(String url, File file, FileDownLoadHandler handler) {
        // Always starts from offset 0.
        downLoad(url, 0, file, handler);
    }

    /****************************** start 下载请求监听 *****************************/
    @SuppressLint("CheckResult")
    private static DownCallback<j0> getFileDownloadCallBack(final String url, final File destFile, final
    long startPoint, final FileDownLoadHandler handler) {
        // Data is written to "tmp_" + name next to destFile, and destFile is only replaced on
        // success. A stale temp file from an earlier run is deleted when this callback is built.
        final File localFile = new File(destFile.getParent() +
                File.separator + "tmp_" + destFile.getName());
        if (localFile.exists()) {
            localFile.delete();
        }

        DownCallback<j0> callback = new DownCallback<j0>() {
            @Override
            public void onFailure(d_2<j0> call, final Throwable t) {
                // Failures are reported only while the url still has a cached call. Without one,
                // the temp file is left in place and the handler is not told.
                if (downCallCache.get(url) == null) {
                    return;
                }
                if (localFile != null && localFile.exists()) {
                    localFile.delete();
                }
                f_2.c(0).h(k.a.s.a.a_4).d(k.a.m.a.a.a()).f(new b<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (handler == null) {
                            return;
                        } else {
                            try {
                                // Exceptions thrown by handler.onFailure are caught, so onFinish
                                // always runs afterwards.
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
                // The last reported progress is kept as the expected byte count for the size check
                // in onSuccess.
                contentLenth = progress;
                f_2.c(0).h(k.a.s.a.a_4).d(k.a.m.a.a.a()).f(new b<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (handler != null) {
                            handler.onLoading(total, progress);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(d_2<j0> call, final r.y<j0> response) {
                h_2 onSubscribe = new h_2<Boolean>() {

                    @Override
                    public void subscribe(k.a.g_2<Boolean> emitter) throws Exception {
                        Boolean bool = writeRespToFile(response.b, localFile, startPoint);
                        k.a.q.e.c.b.a<Boolean> createEmitter = (k.a.q.e.c.b.a<Boolean>) emitter;
                        createEmitter.e(bool);
                        LogUtils.e(CoverDownLoadManager.TAG, response.toString());
                        createEmitter.c();
                    }
                };
                k.a.q.e.c.b<Boolean> booleanObservable = new k.a.q.e.c.b<>(onSubscribe);
                booleanObservable.h(k.a.s.a.a_4).d(k.a.m.a.a.a()).f(new b<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (handler == null) {
                            return;
                        }

                        // A failed write, or a file length that differs from contentLenth +
                        // startPoint, is treated as an error. For example, startPoint 1000 with a
                        // last progress of 4000 expects 5000 bytes. Neither branch calls onFinish.
                        if (!aBoolean || !isDownFileSuccess(contentLenth + startPoint, localFile)) {
                            // With no cached call for this url the error is dropped silently, and
                            // the handler hears nothing.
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

            // Counts the bytes by reading the whole file. A missing file is created empty first.
            // An expected size of 0 always counts as failure, even when the file is also empty.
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
    private static DownCallback<j0> getFileUploadCallback(final FileDownLoadHandler handler) {
        DownCallback<j0> callback = new DownCallback<j0>() {
            @Override
            public void onFailure(d_2<j0> call, final Throwable t) {
                f_2.c(0).h(k.a.s.a.a_4).d(k.a.m.a.a.a()).f(new b<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (handler == null) {
                            return;
                        } else {
                            try {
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
                f_2.c(0).h(k.a.s.a.a_4).d(k.a.m.a.a.a()).f(new b<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (handler != null) {
                            handler.onLoading(total, progress);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(d_2<j0> call, final r.y<j0> response) {
                f_2.c(0).h(k.a.s.a.a_4).d(k.a.m.a.a.a()).f(new b<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (handler == null) {
                            return;
                        } else {
                            try {
                                if (response != null && response.b != null) {
                                    // Success needs HTTP 200 and then a body status of 0 or 200.
                                    // Any other HTTP code is reported with its own code and status
                                    // message.
                                    if (response.a.d == 200) {
                                        String str = response.b.string();
                                        // An empty body makes Gson return null. getStatus then
                                        // throws inside the try, the throwable is printed, and
                                        // onFinish still runs.
                                        HttpRespEntity result = GsonManager.getGsonInstance().b(str, HttpRespEntity
                                                .class);
                                        if (result.getStatus() == 0 || result.getStatus() == 200) {
                                            handler.onSuccess(response.a.d,
                                                    GsonManager.getGsonInstance().g(result.getData()));
                                        } else {
                                            // 返回错误响应
                                            Throwable t = new Throwable("server error");
                                            handler.onFailure(response.a.d, t, result.getMessage());
                                        }
                                    } else {
                                        Throwable t = new Throwable("server error");
                                        handler.onFailure(response.a.d, t, response.a.c);
                                    }
                                } else {
                                    Throwable t = new Throwable("response is null");
                                    // A missing response or body is reported as 404 with "network
                                    // error".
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
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    private static SSLSocketFactory getSSLSocketFactory() {
        SSLContext sslContext = null;
        try {
            // A failure while setting up the context becomes an unchecked RuntimeException, so
            // upload throws before any request is sent.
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
            // Initialising with a null KeyStore selects the platform's default trust material.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            // Thrown when the platform offers no X509TrustManager. Only GeneralSecurityException
            // is wrapped; this exception propagates as it is.
            throw new IllegalStateException("No X509TrustManager available");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressLint("CheckResult")
    public static void pause(String url) {
        // Does nothing for an unknown url. After a pause the id stays cached, so the next downLoad
        // for this url checks that task's status first.
        if (!downFileCache.containsKey(url)) {
            return;
        }
        int downloadId = downFileCache.get(url);
        FileDownloader.getImpl().pause(downloadId);
    }

    private static void removeTmpFile(String filePath) {
        try {
            File file = new File(filePath);
            // Deletes only entries whose names start with "tmp_", inside an existing directory.
            // Any other path is left untouched. A null listing ends in the catch.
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
     * Copies the body into file starting at byte startPoint. Returns true only if the copy
     * finishes and both streams close. An IOException gives false; other exceptions propagate.
     */
    private static boolean writeRespToFile(j0 body, File file, long startPoint) {
        RandomAccessFile accessFile = null;
        InputStream is = null;
        try {
            // The "rwd" mode writes every update of the file content to storage synchronously,
            // which makes each 4 KiB write slower.
            accessFile = new RandomAccessFile(file, "rwd");
            // A fresh download (startPoint 0) sets the file length to the body's contentLength up
            // front. A resumed download keeps the existing length and writes from the offset.
            if (startPoint == 0) {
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
                // A failure while closing returns false from finally, which overrides the true
                // returned by the try block.
                return false;
            }
        }
        return false;
    }

}
