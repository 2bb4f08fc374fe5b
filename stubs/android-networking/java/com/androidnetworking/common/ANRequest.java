/*
 * Stand-in for Fast Android Networking's ANRequest and its builders (see AndroidNetworking): the request
 * runs on OkHttp in the background and its listener is called on the request's executor, else on the
 * main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseListener;

import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool();

    private final Request request;
    private final Executor executor;

    ANRequest(Builder<?> builder) {
        Request.Builder request = new Request.Builder().url(builder.url);
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        if (!"GET".equals(builder.method)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : builder.bodyParameters.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            request.method(builder.method, form.build());
        }
        this.request = request.build();
        this.executor = builder.executor;
    }

    public void getAsOkHttpResponseAndJSONObject(OkHttpResponseAndJSONObjectRequestListener listener) {
        execute(new Call() {
            public void deliver(Response response) throws Exception {
                JSONObject json = new JSONObject(successBody(response));
                post(() -> listener.onResponse(response, json));
            }

            public void fail(ANError error) {
                post(() -> listener.onError(error));
            }
        });
    }

    public void getAsOkHttpResponseAndString(OkHttpResponseAndStringRequestListener listener) {
        execute(new Call() {
            public void deliver(Response response) throws Exception {
                String body = successBody(response);
                post(() -> listener.onResponse(response, body));
            }

            public void fail(ANError error) {
                post(() -> listener.onError(error));
            }
        });
    }

    public void getAsOkHttpResponse(OkHttpResponseListener listener) {
        execute(new Call() {
            public void deliver(Response response) {
                post(() -> listener.onResponse(response));
            }

            public void fail(ANError error) {
                post(() -> listener.onError(error));
            }
        });
    }

    private static String successBody(Response response) throws IOException, ANError {
        try {
            if (!response.isSuccessful()) {
                throw new ANError(response.code());
            }
            return response.body() != null ? response.body().string() : "";
        } finally {
            response.close();
        }
    }

    private void execute(Call call) {
        NETWORK.execute(() -> {
            try {
                call.deliver(CLIENT.newCall(request).execute());
            } catch (ANError e) {
                call.fail(e);
            } catch (Exception e) {
                call.fail(new ANError(e));
            }
        });
    }

    private void post(Runnable runnable) {
        if (executor != null) {
            executor.execute(runnable);
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private interface Call {
        void deliver(Response response) throws Exception;

        void fail(ANError error);
    }

    public abstract static class Builder<T extends Builder<T>> implements RequestBuilder {
        final String url;
        final String method;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> bodyParameters = new LinkedHashMap<>();
        Executor executor;

        Builder(String url, String method) {
            this.url = url;
            this.method = method;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T addHeaders(String key, String value) {
            headers.put(key, value);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setExecutor(Executor executor) {
            this.executor = executor;
            return (T) this;
        }

        /**
         * Fast Android Networking uses a request's priority to order its queued requests. This
         * stub ignores the argument and starts every request at once on the shared cached thread
         * pool, so the priority has no effect on when a request runs.
         */
        @SuppressWarnings("unchecked")
        public T setPriority(Priority priority) {
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url, "GET");
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        public PostRequestBuilder(String url, String method) {
            super(url, method);
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> parameters) {
            if (parameters != null) {
                bodyParameters.putAll(parameters);
            }
            return this;
        }
    }

    public static class PutRequestBuilder extends PostRequestBuilder {
        public PutRequestBuilder(String url) {
            super(url, "PUT");
        }
    }

    public static class DeleteRequestBuilder extends PostRequestBuilder {
        public DeleteRequestBuilder(String url) {
            super(url, "DELETE");
        }
    }
}
