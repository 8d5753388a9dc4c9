/*
 * Supplies the HTTP layer's settings: 403 detection, the base URL, the logged-in user's token, and
 * fixed version and tenant values, with empty tracking app id and token.
 */
package app.analytics;

import app.config.ApiConfig;
import cn.pelnevik.lib.http.IHttpInfoListener;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.manager.LoginManager;

/**
 * 网络请求配置
 */
public final class HttpInfoProvider implements IHttpInfoListener {

    /**
     * 判断响应状态
     *
     * @param entity 响应数据封装类
     * @return 状态码为 403 时返回 true
     */
    @Override
    public boolean dealStatus(HttpResultEntity<?> entity) {
        // A null entity counts as not 403, so only an actual 403 status returns true.
        return entity != null && entity.getStatus() == 403;
    }

    /**
     * 返回接口域名；系统属性 newsapi.baseUrl 可指向本机的替身服务器
     */
    @Override
    public String getBaseUrl() {
        // A JVM system property named by ApiConfig.baseUrlProperty overrides the configured URL
        // when it is set; otherwise ApiConfig.apiBaseUrl is returned.
        return System.getProperty(ApiConfig.baseUrlProperty, ApiConfig.apiBaseUrl);
    }

    /**
     * 根据当前是否登录，返回用户 token。无登录返回空字符串。
     */
    @Override
    public String getToken() {
        // Needs both the login flag and a non-null login result; if either is missing the result
        // is the empty string, never null.
        return LoginManager.getInstance().isLogin() && LoginManager.getInstance().getLoginResult() != null ?
                LoginManager.getInstance().getLoginResult().getToken() : "";
    }

    @Override
    public String getTrackAppId() {
        return "";
    }

    @Override
    public String getTrackToken() {
        return "";
    }

    @Override
    public int getVC() {
        return 19;
    }

    @Override
    public String getVN() {
        return "1.2.12";
    }

    @Override
    public String getSVN() {
        return "5.2.0";
    }

    @Override
    public String getTenementId() {
        return "0";
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}
