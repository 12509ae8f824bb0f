package com.client.ytkorean.library_base.utils;

import com.google.gson.Gson;

/**
 * One Gson for turning beans into JSON text and back.
 */
public class GsonUtil {

    /**
     * Default settings: null fields are left out and HTML characters are escaped. A Gson instance
     * may be shared across threads.
     */
    public static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
