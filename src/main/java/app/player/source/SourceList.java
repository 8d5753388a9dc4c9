/*
 * Groups VideoSource items and builds progressive ExoPlayer sources from them. singleSource is set
 * only when the list holds exactly one item, and equals compares by that item or else item by
 * item.
 */
package app.player.source;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import java.util.List;

public class SourceList {
    public List<VideoSource> sources;
    public VideoSource singleSource;

    public SourceList(List<VideoSource> sources) {
        this.sources = sources;

        if (isSingleSource()) {
            singleSource = sources.get(0);
        }
    }

    public final MediaSource createMediaSource(DataSource.Factory factory, Uri uri) {
        // Default extractors, no DRM, default load-error policy, 1 MiB continue-loading interval
        return new ProgressiveMediaSource.Factory(factory).createMediaSource(uri);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SourceList) {
            SourceList that = ((SourceList) obj);
            // A one-item list matches only a list with an equal singleSource, which the
            // constructor sets just for one-item lists.
            if (isSingleSource()) {
                return that.singleSource != null && that.singleSource.equals(singleSource);
            } else {
                // Two null lists are equal; a null list never equals a non-null one.
                if (sources == null || that.sources == null) return sources == that.sources;
                if (that.sources.size() == sources.size()) {
                    for (int i = 0; i < sources.size(); i++) {
                        if (!sources.get(i).equals(that.sources.get(i))) return false;
                    }
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * False for a null or empty list, so such a list gets no singleSource.
     */
    public boolean isSingleSource() {
        return sources != null && sources.size() == 1;
    }
}
