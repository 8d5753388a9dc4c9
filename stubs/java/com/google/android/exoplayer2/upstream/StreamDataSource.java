// Part of the ExoPlayer 2.11 stand-in (no counterpart in ExoPlayer): a DataSource reading one
// InputStream, the base of the file, asset, content and http sources.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;
import java.io.InputStream;

abstract class StreamDataSource implements DataSource {
    private InputStream in;
    long length = -1;

    abstract InputStream openStream(DataSpec dataSpec) throws IOException;

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        in = openStream(dataSpec);
        return length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (in == null) throw new IOException("Data source is not open");
        return readLength == 0 ? 0 : in.read(buffer, offset, readLength);
    }

    @Override
    public void close() throws IOException {
        InputStream stream = in;
        in = null;
        if (stream != null) stream.close();
    }
}
