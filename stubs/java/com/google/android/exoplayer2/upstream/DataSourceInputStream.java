// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.upstream.DataSourceInputStream: reads a
// DataSource as an InputStream (opened on open() or the first read).
package com.google.android.exoplayer2.upstream;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {
    private final DataSource dataSource;
    private final DataSpec dataSpec;
    private final byte[] single = new byte[1];
    private boolean opened;
    private boolean closed;

    public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    public void open() throws IOException {
        if (!opened) {
            dataSource.open(dataSpec);
            opened = true;
        }
    }

    @Override
    public int read() throws IOException {
        int n = read(single, 0, 1);
        return n == -1 ? -1 : single[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Reading after close throws IOException here, where ExoPlayer's checkState throws
        // IllegalStateException.
        if (closed) throw new IOException("closed");
        open();
        int n;
        // Zero-byte reads are retried until data or -1 arrives, where ExoPlayer returns the count
        // as is.
        while ((n = dataSource.read(buffer, offset, length)) == 0 && length > 0) {
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            dataSource.close();
            closed = true;
        }
    }
}
