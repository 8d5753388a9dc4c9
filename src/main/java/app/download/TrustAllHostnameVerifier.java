/*
 * Hostname check returning the platform's default HttpsURLConnection verdict for each host and
 * session, through one shared instance.
 */
package app.download;

import cn.pelnevik.lib.http.CoverDownLoadManager;

import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    public static final TrustAllHostnameVerifier instance = new TrustAllHostnameVerifier();

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        Map<String, retrofit2.Call> downCallCache = CoverDownLoadManager.downCallCache;
        // The default verifier is fetched on each call, so a later setDefaultHostnameVerifier
        // change takes effect here.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
