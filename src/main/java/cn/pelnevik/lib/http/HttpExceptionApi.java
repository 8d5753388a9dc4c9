/*
 * Turns a request Throwable into an Observable emitting one HttpResultEntity with a status and
 * message, so failures continue down the stream as ordinary results. HTTP errors keep the server's
 * status code. Network, timeout and parse failures map to the local 1000-based codes, and anything
 * else becomes ERROR_UNKNOWN.
 */
package cn.pelnevik.lib.http;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import io.reactivex.Observable;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class HttpExceptionApi {
    // 未知错误
    private static final int ERROR_UNKNOWN = 1000;
    // 解析错误
    private static final int ERROR_PARSE = ERROR_UNKNOWN + 1;
    // 网络错误
    private static final int ERROR_NETWORK = ERROR_UNKNOWN + 2;
    /**
     * Local codes run from 1000 to 1003, above the HTTP status range, so they cannot collide with
     * codes copied from HttpException.
     */
    private static final int ERROR_TIMEOUT = ERROR_UNKNOWN + 3;

    public static <T> Observable<HttpResultEntity<T>> handleException(Throwable e) {

        HttpResultEntity<T> ex = new HttpResultEntity<>();
        // Checked first, so a 404 response keeps status 404 and its reason phrase rather than a
        // local code.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int status = httpException.code();
            String message = httpException.message();

            ex.setStatus(status);
            ex.setMessage(message);
        } else if (e instanceof ConnectException  || e instanceof UnknownHostException) {
            ex.setStatus(ERROR_NETWORK);
            ex.setMessage("网络去哪了？联网再试试");
        } else if (e instanceof SocketTimeoutException ) {
            ex.setStatus(ERROR_TIMEOUT);
            ex.setMessage("网络超时");
        }
        else if (e instanceof JSONException
                || e instanceof ParseException || e instanceof JsonParseException) {
            ex.setStatus(ERROR_PARSE);
            ex.setMessage(e.getMessage());
            LogUtils.i("HttpExceptionApi", "handleException 解析错误");
        } else {
            LogUtils.i("HttpExceptionApi", "handleException unknown err:" + e.getMessage());
            ex.setStatus(ERROR_UNKNOWN);
            ex.setMessage(e.getMessage());
        }
        // The entity is emitted as a normal item followed by completion, never as an error signal.
        return Observable.just(ex);
    }
}
