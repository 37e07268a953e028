/*
 * Uploads a file or a byte array to the storage host as a multipart POST and reports the result
 * through a CompletionHandler. One shared instance owns one UploadManager, which reuses a single
 * OkHttpClient for every call. Both put overloads wrap their data as an octet-stream body and pass
 * it to upload. upload builds the key/token/file form, enqueues the call, and turns the transport
 * failure or the HTTP and JSON reply into a ResponseInfo plus the parsed JSON.
 */
package com.xm98.common.util;

import com.xm98.common.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件上传: sends a file with the key and token from the upload-token endpoint, as a multipart
 * POST (fields key, token, file) to the storage host {@link AppConfig#BASE_URL}"upload".
 */
public class UploadHelper {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final UploadHelper INSTANCE = new UploadHelper();

    private final UploadManager uploadManager = new UploadManager();

    public static UploadHelper getInstance() {
        return INSTANCE;
    }

    public UploadManager getUploadManager() {
        return uploadManager;
    }

    public interface CompletionHandler {
        void complete(String key, ResponseInfo info, JSONObject response);
    }

    public static class ResponseInfo {
        public final int statusCode;
        public final String error;

        ResponseInfo(int statusCode, String error) {
            this.statusCode = statusCode;
            this.error = error;
        }

        /**
         * Both checks must pass. HTTP 200 with a body of {"code":500,"msg":"x"} gives error "x",
         * so it is not OK. A transport failure carries statusCode -1.
         */
        public boolean isOK() {
            return statusCode == 200 && error == null;
        }
    }

    public static class UploadManager {

        private final OkHttpClient client = new OkHttpClient();

        public void put(String filePath, String key, String token, CompletionHandler handler, Object options) {
            File file = new File(filePath);
            upload(RequestBody.create(MediaType.parse("application/octet-stream"), file), file.getName(), key, token, handler);
        }

        public void put(byte[] data, String key, String token, CompletionHandler handler, Object options) {
            // A byte array has no file name, so the key is also sent as the form's file name.
            upload(RequestBody.create(MediaType.parse("application/octet-stream"), data), key, key, token, handler);
        }

        private void upload(RequestBody body, String fileName, String key, String token, CompletionHandler handler) {
            MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("key", key)
                    .addFormDataPart("token", token)
                    .addFormDataPart("file", fileName, body)
                    .build();
            Request request = new Request.Builder().url(AppConfig.BASE_URL + "upload").post(form).build();
            // enqueue returns at once. The handler is then called on OkHttp's callback thread, not
            // on the main thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // On a network failure the handler gets a null JSON, and the exception
                    // message, which may be null, as the error.
                    handler.complete(key, new ResponseInfo(-1, e.getMessage()), null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A missing body becomes "", which fails JSON parsing below and reports "bad
                    // response".
                    String text = response.body() == null ? "" : response.body().string();
                    JSONObject json = null;
                    String error = null;
                    try {
                        json = new JSONObject(text);
                        // A reply with no code field counts as success, because it defaults to
                        // 200. Only an explicit code other than 200 sets the error, taken from
                        // msg.
                        if (json.optInt("code", 200) != 200) error = json.optString("msg");
                    } catch (JSONException e) {
                        error = "bad response";
                    }
                    // statusCode is the HTTP status even when the JSON code failed. json is null
                    // when the body was not valid JSON.
                    handler.complete(key, new ResponseInfo(response.code(), error), json);
                }
            });
        }
    }
}
