/*
 * Contract through which the host app supplies base URL, token, versions, tenant and tracking
 * values, a debug flag and result handling.
 */
package cn.pelnevik.lib.http;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

public interface IHttpInfoListener {

    boolean isDebug();

    boolean dealStatus(HttpResultEntity<?> resultEntity);

    String getBaseUrl();

    String getToken();

    String getSVN();

    String getVN();

    int getVC();

    String getTenementId();

    String getTrackToken();

    String getTrackAppId();
}
