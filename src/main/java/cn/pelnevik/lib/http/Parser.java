/*
 * Turns an Observable of Retrofit responses with String bodies into Observables of
 * HttpResultEntity. Parser.with wraps the source, and asObject, asList, asString or
 * asResponseString picks how the body is read: the first three build a reflective Type and hand
 * the body to the shared JSON parser, while asResponseString keeps the body as raw text. Every
 * path copies the HTTP code and headers onto the entity. Every path sends non-2xx responses and
 * thrown errors to HttpExceptionApi.handleException, so subscribers get that method's observable
 * instead of the source's error.
 */
package cn.pelnevik.lib.http;

import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import okhttp3.Headers;

import retrofit2.HttpException;
import retrofit2.Response;

public class Parser {
    /**
     * Source of responses; each observable built by the as* methods chains onto it with flatMap,
     * so each subscription to one of them subscribes to this source.
     */
    private Observable<Response<String>> observable;

    /**
     * Private so instances come only from with.
     */
    private Parser(Observable<Response<String>> observable) {
        this.observable = observable;
    }

    /**
     * 获取泛型对象
     */
    private <T> Observable<HttpResultEntity<T>> parseObject(final Type type) {
        // When tResponse.isSuccessful() holds, the body is parsed with the given type. Otherwise the response
        // goes to HttpExceptionApi.handleException, as does any throwable raised upstream or while
        // parsing.
        return observable.flatMap(new Function<Response<String>, ObservableSource<HttpResultEntity<T>>>() {
            @Override
            public ObservableSource<HttpResultEntity<T>> apply(Response<String> tResponse)
                    throws Exception {
                if (tResponse.isSuccessful()) {
                    Headers headers = tResponse.headers();
                    String response = tResponse.body();
                    try {
                        // Logging sits in its own try, so a failure while logging the body is
                        // printed and parsing still goes on.
                        LogUtils.i("Parser", "parseObject response body:" + response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An empty or null body becomes an empty JSON object, so the parser reads "{}"
                    // rather than an empty string, and the fields set below land on that parsed
                    // entity.
                    if (TextUtils.isEmpty(response)) {
                        response = "{}";
                    }
                    int httpCode = tResponse.code();
                    // The type comes from asObject or asString and decides what the body is parsed
                    // into, e.g. HttpResultEntity<User> for asObject(User.class); the raw local
                    // lets the result be emitted as HttpResultEntity<T>.
                    HttpResultEntity resEntity = GsonManager.getGsonInstance().fromJson(response, type);
                    resEntity.httpCode = httpCode;
                    resEntity.headers = headers;
                    // The raw body text is kept on the entity here; parseList does not set this
                    // field.
                    resEntity.response = response;
                    return Observable.just(resEntity);
                }
                return HttpExceptionApi.handleException(new HttpException(tResponse));
            }
        }).onErrorResumeNext(new Function<Throwable, Observable<HttpResultEntity<T>>>() {
            @Override
            public Observable<HttpResultEntity<T>> apply(Throwable throwable) {
                return HttpExceptionApi.handleException(throwable);
            }
        });
    }

    /**
     * Static entry point; one Parser can serve several as* calls, each building its own chain on
     * the same source.
     */
    public static Parser with(Observable<Response<String>> observable) {
        return new Parser(observable);
    }

    /**
     * 解析list集合
     */
    public <T> Observable<HttpResultEntity<List<T>>> asList(Class<T> tClass) {
        // Builds List<T> first, then nests it, so asList(User.class) hands the parser
        // HttpResultEntity<List<User>>.
        Type tType = new ParameterizedTypeImpl(List.class, new Type[]{tClass});
        Type type = new ParameterizedTypeImpl(HttpResultEntity.class, new Type[]{tType});
        return parseList(type);
    }

    /**
     * 获取泛型对象
     */
    public <T> Observable<HttpResultEntity<T>> asObject(Class<T> tClass) {
        // The Class array serves as the Type[] of type arguments, giving HttpResultEntity<T> for
        // the given class.
        Type type = new ParameterizedTypeImpl(HttpResultEntity.class, new Class[]{tClass});
        return parseObject(type);
    }

    /**
     * 解析list集合
     */
    private <T> Observable<HttpResultEntity<List<T>>> parseList(final Type type) {
        // Same flow as parseObject: a successful body is parsed with the given type, a non-2xx
        // response and any thrown error go to HttpExceptionApi.handleException, and
        // resEntity.response stays unset.
        return observable.flatMap(new Function<Response<String>, ObservableSource<HttpResultEntity<List<T>>>>() {
            @Override
            public ObservableSource<HttpResultEntity<List<T>>> apply(Response<String> tResponse)
                    throws Exception {
                if (tResponse.isSuccessful()) {
                    Headers headers = tResponse.headers();
                    String response = tResponse.body();
                    try {
                        LogUtils.i("Parser", "parseList response body:" + response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(response)) {
                        // For lists, an empty or null body is replaced by "{}" before parsing.
                        response = "{}";
                    }
                    int httpCode = tResponse.code();
                    HttpResultEntity resEntity =
                            GsonManager.getGsonInstance().fromJson(response, type);
                    resEntity.httpCode = httpCode;
                    resEntity.headers = headers;
                    return Observable.just(resEntity);
                }
                return HttpExceptionApi.handleException(new HttpException(tResponse));
            }
        }).onErrorResumeNext(new Function<Throwable, Observable<HttpResultEntity<List<T>>>>() {
            @Override
            public Observable<HttpResultEntity<List<T>>> apply(Throwable throwable) {
                return HttpExceptionApi.handleException(throwable);
            }
        });
    }

    /**
     * 获取String数据返回
     */
    public Observable<HttpResultEntity<String>> asString() {
        // Passes the raw HttpResultEntity class, so the parser gets no type argument for the
        // payload; the String typing comes only from the declared return type.
        return parseObject(HttpResultEntity.class);
    }

    /**
     * 获取body
     */
    public Observable<HttpResultEntity<String>> asResponseString() {
        // Skips JSON parsing: a successful body, even null or empty, goes as is into data of a new
        // entity.
        return observable.flatMap(new Function<Response<String>, ObservableSource<HttpResultEntity<String>>>() {
            @Override
            public ObservableSource<HttpResultEntity<String>> apply(Response<String> response)
                    throws Exception {
                if (response.isSuccessful()) {
                    okhttp3.Response rawResponse = response.raw();
                    Headers headers = rawResponse.headers();
                    String error = response.body();
                    // Code and headers come from the underlying OkHttp response, which holds the
                    // same values Retrofit's Response reports.
                    int httpCode = rawResponse.code();
                    HttpResultEntity<String> resEntity = new HttpResultEntity<>();
                    resEntity.httpCode = httpCode;
                    resEntity.headers = headers;
                    resEntity.setData(error);
                    // Message and status are filled in by hand with "" and 0 because no server
                    // envelope was parsed.
                    resEntity.setMessage("");
                    resEntity.setStatus(0);
                    return Observable.just(resEntity);
                }
                // Non-2xx responses, and below any thrown error, go to
                // HttpExceptionApi.handleException as in the other methods.
                return HttpExceptionApi.handleException(new HttpException(response));
            }
        }).onErrorResumeNext(new Function<Throwable, Observable<HttpResultEntity<String>>>() {
            @Override
            public Observable<HttpResultEntity<String>> apply(Throwable throwable) {
                return HttpExceptionApi.handleException(throwable);
            }
        });
    }
}
