/*
 * Converts a body that wraps its payload in a JSON envelope with code, msg and data fields. For a
 * JSON object, code must equal HttpCodes.SUCCESS or an ApiException is thrown. On success,
 * Response subclasses are parsed from the whole envelope, and other types are parsed from data
 * alone. Bodies that are not JSON objects, such as arrays or bare strings, skip the envelope
 * checks and are parsed directly.
 */
package com.xm98.core.annotation;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xm98.core.bean.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Converter;

/***
 * 描述：返回数据转换
 */
public class ApiResponseConverter<T> implements Converter<ResponseBody, T> {
    private final static String TAG = "g";

    private final Type type;

    ApiResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the text is kept in this variable for every later branch.
        String response = value.string();
        try {
            // Gson returns null for an empty string, so an empty body yields null instead of a
            // parse error.
            if (TextUtils.isEmpty(response)) {
                return new Gson().fromJson(response, type);
            }
            // nextValue can give an object, array, string, number or boolean; only a JSONObject
            // gets the envelope handling below.
            Object json = new JSONTokener(response).nextValue();
            if (json instanceof JSONObject) {
                JSONObject object = (JSONObject) json;
                //请求服务器问题
                if (!object.has("code")) {
                    // An object with no code field is reported as HTTP 400 with a generic message.
                    throw new ApiException(HttpURLConnection.HTTP_BAD_REQUEST, "请求服务器失败");
                }
                int code = object.getInt("code");
                if (code != HttpCodes.SUCCESS) {
                    if (object.has("msg")) {
                        // Uses the server's msg when present, so callers see the server's own text
                        // through getErrorMessage.
                        throw new ApiException(code, object.getString("msg"));
                    }
                    throw new ApiException(code, "请求服务器失败");
                }
                // The check needs a raw Class, so a parameterized type such as Response<User> is
                // not a Class and goes on to the data unwrapping below.
                if (type instanceof Class && Response.class.isAssignableFrom((Class<?>) type)) {
                    return new Gson().fromJson(response, type);
                }
                if (object.has("data") && !object.isNull("data")) {
                    // Example: {"code":200,"data":{"id":1}} becomes {"id":1}; when data is missing
                    // or null, the whole envelope text stays as the input.
                    response = object.opt("data").toString();
                }
            }

            if (type.equals(String.class)) {
                // A String target gets the text as is; for data "abc", opt returns the string
                // itself, so the result is abc without quotes.
                return (T) response;
            } else {
                return new Gson().fromJson(response, type);
            }
        } catch (JSONException | JsonSyntaxException e) {
            // Parse failures from both org.json and Gson map to PARSE_ERROR (-1000), with the
            // parser's message appended.
            throw new ApiException(HttpCodes.PARSE_ERROR, "数据解析错误" + e.getLocalizedMessage());
        }
    }
}
