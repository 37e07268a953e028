/*
 * Checks how the app's response converter turns a JSON envelope into a result. Each test passes a
 * JSON string through convert and asserts either the returned object or the ApiException it
 * throws. A 200 code yields the unwrapped data, while a code such as 4002 throws with that code
 * and the server's msg. A missing code gives 400, asking for Response itself keeps the whole
 * envelope, and unparseable JSON gives the parse-error code.
 */
package com.xm98.core.annotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.xm98.core.bean.Response;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Converter;

/** The {code, msg, data} envelope every endpoint answers in, as the app's converter reads it. */
@RunWith(RobolectricTestRunner.class)
public class ApiConverterFactoryTest {

    /**
     * Target for the data object; only its name field is read back, from the "name" key.
     */
    static class Item {
        String name;
    }

    /**
     * Builds a new converter on each call with no annotations and a null Retrofit, so only the
     * requested type changes between tests; the JSON goes in as an application/json body.
     */
    private static Object convert(Type type, String json) throws Exception {
        Converter<ResponseBody, ?> converter = ApiConverterFactory.create()
                .responseBodyConverter(type, new Annotation[0], null);
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void successUnwrapsData() throws Exception {
        Item item = (Item) convert(Item.class, "{\"code\":200,\"msg\":\"ok\",\"data\":{\"name\":\"room\"}}");
        assertEquals("room", item.name);
    }

    @Test
    public void otherCodeThrowsApiExceptionWithServerMessage() {
        ApiException e = assertThrows(ApiException.class,
                () -> convert(Item.class, "{\"code\":4002,\"msg\":\"wrong password\"}"));
        assertEquals(4002, e.getCode());
        assertEquals("wrong password", e.getErrorMessage());
    }

    @Test
    public void missingCodeIsBadRequest() {
        // The body has data but no code field, and the converter answers with 400 instead of
        // treating it as success.
        ApiException e = assertThrows(ApiException.class, () -> convert(Item.class, "{\"data\":{}}"));
        assertEquals(400, e.getCode());
    }

    @Test
    public void responseTypeKeepsEnvelope() throws Exception {
        Response response = (Response) convert(Response.class, "{\"code\":200,\"msg\":\"ok\",\"data\":null}");
        assertEquals(200, response.getCode());
    }

    @Test
    public void malformedJsonIsParseError() {
        ApiException e = assertThrows(ApiException.class,
                () -> convert(Item.class, "{\"code\":200,\"data\":{\"name\":[}"));
        assertEquals(HttpCodes.PARSE_ERROR, e.getCode());
    }
}
