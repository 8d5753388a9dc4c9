package app.config;

public class ApiConfig {

    /**
     * A compile-time constant, so callers inline it; changing it means recompiling them.
     */
    public static final String apiBaseUrl = "https://fd-api.newsapp.example/";

}
