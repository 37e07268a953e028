/*
 * Retrofit converter factory that turns request arguments into JSON bodies with one shared Gson
 * and chooses a response converter for each call. Methods carrying a MethodTag whose value is
 * "string" get StringOrJsonResponseConverter, which parses the body as it is. Every other method
 * gets ApiResponseConverter, which checks the server's code field and throws ApiException when it
 * is not a success.
 */
package com.xm98.core.annotation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 描述：统一converter，处理返回结果，如果失败直接抛出异常
 */

public class ApiConverterFactory extends Converter.Factory {

    /**
     * Used only for request bodies; both response converters create their own Gson instances.
     */
    private final Gson gson;

    public static ApiConverterFactory create() {
        // The no-argument form uses a default Gson with no custom type adapters.
        return create(new Gson());
    }

    public static ApiConverterFactory create(Gson gson) {
        // Rejecting null here makes setup fail at once instead of at the first request body
        // conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new ApiConverterFactory(gson);
    }

    private ApiConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Retrofit asks for this once per parameter type, and the adapter Gson returns for that
        // type drives the serialization.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The first MethodTag with the exact, case-sensitive value "string" wins; any other tag
        // value falls back to the envelope converter.
        for (Annotation annotation : annotations) {
            if (annotation instanceof MethodTag
                    && ((MethodTag) annotation).value().equals("string")) {
                return new StringOrJsonResponseConverter<>(type);
            }
        }
        return new ApiResponseConverter<>(type);
    }
}
