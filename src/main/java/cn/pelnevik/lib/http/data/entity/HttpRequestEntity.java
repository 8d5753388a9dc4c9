/*
 * Builds the flat string map sent as request parameters: an optional token, the two version values
 * from HttpUtil, and then the caller's entries. Caller entries are added last, so a caller key
 * named token, vno or app_vno replaces the common value.
 */
package cn.pelnevik.lib.http.data.entity;

import android.content.Context;
import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数：调用方参数 + 公共参数(token, vno, app_vno)
 */
public class HttpRequestEntity {

    private final HashMap<String, String> mapParams = new HashMap<>();

    public HttpRequestEntity(Context context, HashMap requestMap, String token) {
        // An empty or null token is left out entirely rather than sent blank.
        if (!TextUtils.isEmpty(token)) {
            mapParams.put("token", token);
        }
        mapParams.put("vno", HttpUtil.getInstance().getSVN());
        mapParams.put("app_vno", HttpUtil.getInstance().getVN());
        if (requestMap != null) {
            for (Object o : requestMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Object value = entry.getValue();
                // Null keys and null values are skipped rather than sent as "null".
                if (entry.getKey() == null || value == null) {
                    continue;
                }
                // Strings, numbers and booleans are sent as their text form; anything else, such
                // as a list, is sent as its Gson JSON.
                mapParams.put(String.valueOf(entry.getKey()), value instanceof String || value instanceof Number
                        || value instanceof Boolean ? String.valueOf(value) : GsonManager.getGsonInstance().toJson(value));
            }
        }
    }

    public HashMap<String, String> getMapParams() {
        return mapParams;
    }
}
