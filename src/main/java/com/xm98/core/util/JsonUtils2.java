/*
 * Converts between JSON text and objects with Gson, and parses one case with org.json. Each call
 * builds a fresh Gson. Parse failures are caught and logged instead of thrown, so callers get null
 * back, or an empty list from fromJsonList. The Exposed variants skip every field not marked with
 * @Expose, both when reading and when writing.
 */
package com.xm98.core.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsonUtils2 {

    private static final String TAG = "GsonUtil";

    /**
     * 把json字符串装换维实体类
     *
     * @param json    josn字符串 由服务器端返回
     * @param classs: 对应的实体对象
     * @return
     */
    public static <T> T fromJson(String json, Class<T> classs) {
        T t = null;
        try {
            // Only JsonSyntaxException is caught, so other Gson exceptions reach the caller.
            t = new Gson().fromJson(json, classs);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return t;
    }

    /**
     * 把json字符串装换维实体类(只生成被@Expose注释的属性,其他不会被生成)
     *
     * @param json    josn字符串 由服务器端返回
     * @param classs: 对应的实体对象
     * @return
     */
    public static <T> T fromJsonExposed(String json, Class<T> classs) {
        T t = null;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson gson = gsonBuilder.create();
            t = gson.fromJson(json, classs);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return t;
    }

    /**
     * 把json字符串装换维实体类
     *
     * @param json    josn字符串 由服务器端返回
     * @param typel:  对象 传递下来的泛型
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJsonType(String json, Type typel) {
        T t = null;
        try {
            // typel can be a TypeToken type such as a parameterized List, which the Class-based
            // fromJson can't express.
            t = (T) new Gson().fromJson(json, typel);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return t;
    }

    /**
     * 吧json字符串转换为实体类对象的集合
     *
     * @param json    josn字符串 由服务器端返回
     * @param typeo:  传递的类型
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> fromJsonList(String json, Type typeo) {
        // The empty list survives only if fromJson throws. A successful parse replaces it with
        // whatever Gson returns.
        List<T> list = new ArrayList<T>();
        try {
            list = (List<T>) new Gson().fromJson(json, typeo);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return list;
    }


    public static String toJson(Object t) {
        return new Gson().toJson(t);
    }


    /**
     * 解析json
     *
     * @param json
     * @return
     */
    public static JSONObject parseJsonObject(String json) {
        JSONObject mJSONObject = null;
        try {
            // Any exception, including JSONException for malformed text, is printed and turns into
            // a null result.
            mJSONObject = new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mJSONObject;
    }

    public static String toJsonExposed(Object t) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        Gson gson = gsonBuilder.create();
        return gson.toJson(t);
    }
}
