/*
 * Describes one video by id and URL, classifies the URL into a stream type and parses its Uri.
 * Equality and hashing use the id and the URL.
 */
package app.player.source;

import android.net.Uri;
import android.text.TextUtils;

public class VideoSource {
    public long sourceId;
    public String url;
    public Uri uri;
    // 0: progressive, 1: HLS (.m3u8 over http), 2: RTMP
    public int type;

    /**
     * RTMP is checked before HLS. A scheme starting with rtmp or RTMP gives 2. A scheme starting
     * with http or HTTP (https too) with a path ending .m3u8 or .M3U8 gives 1. Anything else gives
     * 0, and an empty URL also leaves uri null.
     */
    public VideoSource(long sourceId, String url) {
        int type;

        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            boolean isRtmpStream = uri != null && !TextUtils.isEmpty(uri.getScheme())
                    && (uri.getScheme().startsWith("rtmp") || uri.getScheme().startsWith("RTMP"));
            if (isRtmpStream) {
                type = 2;
            } else {
                boolean isM3u8Url = uri != null && !TextUtils.isEmpty(uri.getScheme()) && (uri.getScheme().startsWith("http") || uri.getScheme().startsWith("HTTP")) && !TextUtils.isEmpty(uri.getPath()) && (uri.getPath().endsWith(".m3u8") || uri.getPath().endsWith(".M3U8"));
                if (isM3u8Url) {
                    type = 1;
                } else {
                    type = 0;
                }
            }
        } else {
            type = 0;
        }
        this.sourceId = sourceId;
        this.url = url;
        if (!TextUtils.isEmpty(url)) {
            this.uri = Uri.parse(url);
        }
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when the other has a non-null url, the same id and an equal url.
        return obj instanceof VideoSource && ((VideoSource) obj).url != null && ((VideoSource) obj).sourceId == this.sourceId && ((VideoSource) obj).url.equals(this.url);
    }

    @Override
    public int hashCode() {
        int result = (int) (sourceId ^ (sourceId >>> 32));
        return 31 * result + (url != null ? url.hashCode() : 0);
    }

    /**
     * Parses lazily when uri was never set and the URL is not empty.
     */
    public Uri getUri() {
        if (this.uri == null && !TextUtils.isEmpty(this.url)) {
            this.uri = Uri.parse(this.url);
        }

        return this.uri;
    }

    public boolean isHttp() {
        // Reads the field rather than getUri; true for any scheme containing http, so https
        // counts.
        return uri != null && uri.getScheme() != null && uri.getScheme().contains("http");
    }
}
