/*
 * RxJava function that maps a Retrofit response to a one-item Observable of HttpResultEntity that
 * also carries the response headers; one shared instance is exposed.
 */
package app.download;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.http.CoverDownLoadManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import java.util.Map;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class DownloadResponseMapper implements Function {
    public static final DownloadResponseMapper instance = new DownloadResponseMapper();

    @Override
    public final Object apply(Object o) {
        Response response = (Response) o;
        Map<String, retrofit2.Call> downCallCache = CoverDownLoadManager.downCallCache;
        // Re-serialize the body and parse it as a result entity carrying the response headers.
        String json = GsonManager.getGsonInstance().toJson(response.body());
        // The JSON round trip turns whatever type the body was parsed into into HttpResultEntity;
        // body fields with no matching entity field are dropped by Gson.
        HttpResultEntity entity = GsonManager.getGsonInstance().fromJson(json, HttpResultEntity.class);
        entity.setHeaders(response.headers());
        // Returning an Observable rather than the entity suits this function to a flatMap step.
        return io.reactivex.Observable.just(entity);
    }
}
