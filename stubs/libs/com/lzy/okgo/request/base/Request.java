// Stand-in for OkGo (com.lzy.okgo): base of the fluent requests; builds an okhttp3.Request and runs it on OkGo's client.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final String method;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    /**
     * Unlike OkGo, whose constructor copies in its global common params and headers, this stub
     * copies nothing here: common params are never sent, and common headers are merged only in
     * generateRequest.
     */
    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    /** Null when the method sends no body (GET, DELETE: the params go into the query). */
    protected abstract RequestBody generateRequestBody();

    protected okhttp3.Request generateRequest() {
        RequestBody body = generateRequestBody();
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        if (body == null) {
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) {
                    u.addQueryParameter(e.getKey(), v);
                }
            }
        }
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(u.build());
        HttpHeaders all = new HttpHeaders();
        all.put(OkGo.getInstance().getCommonHeaders());
        all.put(headers);
        for (Map.Entry<String, String> e : all.headersMap.entrySet()) {
            b.header(e.getKey(), e.getValue());
        }
        if (tag != null) b.tag(tag);
        return b.method(method, body).build();
    }

    /**
     * Sends the request asynchronously. convertResponse runs on OkHttp's thread; onSuccess or onError, then
     * onFinish, are posted to the main thread. IOExceptions are retried OkGo.getRetryCount() times;
     * HTTP 404 and 5xx count as errors, other statuses hand their body to onSuccess.
     */
    public void execute(Callback<T> callback) {
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            deliver(callback, Response.error(e));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            private int retries;

            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException is retried here, whereas OkGo retries only a
                // SocketTimeoutException.
                if (!call.isCanceled() && retries < OkGo.getInstance().getRetryCount()) {
                    retries++;
                    call.clone().enqueue(this);
                } else {
                    deliver(callback, Response.error(e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    // OkGo reports this case with its own HttpException, while this stub gives a
                    // plain IOException.
                    deliver(callback, Response.error(new IOException("HTTP " + code + " " + response.message())));
                    return;
                }
                try {
                    deliver(callback, Response.success(callback.convertResponse(response)));
                } catch (Throwable t) {
                    deliver(callback, Response.error(t));
                }
            }
        });
    }

    private void deliver(Callback<T> callback, Response<T> response) {
        OkGo.runOnUiThread(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
