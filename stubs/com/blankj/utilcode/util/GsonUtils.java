// Stand-in for utilcode's GsonUtils (not served): working, on gson.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonUtils {
    /**
     * A plain Gson drops null fields and escapes HTML characters in toJson; utilcode's default
     * Gson serialises nulls and turns HTML escaping off.
     */
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
