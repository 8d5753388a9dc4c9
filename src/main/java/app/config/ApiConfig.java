package app.config;

public class ApiConfig {

    /**
     * A compile-time constant, so callers inline it; changing it means recompiling them.
     */
    public static final String apiBaseUrl = "https://fd-api.newsapp.example/";

    /**
     * System property that, when set (e.g. "http://127.0.0.1:8080/"), replaces apiBaseUrl, so the
     * app can talk to the local stand-in server.
     */
    public static final String baseUrlProperty = "newsapi.baseUrl";

}
