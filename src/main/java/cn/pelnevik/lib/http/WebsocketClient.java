/*
 * Keeps one OkHttp web socket for a given request: connect opens it with the platform's default
 * TLS checks, onOpen records the socket, and text frames go to the Listener. A close or failure
 * marks the client failed and posts a reconnect task 2 seconds later, up to 10 times in a row. A
 * newly available network, or the connectivity broadcast, restarts the attempts through reconnect.
 * Outgoing messages are queued on one background thread. The constructor registers the network
 * callback; destroy cancels the socket, unregisters the callback and shuts down the executors.
 */
package cn.pelnevik.lib.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.IntDef;

import app.download.WebsocketConnectTask;

import cn.pelnevik.lib.common.utils.LogUtils;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebsocketClient extends WebSocketListener {

    private static final String TAG = "WebsocketClient";

    private static final String ANDROID_NET_CHANGE_ACTION =
            "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * Delay in milliseconds before a posted reconnect runs.
     */
    private static final int RETRY_INTERVAL = 2000;
    /**
     * retryAfterFailure stops posting once retryTimes passes this, so a run of failures gets at
     * most 10 posted retries: failure 10 posts, failure 11 does not.
     */
    private static final int MAX_RETRY_TIMES = 10;
    /**
     * UNCONNECT holds until the first open, CONNECTED after onOpen, FAILED after a failure or
     * close, and CONNECT_CLOSED once destroy has set it.
     */
    private static final int STATUS_UNCONNECT = 0;
    private static final int STATUS_CONNECTED = 1;
    private static final int STATUS_CONNECT_CLOSED = 2;
    private static final int STATUS_CONNECT_FAILED = -1;

    @IntDef({STATUS_UNCONNECT, STATUS_CONNECTED, STATUS_CONNECT_CLOSED, STATUS_CONNECT_FAILED})
    public @interface Status {
    }

    /**
     * Read and written from callers' threads and from OkHttp's web socket callbacks.
     */
    @Status
    private int status;

    private Request mRequest;

    private WebSocket mWebSocket;

    private OkHttpClient client;

    private Context context;

    private Listener mListener;

    public interface Listener {
        void onMessageArrived(String msg);
    }

    /**
     * Counts failures and closes; only reconnect sets it back to 0.
     */
    private int retryTimes = 0;

    /**
     * Posts reconnect tasks on the main looper; destroy sets it to null, which retryAfterFailure
     * checks for.
     */
    private Handler mHandler;

    /**
     * Keeps the application context rather than the one passed, and registers the network callback
     * at once, so each instance needs destroy to unregister it.
     */
    public WebsocketClient(Context context, Request request) {
        this.context = context.getApplicationContext();
        mHandler = new Handler(Looper.getMainLooper());
        this.mRequest = request;
        status = STATUS_UNCONNECT;
        registerNetWorkCallBack();
    }

    /**
     * Returns at once if already destroyed; once the status is CLOSED, later close or failure
     * callbacks skip retryAfterFailure. Any exception ends the remaining teardown steps and is
     * ignored.
     */
    public void destroy() {
        if (status == STATUS_CONNECT_CLOSED) {
            return;
        }
        try {
            if (mWebSocket != null) mWebSocket.cancel();
            status = STATUS_CONNECT_CLOSED;
            unregisterNetWorkCallBack();
            writeExecutor.shutdownNow();
            client.dispatcher().cancelAll();
            client.dispatcher().executorService().shutdownNow();
        } catch (Exception e) {
        }
        // With the status CLOSED, reconnect returns before it would use the nulled handler.
        mHandler = null;
        context = null;
    }

    /**
     * Throws when no request was given. Each call builds a fresh client with 30-second read and
     * connect timeouts, replacing the previous client field.
     */
    public void connect() throws Exception {
        // Only an open socket stops this; any other status, FAILED included, starts a new socket.
        if (status == STATUS_CONNECTED) return;
        if (mRequest == null){
            throw new Exception("request null");
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.sslSocketFactory(getSSLSocketFactory(), getTrustManager());
        builder.hostnameVerifier(getHostnameVerifier());
        client = builder.build();
        // Opens the web socket; OkHttp adds the upgrade headers itself and reports a caller
        // request that already has Sec-WebSocket-Extensions through onFailure.
        client.newWebSocket(mRequest, this);
        // shutdown refuses new tasks on this client's dispatcher pool but lets the already queued
        // connect run; later attempts build a new client with its own dispatcher.
        client.dispatcher().executorService().shutdown();
    }

    /**
     * No key managers are passed, so no client certificate is offered; setup errors are rethrown
     * as unchecked exceptions.
     */
    private static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{getTrustManager()},
                    new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Platform default trust manager, so the server certificate is verified
    private static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates;
            // the first X509TrustManager found is returned, and none ends in
            // IllegalStateException.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    /**
     * Platform default hostname check, used by connect with the default trust manager.
     */
    public HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * Runs on an OkHttp thread; until here mWebSocket is null, so a sendMessage before the first
     * open ends in its logged exception branch.
     */
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        LogUtils.d(TAG, "open success");
        status = STATUS_CONNECTED;
        mWebSocket = webSocket;
    }

    /**
     * The listener runs on OkHttp's reader thread, not the main thread; binary frames go to the
     * inherited no-op overload.
     */
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        LogUtils.d(TAG, "onMessage:" + text);
        if (mListener != null) mListener.onMessageArrived(text);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        LogUtils.d(TAG, "onClosed: code=" + code + ", reason=" + reason);
        // The close is treated like a failure.
        retryAfterFailure();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        LogUtils.e(TAG, "onFailure", t);
        retryAfterFailure();
    }

    /**
     * Example: the first failure sets retryTimes to 1 and posts reconnectRunnable 2000 ms later;
     * the eleventh in a row gets 11, posts nothing and leaves status FAILED, so a later reconnect,
     * such as from a network event, can start again.
     */
    private void retryAfterFailure() {
        if (status == STATUS_CONNECT_CLOSED) return;
        status = STATUS_CONNECT_FAILED;
        retryTimes++;
        if (retryTimes > MAX_RETRY_TIMES) return;
        if (mHandler != null) mHandler.postDelayed(reconnectRunnable,
                RETRY_INTERVAL);
    }

    /**
     * One thread keeps sends in submission order and off the caller's thread; as an instance field
     * initializer it exists before the constructor body runs.
     */
    private final ExecutorService writeExecutor =
            Executors.newSingleThreadExecutor();

    /**
     * Errors from send are logged, not returned. After destroy the executor is shut down, so
     * execute throws RejectedExecutionException.
     */
    public void sendMessage(String message) {
        writeExecutor.execute(() -> {
            try {
                mWebSocket.send(message);
            } catch (Exception e) {
                LogUtils.e(TAG, "Unable to send messages: " + e.getMessage());
            }
        });
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * Set by its field initializer before the constructor calls registerNetWorkCallBack; only
     * onAvailable acts, the other overrides just log.
     */
    public ConnectivityManager.NetworkCallback networkCallback =
            new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    LogUtils.d(TAG, "NetworkCallback.onAvailable");
                    reconnect();
                }

                @Override
                public void onCapabilitiesChanged(Network network,
                                                  NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                    LogUtils.d(TAG, "NetworkCallback.onCapabilitiesChanged");
                }

                @Override
                public void onLinkPropertiesChanged(Network network,
                                                    LinkProperties linkProperties) {
                    super.onLinkPropertiesChanged(network, linkProperties);
                    LogUtils.d(TAG, "NetworkCallback.onLinkPropertiesChanged");
                }

                @Override
                public void onLosing(Network network,
                                     int maxMsToLive) {
                    super.onLosing(network, maxMsToLive);
                    LogUtils.d(TAG, "NetworkCallback.onLosing");
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    LogUtils.d(TAG, "NetworkCallback.onLost");
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    LogUtils.d(TAG, "NetworkCallback.onUnavailable");
                }
            };

    /**
     * From Android O on, the callback follows the system default network; below that, a
     * NetworkRequest built with default settings is used.
     */
    public void registerNetWorkCallBack() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.registerDefaultNetworkCallback(networkCallback);
        } else {
            NetworkRequest request =
                    new NetworkRequest.Builder().build();
            manager.registerNetworkCallback(request, networkCallback);
        }
    }

    public void unregisterNetWorkCallBack() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return;
        manager.unregisterNetworkCallback(networkCallback);
    }

    public BroadcastReceiver netWorkReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Acts only on the CONNECTIVITY_CHANGE action, compared ignoring case; intents
                    // without an action are ignored.
                    if (intent.getAction() == null) return;
                    LogUtils.d(TAG, "netWorkReceiver.onReceive");
                    if (intent.getAction().equalsIgnoreCase(ANDROID_NET_CHANGE_ACTION)) {
                        reconnect();
                    }
                }
            };

    /**
     * Posted by retryAfterFailure and removed by reconnect; one shared instance lets
     * removeCallbacks find the pending post.
     */
    public Runnable reconnectRunnable = new WebsocketConnectTask(this);

    /**
     * Acts only after a failure or close. It clears any pending retry so that retry does not also
     * run, then resets retryTimes for a new run of up to 10 retries, then connects; connect errors
     * are printed, not thrown.
     */
    public void reconnect() {
        if (status != STATUS_CONNECT_FAILED) return;
        mHandler.removeCallbacks(reconnectRunnable);
        try {
            retryTimes = 0;
            connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
