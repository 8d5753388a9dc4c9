// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.upstream.DefaultHttpDataSource: a GET
// through HttpURLConnection with the User-Agent and the factory's request properties.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

final class DefaultHttpDataSource extends StreamDataSource implements HttpDataSource {
    private final String userAgent;
    private final RequestProperties defaultRequestProperties;
    private HttpURLConnection connection;

    DefaultHttpDataSource(String userAgent, RequestProperties defaultRequestProperties) {
        this.userAgent = userAgent;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    @Override
    InputStream openStream(DataSpec dataSpec) throws IOException {
        // This is a bare GET of the URI; ExoPlayer also sends a Range header built from the
        // DataSpec position and length, which this DataSpec does not carry.
        connection = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        connection.setInstanceFollowRedirects(true);
        if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
        if (defaultRequestProperties != null) {
            for (Map.Entry<String, String> property : defaultRequestProperties.getSnapshot().entrySet()) {
                connection.setRequestProperty(property.getKey(), property.getValue());
            }
        }
        int code = connection.getResponseCode();
        if (code < 200 || code > 299) {
            close();
            // This is a plain IOException, where ExoPlayer throws InvalidResponseCodeException
            // carrying the code and the response headers.
            throw new IOException("Response code: " + code);
        }
        length = connection.getContentLengthLong();
        return connection.getInputStream();
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            if (connection != null) connection.disconnect();
            connection = null;
        }
    }
}
