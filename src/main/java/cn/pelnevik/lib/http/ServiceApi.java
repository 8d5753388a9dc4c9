/*
 * Retrofit service declarations for the library's HTTP calls. The GET, form POST and JSON POST
 * methods return Observable<Response<String>>, the input Parser.with expects, and getDate and
 * postDate each have an overload that adds per-call headers from a map. The multipart upload and
 * download methods return Call objects the caller must execute or enqueue, while the annotated
 * uploadFile yields an observable response entity.
 */
package cn.pelnevik.lib.http;

import android.util.ArrayMap;

import cn.pelnevik.lib.http.data.entity.HttpRespEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ServiceApi {

    @GET
    Observable<Response<String>> getDate(@Url String action);

    @GET
    Observable<Response<String>> getDate(@HeaderMap Map<String,String> header, @Url String action);

    @FormUrlEncoded
    @POST
    Observable<Response<String>> postDate(@Url String action, @FieldMap Map<String, String> parameter_map);

    @FormUrlEncoded
    @POST
    Observable<Response<String>> postDate(@HeaderMap Map<String,String> header, @Url String action, @FieldMap Map<String, String> parameter_map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<Response<String>> postJson(@Url String action, @Body RequestBody body);

    /**
     * 上传文件
     * @param action 接口路径
     * @param parameter_map 参数
     */
    @POST("{url}")
    @UpLoadFileType
    Observable<Response<HttpRespEntity>> uploadFile(@Path(value = "url") String action, @Body ArrayMap<String, Object> parameter_map);

    /**
     * 上传多文件
     * @param action 接口路径
     */
    @Multipart
    @POST("{url}")
    Call<ResponseBody> uploadFiles(@Path(value = "url") String action, @Part List<MultipartBody.Part> requestFiles);

    /**
     * 上传单文件
     * @param action 接口路径
     */
    @Multipart
    @POST("{url}")
    Call<ResponseBody> uploadFile(@Path(value = "url") String action, @QueryMap HashMap<String, String> params,
                                 @Part("description") RequestBody description,
                                 @Part MultipartBody.Part file);

    @GET
    @Streaming
    Call<ResponseBody> downLoadFile(@Url String action);
}
