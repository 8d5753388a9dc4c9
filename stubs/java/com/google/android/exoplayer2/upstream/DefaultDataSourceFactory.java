// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.upstream.DefaultDataSourceFactory and the
// DefaultDataSource it makes: file, asset, content and http(s) URIs, chosen by scheme at open.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final String userAgent;

    /**
     * The listener is ignored here; ExoPlayer passes it to the sources it builds.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource();
    }

    private final class DefaultDataSource implements DataSource {
        private DataSource source;

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            final Uri uri = dataSpec.uri;
            String scheme = uri.getScheme();
            String path = uri.getPath() == null ? "" : uri.getPath();
            if (scheme == null || "file".equals(scheme)) {
                // Asset and content opens report -1 as the length here, where ExoPlayer's asset
                // and content sources report the size when they can.
                source = path.startsWith("/android_asset/") ? asset(path.substring(15)) : new FileDataSource();
            } else if ("asset".equals(scheme)) {
                source = asset(path.startsWith("/") ? path.substring(1) : path);
            } else if ("content".equals(scheme)) {
                source = new StreamDataSource() {
                    @Override
                    InputStream openStream(DataSpec spec) throws IOException {
                        InputStream in = context.getContentResolver().openInputStream(uri);
                        if (in == null) throw new FileNotFoundException(uri.toString());
                        return in;
                    }
                };
            } else if ("http".equals(scheme) || "https".equals(scheme)) {
                source = new DefaultHttpDataSource(userAgent, null);
            } else {
                // Unlisted schemes throw here; ExoPlayer's DefaultDataSource hands any other
                // scheme to its HTTP source.
                throw new IOException("Unsupported URI scheme: " + uri);
            }
            return source.open(dataSpec);
        }

        private DataSource asset(final String assetPath) {
            return new StreamDataSource() {
                @Override
                InputStream openStream(DataSpec spec) throws IOException {
                    return context.getAssets().open(assetPath);
                }
            };
        }

        @Override
        public int read(byte[] buffer, int offset, int readLength) throws IOException {
            // Reading before open throws IOException here, where ExoPlayer fails a null check
            // instead.
            if (source == null) throw new IOException("Data source is not open");
            return source.read(buffer, offset, readLength);
        }

        @Override
        public void close() throws IOException {
            DataSource s = source;
            source = null;
            if (s != null) s.close();
        }
    }
}
