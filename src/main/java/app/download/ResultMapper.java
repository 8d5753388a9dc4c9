package app.download;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.http.CoverDownLoadManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import java.util.Map;

import k.a.p.c;

import r.y;

public final class ResultMapper implements c {
    public static final ResultMapper instance = new ResultMapper();

    @Override
    public final Object apply(Object o) {
        y response = (y) o;
        Map<String, r.d_2> downCallCache = CoverDownLoadManager.downCallCache;
        // Re-serialize the body and parse it as a result entity carrying the response headers.
        String json = GsonManager.getGsonInstance().g(response.b);
        HttpResultEntity entity = GsonManager.getGsonInstance().b(json, HttpResultEntity.class);
        // If parsing yields null, this throws NullPointerException.
        entity.setHeaders(response.a.f);
        // The parsing matches DownloadResponseMapper; only the returned wrapper differs.
        return k.a.f_2.c(entity);
    }
}
