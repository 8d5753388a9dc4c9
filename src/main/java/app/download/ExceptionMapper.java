/*
 * RxJava function that converts a Throwable into whatever HttpExceptionApi.handleException returns
 * for it, through one shared instance.
 */
package app.download;

import cn.pelnevik.lib.http.CoverDownLoadManager;
import cn.pelnevik.lib.http.HttpExceptionApi;

import java.util.Map;

import io.reactivex.functions.Function;

public final class ExceptionMapper implements Function {
    public static final ExceptionMapper instance = new ExceptionMapper();

    @Override
    public final Object apply(Object o) {
        // Any input that is not a Throwable fails this cast.
        Throwable e = (Throwable) o;
        Map<String, retrofit2.Call> downCallCache = CoverDownLoadManager.downCallCache;
        return HttpExceptionApi.handleException(e);
    }
}
