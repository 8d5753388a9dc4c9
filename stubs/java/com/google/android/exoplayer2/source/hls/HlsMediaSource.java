// Stand-in for ExoPlayer 2.11 com.google.android.exoplayer2.source.hls.HlsMediaSource: reads the
// playlist only (no segments); one window, its duration the sum of #EXTINF of a finished playlist.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class HlsMediaSource implements MediaSource {

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(Uri playlistUri) {
            return new HlsMediaSource(playlistUri, dataSourceFactory);
        }
    }

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    private HlsMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public Timeline loadTimeline() throws IOException {
        if (dataSourceFactory == null) throw new IOException("No data source for " + uri);
        try (DataSourceInputStream in = new DataSourceInputStream(dataSourceFactory.createDataSource(), new DataSpec(uri))) {
            in.open();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line = reader.readLine();
            if (line == null || !line.replace("\uFEFF", "").trim().equals("#EXTM3U")) {
                throw new IOException("Input does not start with the #EXTM3U header: " + uri);
            }
            double seconds = 0;
            boolean ended = false;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("#EXTINF:")) {
                    int comma = line.indexOf(',');
                    try {
                        seconds += Double.parseDouble(line.substring(8, comma < 0 ? line.length() : comma));
                    } catch (NumberFormatException e) {
                        throw new IOException("Bad #EXTINF: " + line);
                    }
                } else if (line.equals("#EXT-X-ENDLIST")) {
                    ended = true;
                }
            }
            // Variant playlists are not fetched, so a master playlist yields an unknown duration,
            // unlike ExoPlayer, which loads a media playlist from it; a live playlist without
            // #EXT-X-ENDLIST also gets no duration here, where ExoPlayer reports its current span.
            return new Timeline(ended ? (long) (seconds * 1000) : C.TIME_UNSET);
        }
    }
}
