package cn.pelnevik.lib.http;

import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import java.lang.reflect.Type;
import java.util.List;

import k.a.f_2;
import k.a.i_2;
import k.a.p.c;

import n.i0;
import n.x;

import r.j_2;
import r.y;

/**
 * Wraps a source of String responses and turns each into an HttpResultEntity that carries the HTTP
 * code and headers alongside the parsed body.
 */
public class Parser {
    private f_2<y<String>> observable;

    private Parser(f_2<y<String>> observable) {
        this.observable = observable;
    }

    /**
     * 获取泛型对象
     */
    private <T> f_2<HttpResultEntity<T>> parseObject(final Type type) {
        // When tResponse.a() holds, the body is parsed with the given type. Otherwise the response
        // goes to HttpExceptionApi.handleException, as does any throwable raised upstream or while
        // parsing.
        return observable.b(new c<y<String>, i_2<HttpResultEntity<T>>>() {
            @Override
            public i_2<HttpResultEntity<T>> apply(y<String> tResponse)
                    throws Exception {
                if (tResponse.a()) {
                    x headers = tResponse.a.f;
                    String response = tResponse.b;
                    try {
                        // A logging failure is caught here so it never stops the body from being
                        // parsed.
                        LogUtils.i("Parser", "parseObject response body:" + response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An empty or null body is replaced by "{}", so the parse below always
                    // receives a JSON object.
                    if (TextUtils.isEmpty(response)) {
                        response = "{}";
                    }
                    int httpCode = tResponse.a.d;
                    HttpResultEntity resEntity = GsonManager.getGsonInstance().c(response, type);
                    resEntity.httpCode = httpCode;
                    resEntity.headers = headers;
                    // Only the object path keeps the raw body on the entity; parseList leaves this
                    // field unset.
                    resEntity.response = response;
                    return new k.a.q.e.c.f_2(resEntity);
                }
                return HttpExceptionApi.handleException(new j_2(tResponse));
            }
        }).e(new c<Throwable, f_2<HttpResultEntity<T>>>() {
            @Override
            public f_2<HttpResultEntity<T>> apply(Throwable throwable) {
                return HttpExceptionApi.handleException(throwable);
            }
        });
    }

    /**
     * Every as... call on the returned Parser builds its own chain over the same source.
     */
    public static Parser with(f_2<y<String>> observable) {
        return new Parser(observable);
    }

    /**
     * 解析list集合
     */
    public <T> f_2<HttpResultEntity<List<T>>> asList(Class<T> tClass) {
        // For tClass Foo this builds HttpResultEntity<List<Foo>>. A plain Class object cannot
        // express the nested generic type the parser needs.
        Type tType = new ParameterizedTypeImpl(List.class, new Type[]{tClass});
        Type type = new ParameterizedTypeImpl(HttpResultEntity.class, new Type[]{tType});
        return parseList(type);
    }

    /**
     * 获取泛型对象
     */
    public <T> f_2<HttpResultEntity<T>> asObject(Class<T> tClass) {
        // For tClass Foo the target type is HttpResultEntity<Foo>.
        Type type = new ParameterizedTypeImpl(HttpResultEntity.class, new Class[]{tClass});
        return parseObject(type);
    }

    /**
     * 解析list集合
     */
    private <T> f_2<HttpResultEntity<List<T>>> parseList(final Type type) {
        return observable.b(new c<y<String>, i_2<HttpResultEntity<List<T>>>>() {
            @Override
            public i_2<HttpResultEntity<List<T>>> apply(y<String> tResponse)
                    throws Exception {
                if (tResponse.a()) {
                    x headers = tResponse.a.f;
                    String response = tResponse.b;
                    try {
                        LogUtils.i("Parser", "parseList response body:" + response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(response)) {
                        // For lists, an empty or null body is replaced by "[]" before parsing.
                        response = "[]";
                    }
                    int httpCode = tResponse.a.d;
                    HttpResultEntity resEntity =
                            GsonManager.getGsonInstance().c(response, type);
                    resEntity.httpCode = httpCode;
                    resEntity.headers = headers;
                    return new k.a.q.e.c.f_2(resEntity);
                }
                return HttpExceptionApi.handleException(new j_2(tResponse));
            }
        }).e(new c<Throwable, f_2<HttpResultEntity<List<T>>>>() {
            @Override
            public f_2<HttpResultEntity<List<T>>> apply(Throwable throwable) {
                return HttpExceptionApi.handleException(throwable);
            }
        });
    }

    /**
     * 获取String数据返回
     */
    public f_2<HttpResultEntity<String>> asString() {
        return parseObject(HttpResultEntity.class);
    }

    /**
     * 获取body
     */
    public f_2<HttpResultEntity<String>> asResponseString() {
        // Skips parsing altogether. The raw body becomes the data, status is 0 and the message is
        // empty, and the HTTP code and headers are copied as in the other paths.
        return observable.b(new c<y<String>, i_2<HttpResultEntity<String>>>() {
            @Override
            public i_2<HttpResultEntity<String>> apply(y<String> response)
                    throws Exception {
                if (response.a()) {
                    i0 rawResponse = response.a;
                    x headers = rawResponse.f;
                    String error = response.b;
                    int httpCode = rawResponse.d;
                    HttpResultEntity<String> resEntity = new HttpResultEntity<>();
                    resEntity.httpCode = httpCode;
                    resEntity.headers = headers;
                    resEntity.setData(error);
                    resEntity.setMessage("");
                    resEntity.setStatus(0);
                    return new k.a.q.e.c.f_2<HttpResultEntity<String>>(resEntity);
                }
                return HttpExceptionApi.handleException(new j_2(response));
            }
        }).e(new c<Throwable, f_2<HttpResultEntity<String>>>() {
            @Override
            public f_2<HttpResultEntity<String>> apply(Throwable throwable) {
                return HttpExceptionApi.handleException(throwable);
            }
        });
    }
}
