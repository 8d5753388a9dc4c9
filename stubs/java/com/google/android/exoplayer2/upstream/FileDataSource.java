// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.upstream.FileDataSource: reads a local file.
package com.google.android.exoplayer2.upstream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class FileDataSource extends StreamDataSource {

    public static final class Factory implements DataSource.Factory {
        @Override
        public FileDataSource createDataSource() {
            return new FileDataSource();
        }
    }

    @Override
    InputStream openStream(DataSpec dataSpec) throws FileNotFoundException {
        String path = dataSpec.uri.getPath();
        File file = new File(path == null ? "" : path);
        // Failure is a bare FileNotFoundException here; ExoPlayer wraps it in
        // FileDataSourceException.
        if (!file.isFile() || !file.canRead()) throw new FileNotFoundException(dataSpec.uri.toString());
        length = file.length();
        return new FileInputStream(file);
    }
}
