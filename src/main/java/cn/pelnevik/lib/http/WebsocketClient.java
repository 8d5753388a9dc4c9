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

import j.o.a.a;

import java.net.ProtocolException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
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

import l.k.e_2;

import n.c0;
import n.d0;
import n.e0;
import n.i0;
import n.m0;
import n.n0;
import n.o0.n.d_2;
import n.u;

/**
 * Holds one web socket connection. It retries after a failure and tries again when a network
 * becomes available.
 */
public class WebsocketClient extends n0 {

    private static final String TAG = "WebsocketClient";

    private static final String ANDROID_NET_CHANGE_ACTION =
            "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * With MAX_RETRY_TIMES 10, at most ten retries are posted, each 2000 ms after its failure.
     */
    private static final int RETRY_INTERVAL = 2000;
    private static final int MAX_RETRY_TIMES = 10;
    private static final int STATUS_UNCONNECT = 0;
    private static final int STATUS_CONNECTED = 1;
    private static final int STATUS_CONNECT_CLOSED = 2;
    private static final int STATUS_CONNECT_FAILED = -1;

    /**
     * Only STATUS_CONNECT_FAILED lets reconnect() act. STATUS_CONNECT_CLOSED stays set after
     * destroy().
     */
    @IntDef({STATUS_UNCONNECT, STATUS_CONNECTED, STATUS_CONNECT_CLOSED, STATUS_CONNECT_FAILED})
    public @interface Status {
    }

    @Status
    private int status;

    private e0 mRequest;

    private m0 mWebSocket;

    private c0 client;

    private Context context;

    private Listener mListener;

    public interface Listener {
        void onMessageArrived(String msg);
    }

    private int retryTimes = 0;

    private Handler mHandler;

    public WebsocketClient(Context context, e0 request) {
        // The application context is kept so the network callback does not retain a short-lived
        // caller context.
        this.context = context.getApplicationContext();
        // Delayed retries are posted to this main-looper handler, so they start on the main
        // thread.
        mHandler = new Handler(Looper.getMainLooper());
        this.mRequest = request;
        status = STATUS_UNCONNECT;
        // The callback is registered on construction and unregistered only in destroy(), so every
        // instance needs destroy().
        registerNetWorkCallBack();
    }

    public void destroy() {
        // A second call returns at once because status is already closed.
        if (status == STATUS_CONNECT_CLOSED) {
            return;
        }
        try {
            if (mWebSocket != null) mWebSocket.cancel();
            // onFailure checks this value and schedules no retry once it is set.
            status = STATUS_CONNECT_CLOSED;
            unregisterNetWorkCallBack();
            writeExecutor.shutdownNow();
            client.d.a();
            client.d.b().shutdownNow();
        } catch (Exception e) {
        }
        // Cleared even if teardown threw. onFailure null-checks mHandler before posting.
        mHandler = null;
        context = null;
    }

    public void connect() throws Exception {
        // Does nothing while connected. Each call that proceeds builds a new client.
        if (status == STATUS_CONNECTED) return;
        if (mRequest == null){
            throw new Exception("request null");
        }
        c0.a builder = new c0.a();
        builder.d(30, TimeUnit.SECONDS);
        builder.b(30, TimeUnit.SECONDS);
        // The socket factory and trust manager both come from the default trust manager below.
        builder.e(getSSLSocketFactory(), getTrustManager());
        builder.c(getHostnameVerifier());
        client = new c0(builder);
        // Opens the web socket through a copy of the client restricted to the web socket protocols
        d_2 webSocket = new d_2(n.o0.f.d_2.a_4, mRequest, this, new Random(), client.D, null, client.E);
        // The upgrade request below sets Sec-WebSocket-Extensions itself. A caller request that
        // already has it is reported as a ProtocolException and nothing is sent.
        if (webSocket.u.b("Sec-WebSocket-Extensions") != null) {
            webSocket.i(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
        } else {
            // Copies every field of client into a fresh builder, so only the fields reassigned
            // below differ.
            c0.a webSocketBuilder = new c0.a();
            webSocketBuilder.a = client.d;
            webSocketBuilder.b = client.e;
            a.b(webSocketBuilder.c_3, client.f);
            a.b(webSocketBuilder.d, client.g);
            webSocketBuilder.e = client.h;
            webSocketBuilder.f = client.i;
            webSocketBuilder.g = client.j_3;
            webSocketBuilder.h = client.k;
            webSocketBuilder.i = client.l_3;
            webSocketBuilder.j = client.m;
            webSocketBuilder.k = client.n_4;
            webSocketBuilder.l_3 = client.o;
            webSocketBuilder.m = client.p;
            webSocketBuilder.n_4 = client.q;
            webSocketBuilder.o = client.r;
            webSocketBuilder.p = client.s;
            webSocketBuilder.q = client.t_2;
            webSocketBuilder.r = client.u_2;
            webSocketBuilder.s = client.v;
            webSocketBuilder.t_2 = client.w;
            webSocketBuilder.u_2 = client.x;
            webSocketBuilder.v = client.y;
            webSocketBuilder.w = client.z;
            webSocketBuilder.x = client.A;
            webSocketBuilder.y = client.B;
            webSocketBuilder.z = client.C;
            webSocketBuilder.A = client.D;
            webSocketBuilder.B = client.E;
            webSocketBuilder.C = client.F;
            u eventListener = u.a;
            webSocketBuilder.e = new n.o0.a(eventListener);
            // The protocol list must include h2_prior_knowledge or http/1.1, and
            // h2_prior_knowledge must stand alone. Any violation throws out of connect().
            List protocols = e_2.p(d_2.a_4);
            if (!protocols.contains(d0.H2_PRIOR_KNOWLEDGE) && !protocols.contains(d0.HTTP_1_1)) {
                throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + protocols);
            }
            if (protocols.contains(d0.H2_PRIOR_KNOWLEDGE) && protocols.size() > 1) {
                throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + protocols);
            }
            if (protocols.contains(d0.HTTP_1_0)) {
                throw new IllegalArgumentException("protocols must not contain http/1.0: " + protocols);
            }
            if (protocols.contains(null)) {
                throw new IllegalArgumentException("protocols must not contain null");
            }
            protocols.remove(d0.SPDY_3);
            if (!Objects.equals(protocols, webSocketBuilder.s)) {
                webSocketBuilder.C = null;
            }
            webSocketBuilder.s = Collections.unmodifiableList(protocols);
            c0 webSocketClient = new c0(webSocketBuilder);
            e0 originalRequest = webSocket.u;
            e0.a requestBuilder = new e0.a(originalRequest);
            requestBuilder.c("Upgrade", "websocket");
            requestBuilder.c("Connection", "Upgrade");
            // The key comes from the socket object built above, so the handshake answer is tied to
            // that socket.
            requestBuilder.c("Sec-WebSocket-Key", webSocket.b);
            requestBuilder.c("Sec-WebSocket-Version", "13");
            requestBuilder.c("Sec-WebSocket-Extensions", "permessage-deflate");
            e0 upgradeRequest = requestBuilder.b();
            n.o0.g.e_2 call = new n.o0.g.e_2(webSocketClient, upgradeRequest, true);
            webSocket.c_3 = call;
            call.G(new n.o0.n.e_2(webSocket, upgradeRequest));
        }
        client.d.b().shutdown();
    }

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
        // Returns the first X509TrustManager offered. An IllegalStateException is thrown if there
        // is none, and any setup failure is wrapped in a RuntimeException.
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system default trust store.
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

    public HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    @Override
    public void onOpen(m0 webSocket, i0 response) {
        LogUtils.d(TAG, "open success");
        // Only here does status become connected, which makes later connect() calls return at
        // once.
        status = STATUS_CONNECTED;
        // Until this runs, mWebSocket is null, and a queued sendMessage fails inside the executor
        // and is only logged.
        mWebSocket = webSocket;
    }

    @Override
    public void onMessage(m0 webSocket, String text) {
        super.onMessage(webSocket, text);
        LogUtils.d(TAG, "onMessage:" + text);
        if (mListener != null) mListener.onMessageArrived(text);
    }

    @Override
    public void onClosed(m0 webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        LogUtils.d(TAG, "onClosed: code=" + code + ", reason=" + reason);
        // After shutdown the executor rejects new tasks, so sendMessage then throws to its caller.
        writeExecutor.shutdown();
    }

    @Override
    public void onFailure(m0 webSocket, Throwable t, i0 response) {
        super.onFailure(webSocket, t, response);
        LogUtils.e(TAG, "onFailure", t);
        // After destroy() no retry is scheduled.
        if (status == STATUS_CONNECT_CLOSED) return;
        status = STATUS_CONNECT_FAILED;
        // The first ten failures each post one retry. Later failures post none, and reconnect()
        // resets the count to zero.
        retryTimes++;
        if (retryTimes > MAX_RETRY_TIMES) return;
        if (mHandler != null) mHandler.postDelayed(reconnectRunnable,
                RETRY_INTERVAL);
    }

    /**
     * A single thread keeps outgoing messages in the order sendMessage was called.
     */
    private final ExecutorService writeExecutor =
            Executors.newSingleThreadExecutor();

    public void sendMessage(String message) {
        // Sending happens off the caller's thread, and failures are logged but never reported
        // back.
        writeExecutor.execute(() -> {
            try {
                mWebSocket.a(message);
            } catch (Exception e) {
                LogUtils.e(TAG, "Unable to send messages: " + e.getMessage());
            }
        });
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public ConnectivityManager.NetworkCallback networkCallback =
            new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    LogUtils.d(TAG, "NetworkCallback.onAvailable");
                    // Any newly available network triggers reconnect(), which acts only after a
                    // failure.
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

    public void registerNetWorkCallBack() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return;
        // From API 26 only the default network is followed. Older versions listen through a
        // request built with no extra criteria.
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

    /**
     * This class never registers the receiver. Whoever registers it gets reconnect() on
     * connectivity broadcasts, whose action is matched ignoring case.
     */
    public BroadcastReceiver netWorkReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction() == null) return;
                    LogUtils.d(TAG, "netWorkReceiver.onReceive");
                    if (intent.getAction().equalsIgnoreCase(ANDROID_NET_CHANGE_ACTION)) {
                        reconnect();
                    }
                }
            };

    /**
     * Posted by onFailure and removed again in reconnect().
     */
    public Runnable reconnectRunnable = new WebsocketConnectTask(this);

    public void reconnect() {
        // Returns early while connected or after destroy(), so no second connection is opened
        // then.
        if (status != STATUS_CONNECT_FAILED) return;
        // Drops any pending delayed retry and resets the count before connecting. Errors from
        // connect() are printed, not rethrown.
        mHandler.removeCallbacks(reconnectRunnable);
        try {
            retryTimes = 0;
            connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
