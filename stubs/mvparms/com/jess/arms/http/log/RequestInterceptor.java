// Stand-in for MVPArms (com.jess.arms): runs the GlobalHttpHandler on each call and logs it at the chosen level.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private final GlobalHttpHandler handler;
    private final Level level;

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        this.handler = handler;
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) request = handler.onHttpRequestBefore(chain, request);
        if (level == Level.ALL || level == Level.REQUEST) {
            Timber.tag(TAG).d("--> %s %s\n%s", request.method(), request.url(), request.headers());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (level != Level.NONE) Timber.tag(TAG).w(e, "<-- HTTP FAILED %s", request.url());
            throw e;
        }
        // Unlike MVPArms, which decompresses gzip or zlib encoded bodies before handing their text
        // on, this stub passes the peeked body as it is to the log and the handler.
        String body = isText(response.body()) ? response.peekBody(Long.MAX_VALUE).string() : null;
        if (level == Level.ALL || level == Level.RESPONSE) {
            Timber.tag(TAG).d("<-- %d %s (%dms)\n%s", response.code(), response.request().url(),
                    TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start), body);
        }
        return handler != null ? handler.onHttpResultResponse(body, chain, response) : response;
    }

    private static boolean isText(ResponseBody body) {
        MediaType type = body == null ? null : body.contentType();
        if (type == null) return false;
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
