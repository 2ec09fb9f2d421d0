/*
 * Sends REST calls, reports their outcome to callers, and sets up the shared HTTP client. callApi
 * checks connectivity, then starts the request and attaches a listener. Every branch of that
 * listener hands the same request object back through the callback before any toast, so callers
 * read its state themselves. The filterError overloads turn a finished request's state into a
 * pass/fail boolean, posting toasts on the UI thread and, for an invalid token, returning the user
 * to login. initHttpClient configures the OkGo singleton with the client, headers, cache mode and
 * retry count.
 */
package com.obmetra.goodluck.http.listener;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.common.AppContext;
import com.obmetra.goodluck.common.AppManager;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.CommonInterceptor;
import com.obmetra.goodluck.http.RestApiCode;
import com.obmetra.goodluck.http.ThreadUtils;
import com.obmetra.goodluck.ui.activity.login.LoginActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

public class ApiHelper {

    public static final String TAG = "api";

    /**
     * Defaults showError to true, so failure messages are toasted.
     */
    public static <T extends BaseRestApi> void callApi(final T restApi, final ICallback1<T> callback) {
        callApi(restApi, callback, true);
    }

    /**
     * A null callback means nothing happens at all, not even the network check. When offline the
     * request is never started, yet the callback still fires with the untouched request so the
     * caller can stop waiting.
     */
    public static <T extends BaseRestApi> void callApi(final T restApi, final ICallback1<T> callback, final boolean showError) {
        if (callback == null) {
            return;
        }

        if (ApiHelper.isConnected(AppContext.getInstance()) == false) {
            callback.callback(restApi);
            ToastUtils.show(R.string.tip_network_error);
            return;
        }

        restApi.call();
        // Each listener branch passes back the captured restApi rather than the api argument it
        // receives.
        restApi.setListener(new BaseRestApi.BaseRestApiListener() {
            @Override
            public void onCancelled(BaseRestApi api) {
                callback.callback(restApi);
                // Requests whose URL contains any of these four paths stay silent on cancel, error
                // and timeout, and on failure as well; the same check is repeated in each branch.
                if (!restApi._url.contains("Learn/LearnDuration/material_add") &&
                        !restApi._url.contains("User/Charisma/material_audio_add") &&
                        !restApi._url.contains("Learn/LearnDuration/course_add")&&
                        !restApi._url.contains("Team/Daily/is_read")
                ) {
                    ToastUtils.show(R.string.footer_type_not_more);
                }
            }

            @Override
            public void onError(BaseRestApi api, Exception e) {
                callback.callback(restApi);
                if (!restApi._url.contains("Learn/LearnDuration/material_add") &&
                        !restApi._url.contains("User/Charisma/material_audio_add") &&
                        !restApi._url.contains("Learn/LearnDuration/course_add")&&
                        !restApi._url.contains("Team/Daily/is_read")) {
                    // Exceptions without a message fall back to the generic api_error string.
                    if (e.getMessage() != null) {
                        ToastUtils.show(e.getMessage());
                    } else {
                        ToastUtils.show(R.string.api_error);
                    }
                }
            }

            @Override
            public void onFailed(BaseRestApi api, RestApiCode code, String msg) {
                callback.callback(restApi);
                // Only failures honour showError; errors, timeouts and cancels toast regardless of
                // it.
                if (showError) {
                    if (!restApi._url.contains("Learn/LearnDuration/material_add") &&
                            !restApi._url.contains("User/Charisma/material_audio_add") &&
                            !restApi._url.contains("Learn/LearnDuration/course_add")&&
                            !restApi._url.contains("Team/Daily/is_read")) {
                        ToastUtils.show(msg);
                    }
                }
            }

            @Override
            public void onSuccessed(BaseRestApi api) {
                callback.callback(restApi);
            }

            @Override
            public void onTimeout(BaseRestApi api) {
                callback.callback(restApi);

                if (!restApi._url.contains("Learn/LearnDuration/material_add") &&
                        !restApi._url.contains("User/Charisma/material_audio_add") &&
                        !restApi._url.contains("Learn/LearnDuration/course_add")&&
                        !restApi._url.contains("Team/Daily/is_read")) {
                    ToastUtils.show(R.string.api_timeout);
                }
            }
        });
    }

    public static boolean filterError(BaseRestApi api) {
        // Uses the request's own msg as the error text.
        return filterError(api, api.msg);
    }

    public static boolean filterError(final BaseRestApi api, String errorInfo) {
        // Returns true only for a successful request. Transport outcomes are checked first in a
        // fixed order (timeout, then cancel, then exception), so a timed-out request is reported
        // as a timeout even if it also carries an exception. Cancelled requests fail with no
        // message.
        if (api.isTimeout()) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(R.string.api_timeout);
                }
            });
            return false;
        } else if (api.isCancelled()) {
            return false;
        } else if (api.exception() != null) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(R.string.api_error);
                }
            });
            return false;
        }

        if (api.isSuccessed()) {
            return true;
        } else {
            RestApiCode code = api.code;
            // An unknown code fails without any message.
            if (code != RestApiCode.RestApi_Unknown) {
                if (code == RestApiCode.RestApi_InvalidToken) {
                    // An invalid token wipes stored login info, closes every open activity and
                    // opens the login screen. FLAG_ACTIVITY_NEW_TASK is needed because the start
                    // comes from the application context, not an activity.
                    DaoManager.getInstance().getDaoSession().getLoginInfoDao().deleteAll();
                    AppManager.getAppManager().finishAllActivity();
                    Intent intent = new Intent(AppContext.getInstance(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContext.getInstance().startActivity(intent);
                    return false;
                }
                if (code == RestApiCode.RESTAPI_NOAUTHENTICATION) {
                    ToastUtils.show(api.msg);
                }
            }
            return false;
        }
    }

    public static boolean filterError(final BaseRestApi api, String errorInfo, boolean showError) {
        // Same transport checks as the two-argument form. Any other failed code except
        // RestApi_UnCompatible posts the generic api_error toast when showError is true, and
        // invalid tokens get no special handling here.
        if (api.isTimeout()) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(R.string.api_timeout);
                }
            });
            return false;
        } else if (api.isCancelled()) {
            return false;
        } else if (api.exception() != null) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(R.string.api_error);
                }
            });
            return false;
        }

        if (api.isSuccessed()) {
            return true;
        } else {
            // For example, a failure with RestApi_InvalidToken and showError true yields false
            // plus an api_error toast, while RestApi_UnCompatible yields false silently.
            if (api.code != RestApiCode.RestApi_UnCompatible) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (showError) {
                            ToastUtils.show(R.string.api_error);
                        }
                    }
                });
            }
            return false;
        }
    }

    /**
     * 网络是否连接
     */
    public static boolean isConnected(Context context) {
        // Returns true only when the service exists, an active network is reported, and that
        // network is both connected and in the CONNECTED state. A missing service or no active
        // network gives false.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != connectivity) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (null != info && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 初始化OKhttp信息
     */
    public static void initHttpClient(final Application application) {

        // One client is built here and shared by all OkGo requests; request and response bodies
        // are logged under the tag runMan.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("runMan");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);                               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);

        // Added after the logger, so the logger records each request as it stands before this
        // interceptor runs.
        builder.addInterceptor(new CommonInterceptor());

        //https相关：使用系统默认的证书校验
        builder.hostnameVerifier(new SafeHostnameVerifier());

        //超时时间设置，60秒
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        HttpHeaders headers = new HttpHeaders();
        // Every OkGo request carries this accept header asking for JSON.
        headers.put("accept", "application/json");

        // The client built above replaces OkGo's default one, so its timeouts, interceptors and
        // hostname check apply to every OkGo request.
        OkGo.getInstance()

                //1.必须调用初始化
                .init(application)

                //2.添加全局公共头
                .addCommonHeaders(headers)

                // 6.设置自己定义的OKhttpClient
                .setOkHttpClient(builder.build())

                // 3.设置缓存模式
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)

                // 5.超时重试次数
                .setRetryCount(3);
    }

    /**
     * Delegates each check to HttpsURLConnection's default hostname verifier, so the platform's
     * standard host matching decides.
     */
    public static class SafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
