// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.source.ProgressiveMediaSource: one window
// whose duration comes from the ISO-BMFF moov/mvhd box (C.TIME_UNSET when the media has none).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

public final class ProgressiveMediaSource implements MediaSource {
    private static final int MOOV = 0x6d6f6f76, MVHD = 0x6d766864;

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri, dataSourceFactory);
        }
    }

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    private ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Only an MP4-style box walk is done, so other containers such as MP3 or WebM get an unknown
     * duration here, while ExoPlayer's extractors read theirs.
     */
    @Override
    public Timeline loadTimeline() throws IOException {
        if (dataSourceFactory == null) throw new IOException("No data source for " + uri);
        try (DataSourceInputStream in = new DataSourceInputStream(dataSourceFactory.createDataSource(), new DataSpec(uri))) {
            in.open();
            return new Timeline(readDurationMs(new DataInputStream(in)));
        }
    }

    // Walks the boxes; moov is entered (its children follow its header), mvhd gives the duration.
    private static long readDurationMs(DataInputStream in) throws IOException {
        try {
            while (true) {
                long size = in.readInt() & 0xffffffffL;
                int type = in.readInt();
                long header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                }
                if (type == MOOV) continue;
                if (type == MVHD) {
                    int version = in.readUnsignedByte();
                    skip(in, 3 + (version == 1 ? 16 : 8));
                    long timescale = in.readInt() & 0xffffffffL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                    return timescale > 0 && duration >= 0 ? duration * 1000 / timescale : C.TIME_UNSET;
                }
                if (size < header) return C.TIME_UNSET;
                skip(in, size - header);
            }
        } catch (EOFException e) {
            return C.TIME_UNSET;
        }
    }

    private static void skip(DataInputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            if (skipped <= 0) {
                if (in.read() < 0) throw new EOFException();
                skipped = 1;
            }
            n -= skipped;
        }
    }
}
