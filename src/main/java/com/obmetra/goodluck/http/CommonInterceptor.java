package com.obmetra.goodluck.http;

import com.obmetra.goodluck.BuildConfig;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.db.DaoManager;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives every request the app's common headers (token of the stored login, mobileType, app
 * version), as RestApi.requestHeaders() does. Headers a request already carries are kept.
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header("token") == null) {
            builder.header("token", storedToken());
        }
        if (request.header("mobileType") == null) {
            builder.header("mobileType", "10");
        }
        if (request.header("appVersion") == null) {
            builder.header("appVersion", BuildConfig.VERSION_NAME);
        }
        if (request.header("versionCode") == null) {
            builder.header("versionCode", String.valueOf(BuildConfig.VERSION_CODE));
        }
        return chain.proceed(builder.build());
    }

    /** The stored login's token; "" when nobody is signed in or the database is not open. */
    private static String storedToken() {
        try {
            List<LoginInfo> list = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
            return list.isEmpty() ? "" : list.get(0).getToken();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
