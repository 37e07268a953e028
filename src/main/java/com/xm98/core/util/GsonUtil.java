package com.xm98.core.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One shared Gson for message entities.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T parse(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * @param type the list type, e.g. {@code List<User>}
     */
    public static <T> List<T> parseList(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
