package com.obmetra.goodluck.http;

import com.obmetra.goodluck.http.listener.ICallback1;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * The one concrete request class. It keeps the whole response body in responseData, treats code
 * 200 as success and reports the outcome to its listener exactly once.
 */
public class BaseRestApi extends RestApi {

    /**
     * The whole response body as JSON text (code, msg and the data fields side by side).
     */
    public String responseData;

    private BaseRestApiListener listener;
    private String rawBody;
    private boolean notified;

    /**
     * A form POST; the params are set with setRequestHttpParams.
     */
    public BaseRestApi(String url) {
        this(url, HttpMethod.POST, RequestType.ParmQuest);
    }

    public BaseRestApi(String url, HttpMethod method) {
        this(url, method, RequestType.ParmQuest);
    }

    public BaseRestApi(String url, HttpMethod method, RequestType requestType) {
        super(url, method, requestType);
    }

    /**
     * ApiHelper sets the listener after call(). If the outcome is already known it is delivered
     * here; otherwise it is delivered when it arrives.
     */
    public void setListener(BaseRestApiListener listener) {
        this.listener = listener;
        if (completed) {
            notifyListener();
        }
    }

    /**
     * Wraps RestApi's parser: keeps the body text as sent by the server, and turns a transport
     * error (no connection, HTTP error status) into a failure instead of silence.
     */
    @Override
    public StringCallback getStrijngCallBack() {
        final StringCallback parser = super.getStrijngCallBack();
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                rawBody = response.body();
                parser.onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                handleException(transportError(response.getException()));
            }
        };
    }

    /**
     * Timeouts and refused connections keep their type (RestApi reports them as timeouts); any
     * other failure gets a message, since ApiHelper shows the exception's message.
     */
    private static Exception transportError(Throwable cause) {
        if (cause instanceof TimeoutException || cause instanceof ConnectException
                || cause instanceof SocketTimeoutException
                || (cause instanceof Exception && cause.getMessage() != null)) {
            return (Exception) cause;
        }
        return new IOException("网络连接失败，请稍后重试", cause);
    }

    /**
     * Runs for every parsed body; RestApi has already stored code and msg.
     */
    @Override
    protected void handleJson(JSONObject jsonObject) {
        responseData = rawBody != null ? rawBody : jsonObject.toString();
        if (jsonObject.optInt("code", -1) == 200) {
            markSucceeded();
        } else {
            completed = true;
        }
        notifyListener();
    }

    @Override
    protected void onFailure(Exception e) {
        super.onFailure(e);
        notifyListener();
    }

    @Override
    protected void onTimeout() {
        super.onTimeout();
        notifyListener();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        notifyListener();
    }

    private void notifyListener() {
        if (listener == null || notified) {
            return;
        }
        notified = true;
        if (succeeded) {
            listener.onSuccessed(this);
        } else if (timedOut) {
            listener.onTimeout(this);
        } else if (cancelled) {
            listener.onCancelled(this);
        } else if (error != null) {
            listener.onError(this, error);
        } else {
            listener.onFailed(this, code, msg);
        }
    }

    public interface BaseRestApiListener {
        void onCancelled(BaseRestApi api);

        void onError(BaseRestApi api, Exception e);

        void onFailed(BaseRestApi api, RestApiCode code, String msg);

        void onSuccessed(BaseRestApi api);

        void onTimeout(BaseRestApi api);
    }

    /**
     * A model callback written as one method; it gets every outcome, success or not.
     */
    public abstract static class ResponseListener implements ICallback1<BaseRestApi> {
        public abstract void httpResponseSuccess(BaseRestApi api);

        @Override
        public void callback(BaseRestApi api) {
            httpResponseSuccess(api);
        }
    }

    /**
     * Same as ResponseListener under another method name.
     */
    public abstract static class ResultListener implements ICallback1<BaseRestApi> {
        public abstract void getResult(BaseRestApi api);

        @Override
        public void callback(BaseRestApi api) {
            getResult(api);
        }
    }
}
