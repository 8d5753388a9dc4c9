package cn.pelnevik.lib.http;

import android.util.ArrayMap;

import cn.pelnevik.lib.http.data.entity.HttpRespEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n.b0;
import n.h0;
import n.j0;

import r.d_2;
import r.g0.a;
import r.g0.e_2;
import r.g0.f_2;
import r.g0.j_2;
import r.g0.k_2;
import r.g0.l_2;
import r.g0.o_2;
import r.g0.q_2;
import r.g0.s;
import r.g0.u;
import r.g0.w;
import r.g0.y;

/**
 * Most methods return the response as a raw String, so Parser can choose the target type for each
 * call.
 */
public interface ServiceApi {

    @f_2
    k.a.f_2<r.y<String>> getDate(@y String action);

    /**
     * Overload of the request above that also takes a per-call header map.
     */
    @f_2
    k.a.f_2<r.y<String>> getDate(@j_2 Map<String,String> header, @y String action);

    @e_2
    @o_2
    k.a.f_2<r.y<String>> postDate(@y String action, @r.g0.d_2 Map<String, String> parameter_map);

    /**
     * Overload of the request above that also takes a per-call header map.
     */
    @e_2
    @o_2
    k.a.f_2<r.y<String>> postDate(@j_2 Map<String,String> header, @y String action, @r.g0.d_2 Map<String, String> parameter_map);

    /**
     * Both headers are fixed, so the body passed in must already be JSON.
     */
    @k_2({"Content-Type: application/json", "Accept: application/json"})
    @o_2
    k.a.f_2<r.y<String>> postJson(@y String action, @a h0 body);

    /**
     * 上传文件
     * @param action 接口路径
     * @param parameter_map 参数
     */
    @o_2("{url}")
    @UpLoadFileType
    k.a.f_2<r.y<HttpRespEntity>> uploadFile(@s(value = "url") String action, @a ArrayMap<String, Object> parameter_map);

    /**
     * 上传多文件
     * @param action 接口路径
     */
    @l_2
    @o_2("{url}")
    d_2<j0> uploadFiles(@s(value = "url") String action, @q_2 List<b0.c> requestFiles);

    /**
     * 上传单文件
     * @param action 接口路径
     */
    @l_2
    @o_2("{url}")
    d_2<j0> uploadFile(@s(value = "url") String action, @u HashMap<String, String> params,
                                 @q_2("description") h0 description,
                                 @q_2 b0.c file);

    /**
     * Returns the raw body type instead of a String, unlike the request methods above.
     */
    @f_2
    @w
    d_2<j0> downLoadFile(@y String action);
}
