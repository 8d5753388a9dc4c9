package app.download;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.http.CoverDownLoadManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import java.util.Map;

import k.a.p.c;

import r.y;

public final class DownloadResponseMapper implements c {
    /**
     * The class holds no state, so one shared instance serves every call.
     */
    public static final DownloadResponseMapper instance = new DownloadResponseMapper();

    @Override
    public final Object apply(Object o) {
        y response = (y) o;
        Map<String, r.d_2> downCallCache = CoverDownLoadManager.downCallCache;
        // Re-serialize the body and parse it as a result entity carrying the response headers.
        String json = GsonManager.getGsonInstance().g(response.b);
        HttpResultEntity entity = GsonManager.getGsonInstance().b(json, HttpResultEntity.class);
        // If parsing yields null, this throws NullPointerException before anything is wrapped.
        entity.setHeaders(response.a.f);
        return new k.a.q.e.c.f_2<>(entity);
    }
}
