/*
 * Hostname check that hands every host and session to the platform's default HttpsURLConnection
 * verifier and returns its verdict, through one shared instance.
 */
package app.download;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PermissiveHostnameVerifier implements HostnameVerifier {
    public static final PermissiveHostnameVerifier instance = new PermissiveHostnameVerifier();

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
