package app.download;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.http.CoverDownLoadManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import java.util.Map;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class ResultMapper implements Function {
    public static final ResultMapper instance = new ResultMapper();

    @Override
    public final Object apply(Object o) {
        Response response = (Response) o;
        Map<String, retrofit2.Call> downCallCache = CoverDownLoadManager.downCallCache;
        // Re-serialize the body and parse it as a result entity carrying the response headers.
        String json = GsonManager.getGsonInstance().toJson(response.body());
        HttpResultEntity entity = GsonManager.getGsonInstance().fromJson(json, HttpResultEntity.class);
        // If parsing yields null, this throws NullPointerException.
        entity.setHeaders(response.headers());
        // The parsing matches DownloadResponseMapper; only the returned wrapper differs.
        return io.reactivex.Observable.just(entity);
    }
}
