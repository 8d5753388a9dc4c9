/*
 * Holds one Gson with default settings, shared by every caller of getGsonInstance.
 */
package cn.pelnevik.lib.common.manager;

import com.google.gson.Gson;

/**
 * 共享 Gson 实例
 */
public class GsonManager {

    private static final Gson GSON = new Gson();

    public static Gson getGsonInstance() {
        return GSON;
    }
}
