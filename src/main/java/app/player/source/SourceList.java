package app.player.source;

import android.net.Uri;

import j.f.a.a.b1.f_2;
import j.f.a.a.g1.d0;
import j.f.a.a.g1.g0;
import j.f.a.a.j1.l_2;
import j.f.a.a.j1.v;
import j.f.a.a.z0.h_2;

import java.util.List;

public class SourceList {
    public List<VideoSource> sources;
    public VideoSource singleSource;

    /**
     * singleSource is set only for exactly one source and stays null for empty, null or longer
     * lists.
     */
    public SourceList(List<VideoSource> sources) {
        this.sources = sources;

        if (isSingleSource()) {
            singleSource = sources.get(0);
        }
    }

    public final d0 createMediaSource(l_2.a factory, Uri uri) {
        f_2 extractorsFactory = new f_2();
        j.f.a.a.z0.f_2<h_2> drmSessionManager = j.f.a.a.z0.f_2.a_4;
        v loadErrorHandlingPolicy = new v();
        return new g0(uri, factory, extractorsFactory, drmSessionManager, loadErrorHandlingPolicy, /* customCacheKey= */ null, 1048576, /* tag= */ null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SourceList) {
            SourceList that = ((SourceList) obj);
            if (isSingleSource()) {
                return that.singleSource.equals(singleSource);
            } else {
                // Otherwise equal only with the same size and equal sources in the same order.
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

    public boolean isSingleSource() {
        return sources != null && sources.size() == 1;
    }
}
