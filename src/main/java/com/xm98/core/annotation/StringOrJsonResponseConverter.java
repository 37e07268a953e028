/*
 * Converts a body with no envelope handling and no server code check. A String target receives the
 * raw text. Any other type is parsed by Gson from the whole body, and an empty body gives null.
 * Only Gson syntax errors become an ApiException with PARSE_ERROR.
 */
package com.xm98.core.annotation;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/***
 * 描述：String或者实体类返回
 */
public class StringOrJsonResponseConverter<T> implements Converter<ResponseBody, T> {
    private final static String TAG = "c";

    private final Type type;

    StringOrJsonResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();

        try {
            if (TextUtils.isEmpty(response)) {
                return new Gson().fromJson(response, type);
            }
            if (type.equals(String.class)) {
                return (T) response;
            } else {
                return new Gson().fromJson(response, type);
            }
        } catch (JsonSyntaxException e) {
            throw new ApiException(HttpCodes.PARSE_ERROR, "数据解析错误" + e.getLocalizedMessage());
        }
    }
}
