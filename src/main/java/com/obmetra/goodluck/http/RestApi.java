/*
 * Base class for one HTTP request. A subclass picks the URL, method and body type in a
 * constructor, fills parameters or JSON through the lazy getters, then call() sends the request
 * through OkGo with headers built from the first stored login record. The response callback parses
 * the body as JSON, turns its code field into a RestApiCode and a message, and hands the document
 * to handleJson. Failures go through handleException, which sorts them into timeout, cancellation
 * or failure. The outcome flags and error are set inside the callback and never reset, so callers
 * read them after it runs.
 */
package com.obmetra.goodluck.http;

import android.util.Log;

import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.common.utils.LogUtil;
import com.obmetra.goodluck.db.DaoManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽象父类
 * Rest APIService基类
 */
public abstract class RestApi {

    /**
     * Filled in the constructor through requestParams(). If setRequestParams(null) clears it, the
     * getter later recreates an empty map.
     */
    private Map<String, String> requestParams;
    private HttpParams httpParams;
    private JSONObject jsonObject;
    private JSONArray jsonArray;
    private List<File> files;
    private String fileKey;
    /**
     * Set by cancel() and read only in handleException, where it decides whether a non-timeout
     * error counts as a cancellation.
     */
    private boolean _callCancel = false;
    /**
     * Decides how POST and PUT encode their body: a JSON body for JsonQuest, form parameters for
     * ParmQuest.
     */
    private RequestType requestType;
    /**
     * Kept only for getTag and setTag; the tag given to OkGo is the instance itself.
     */
    private String tag = "";
    protected HashMap<String, String> extraParams = new HashMap<>();

    protected RestApi(String url, HttpMethod method, RequestType requestType) {
        this.requestType = requestType;
        this.method = method;
        if (!StringUtil.isEmpty("") ) {
            // _url is the given url on either branch.
            _url = url;
        } else {
            _url = url;
        }
        // Calling requestParams() here makes sure the map exists before a subclass starts filling
        // it.
        requestParams = requestParams();
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRequestParams(Map<String, String> requestParams) {
        this.requestParams = requestParams;
    }

    public void setRequestHttpParams(HttpParams httpParams) {
        this.httpParams = httpParams;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * Defaults to true. The constructors read their own parameter of the same name, not this
     * field.
     */
    private boolean needAauthorization = true;

    /**
     * 是否需要授权，默认为True，针对某些不需要授权的访问，可设为False
     * 例如：登录请求是不需要授权的，直接访问即可
     * @param needAauthorization
     */
    protected RestApi(String url, HttpMethod method, RequestType requestType,
                      boolean needAauthorization ) {
        this.requestType = requestType;
        this.method = method;
        if (!StringUtil.isEmpty("") && needAauthorization) {
            _url = url;
        } else {
            // Both branches assign url unchanged, so needAauthorization does not alter the URL in
            // this constructor.
            _url = url;
        }
        requestParams = requestParams();
    }

    /**
     * @param url
     * @param method
     * @param requestType
     * @param needAauthorization
     * @param authorizationLink 为true时以?拼接ACCESS_TOKEN，否则以&拼接
     */
    protected RestApi(String url, HttpMethod method, RequestType requestType,
                      boolean needAauthorization, boolean authorizationLink) {
        this.requestType = requestType;
        this.method = method;
        // The token query parameter is appended only when this condition holds. authorizationLink
        // picks the separator: for example, url api/list with true becomes api/list?ACCESS_TOKEN=
        // followed by the formatted value, and with false it gets &ACCESS_TOKEN= instead.
        if (!StringUtil.isEmpty("") && needAauthorization) {
            if ( authorizationLink ) {
                _url = url + String.format("?ACCESS_TOKEN=%s", "");
            } else {
                _url = url + String.format("&ACCESS_TOKEN=%s", "");
            }

        } else {
            _url = url;
        }
        requestParams = requestParams();
    }

    /**
     * Chooses requestJson() (true) or requestJsonArray() (false) as the JSON body for POST and
     * PUT. It changes only through setJsonArray.
     */
    private boolean ISJSONOBJECT = true;

    public void setJsonArray(JSONArray jsonArray, boolean ISJSONObject) {
        this.jsonArray = jsonArray;
        this.ISJSONOBJECT = ISJSONObject;
    }


    public static String decode(String unicodeStr) {
        if (unicodeStr == null) {
            return null;
        }
        StringBuffer retBuf = new StringBuffer();
        int maxLoop = unicodeStr.length();
        for (int i = 0; i < maxLoop; i++) {
            if (unicodeStr.charAt(i) == '\\') {
                if ((i < maxLoop - 5)
                        && ((unicodeStr.charAt(i + 1) == 'u') || (unicodeStr
                        .charAt(i + 1) == 'U')))
                    try {
                        retBuf.append((char) Integer.parseInt(
                                unicodeStr.substring(i + 2, i + 6), 16));
                        // Skips the u and the four digits; the loop's own i++ then moves past the
                        // last of them.
                        i += 5;
                    } catch (NumberFormatException localNumberFormatException) {
                        retBuf.append(unicodeStr.charAt(i));
                    }
                else
                    retBuf.append(unicodeStr.charAt(i));
            } else
                retBuf.append(unicodeStr.charAt(i));
        }
        return retBuf.toString();
    }

    /**
     * Set by the callback only when the response code is not 200.
     */
    public String msg;
    /**
     * 请求结果码
     */
    public RestApiCode code;
    /**
     * 请求是否成功
     */
    protected boolean succeeded;
    /**
     * 请求是否完成
     */
    protected boolean completed;
    /**
     * 请求过程中产生的异常
     */
    protected Exception error;
    /**
     * 请求是否超时
     */
    protected boolean timedOut;
    /**
     * 请求是否取消
     */
    protected boolean cancelled;
    protected boolean noNetwork;
    /**
     * 请求HTTP Headers
     */
    public HttpHeaders requestHeaders() {

        HttpHeaders headers = new HttpHeaders();
        // Loads every stored LoginInfo row and uses the token of the first one. With no rows, the
        // token header keeps its initial value. This runs on each call, so a token saved after
        // login takes effect on the next request.
        List<LoginInfo> loginInfoList= DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        String token="";
        if (loginInfoList.size()>0){
            LoginInfo info=loginInfoList.get(0);
            token=info.getToken();
        }
        headers.put("token", token);
        headers.put("mobileType", "10");
        // appVersion and versionCode come from the package-private fields near the end of the
        // class.
        headers.put("appVersion", appVersion);
        headers.put("versionCode", String.valueOf(versionCode));
        return headers;
    }
    /**
     * GET sends requestHttpParams() for both types.
     */
    public enum RequestType {
        ParmQuest,
       JsonQuest,
    }
    protected void markCompleted() {
        completed = true;
    }
    /**
     * 具体请求成功逻辑由子类实现
     */
    protected void markSucceeded() {
        // Marks both completed and succeeded. A subclass that overrides handleJson must call this
        // itself, or succeeded stays false.
        completed = true;
        succeeded = true;
        Map<String, String> dimensions = new HashMap<String, String>();
        dimensions.put("action", this.getClass().getName());
    }

    /**
     * finish as soon as possible
     */
    protected void finish() {
        markCompleted();
    }
    public Exception exception() {
        return error;
    }
    /**
     * 具体请求异常由子类实现
     *
     * @param e
     */
    protected void handleException(Exception e) {
        // Timeouts and connection failures count as timeouts and clear error, so exception()
        // returns null for them. Otherwise a pending cancel() turns the error into a cancellation,
        // and anything else goes to onFailure. Because of this order, a timeout is reported as a
        // timeout even after cancel().
        completed = true;
        error = e;
        if (e instanceof TimeoutException
                || e instanceof ConnectException
                || e instanceof SocketTimeoutException) {
            timedOut = true;
            error = null;
            onTimeout();
        } else if (_callCancel) {
            cancelled = true;
            onCancelled();
        } else {
            onFailure(e);
        }
    }
    /**
     * HTTP请求方法
     */
    public enum HttpMethod {
        POST, DELETE, GET, PUT, OPTIONS, HEAD, PATCH, TRACE, CONNECT
    }

    /**
     * These lazy getters create the container on first use, so the values passed to OkGo in call()
     * are never null.
     */
    public HttpParams requestHttpParams() {
        if (httpParams == null) {
            httpParams = new HttpParams();
        }
        return httpParams;
    }

    public JSONArray requestJsonArray() {
        if (jsonArray == null) {
            jsonArray = new JSONArray();
        }
        return jsonArray;
    }
    /**
     * Only creates or returns the object. Its throws clause is what requires the catch blocks
     * around the JSON branches in call().
     */
    public JSONObject requestJson() throws JSONException {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public Map<String, String> requestParams() {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        return requestParams;
    }

    /**
     * Only records the request; call() and the callback do not check this flag. It changes how a
     * later error is classified in handleException.
     */
    public void cancel() {
        _callCancel = true;
    }
    protected HttpMethod method;
    public String action = "";
    public String _url;
    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Called for every parsed response, whatever its code, so this base version marks even a
     * non-200 reply as succeeded. An override has to check code itself.
     */
    protected void handleJson(JSONObject jsonObject) {
        markSucceeded();
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isNoNet() {
        return noNetwork;
    }

    public boolean isSuccessed() {
        return succeeded;
    }


    public boolean isTimeout() {
        return timedOut;
    }

    protected void onCancelled() {
        completed = true;
        cancelled = true;
        Map<String, String> dimensions = new HashMap<String, String>();
        dimensions.put("action", this.getClass().getName());
    }

    /**
     * Sets only completed and error. succeeded stays false and timedOut stays false.
     */
    protected void onFailure(Exception e) {
        completed = true;
        error = e;
    }

    protected void onTimeout() {
        completed = true;
        timedOut = true;
        Map<String, String> dimensions = new HashMap<String, String>();
        dimensions.put("action", this.getClass().getName());
    }

    protected void logResponse(String jsonString) {
        // Log.d takes its first argument as the tag, so the tag is the literal "response: %s" and
        // jsonString is the message.
        Log.d("response: %s", jsonString);
    }
    /**
     * Sent with every request as the appVersion and versionCode headers.
     */
    String appVersion = "3.2.3";
    int versionCode = 94;

    public List<File> requestFileParams() {
        if (files == null) {
            files = new ArrayList<>();
        }
        return files;
    }

    public void setRequestFileParams(ArrayList<File> files) {
        this.files = files;
    }

    public void setRequestFileParamsKey(String filekey) {
        fileKey = filekey;
    }

    public String requestFileParamskey() {
        return fileKey;
    }

    /**
     * Delegates with isAsync true and 3000 as the timeout argument.
     */
    public void call() {
        call(true);
    }

    public void call(boolean isAsync) {
        call(isAsync, 3000);
    }

    public void call(boolean isAsync, int requestTimeout) {
        // Every branch below hands the StringCallback to execute, so the outcome flags are set
        // when the callback runs, not when call() returns.
        LogUtil.e("_url", _url,true);

        // POST and PUT pick the body from requestType and ISJSONOBJECT. GET and DELETE always send
        // requestHttpParams(). Any other method throws RestApiException, which is an
        // AssertionError, so a catch (Exception) around call() does not catch it.
        switch (method) {
            case POST:
                if (requestType == RequestType.JsonQuest) {
                    try {
                        if (ISJSONOBJECT) {
                            OkGo.<String>post(_url)
                                    .upJson(requestJson())
                                    .tag(this)
                                    .headers(requestHeaders())
                                    .execute(getStrijngCallBack());
                        } else {
                            OkGo.<String>post(_url)
                                    .upJson(requestJsonArray())
                                    .tag(this)
                                    .headers(requestHeaders())
                                    .execute(getStrijngCallBack());
                        }
                    } catch (JSONException e) {
                        // If this catch is reached, no request is sent and no callback runs, so
                        // completed stays false.
                        e.printStackTrace();
                    }
                } else if (requestType == RequestType.ParmQuest) {
                    if (requestHttpParams() != null) {
                        // Sends both the HttpParams and the string map as form parameters.
                        OkGo.<String>post(_url).params(requestHttpParams()).params(requestParams())
                                .tag(this)
                                .headers(requestHeaders())
                                .execute(getStrijngCallBack());
                    } else {
                        OkGo.<String>post(_url).params(requestParams())
                                .tag(this)
                                .headers(requestHeaders())
                                .execute(getStrijngCallBack());
                    }
                }
                break;
            case GET:
                if (requestType == RequestType.JsonQuest) {
                    // GET does not send requestParams(), only requestHttpParams(), whichever
                    // RequestType is set.
                    OkGo.<String>get(_url)
                            .tag(this)
                            .headers(requestHeaders())
                            .tag(this)
                            .params(requestHttpParams())
                            .execute(getStrijngCallBack());
                } else if (requestType == RequestType.ParmQuest) {
                    OkGo.<String>get(_url)
                            .tag(this)
                            .headers(requestHeaders())
                            .tag(this)
                            .params(requestHttpParams())
                            .execute(getStrijngCallBack());
                }

                break;
            case PUT:
                if (requestType == RequestType.JsonQuest) {
                    try {
                        if (ISJSONOBJECT) {
                            OkGo.<String>put(_url)
                                    .upJson(requestJson())
                                    .tag(this)
                                    .headers(requestHeaders())
                                    .execute(getStrijngCallBack());
                        } else {
                            OkGo.<String>put(_url)
                                    .upJson(requestJsonArray())
                                    .tag(this)
                                    .headers(requestHeaders())
                                    .execute(getStrijngCallBack());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (requestType == RequestType.ParmQuest) {
                    if (requestHttpParams() != null) {
                        OkGo.<String>put(_url).params(requestHttpParams()).params(requestParams())
                                .tag(this)
                                .headers(requestHeaders())
                                .execute(getStrijngCallBack());
                    } else {
                        OkGo.<String>put(_url).params(requestParams())
                                .tag(this)
                                .headers(requestHeaders())
                                .execute(getStrijngCallBack());
                    }
                }
                break;

            case DELETE:
                OkGo.<String>delete(_url) // 请求方式和请求url
                        .tag(this) // 请求的 tag, 主要用于取消对应的请求
                        .headers(requestHeaders())
                        .tag(this)
                        .params(requestHttpParams())
                        .execute(getStrijngCallBack());
                break;
            default:
                throw new RestApiException("不支持的HTTP方法");
        }
    }

    /**
     * Builds a new callback bound to this instance each time call() runs.
     */
    public StringCallback getStrijngCallBack() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.e("RestAPI", RestApi.decode(response.body()), true);
                try {
                    JSONObject document = new JSONObject(response.body());
                    logResponse(RestApi.decode(response.body()));
                    // getInt throws JSONException when code is missing or not numeric, and the
                    // catch below then routes that to handleException as a failure.
                    int code = document.getInt("code");
                    // For example, code 300 sets the fixed expired-login message, code 500 reads
                    // msg from the body with a fallback text, and 200 leaves msg as it was.
                    if (code != 200) {
                        if(code == 300){
                            msg  ="登录信息已过期,请重新登录";
                        }else {
                            msg =
                                    JSONUtils
                                            .getString(document, "msg", "服务器异常");
                        }


                    }
                    // code is assigned before handleJson runs, so an override can read it there.
                    RestApi.this.code = RestApiCode.createCode(code);
                    RestApi.this.handleJson(document);
                } catch (JSONException e) {
                    e.printStackTrace();
                    handleException(e);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable t = response.getException();
                // Wraps a throwable that is not an Exception, because handleException takes only
                // Exception. A SocketTimeoutException passes through unchanged and is classified
                // as a timeout.
                handleException(t instanceof Exception ? (Exception) t : new Exception(t));
            }
        };
        return callback;
    }

}
