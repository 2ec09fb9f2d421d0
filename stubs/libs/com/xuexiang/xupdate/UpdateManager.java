// Stand-in for XUpdate (com.xuexiang.xupdate): POSTs to the version url (OkHttp, no params), hands
// the answer to the app's parser and, when it reports an update, shows the upgrade prompt; "升级"
// downloads the package into the xupdate cache dir and opens the installer.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateManager implements IUpdateParseCallback {
    private static final String TAG = "XUpdate";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String url;
    private final IUpdateParser parser;

    private UpdateManager(Builder builder) {
        context = builder.context;
        url = builder.url;
        parser = builder.parser;
    }

    public void update() {
        Request request = new Request.Builder().url(url).post(new FormBody.Builder().build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "version check failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    String json = body.string();
                    if (response.isSuccessful()) {
                        main.post(() -> parse(json));
                    } else {
                        Log.w(TAG, "version check answered " + response.code());
                    }
                }
            }
        });
    }

    private void parse(String json) {
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(json, this);
            } else {
                onParseResult(parser.parseJson(json));
            }
        } catch (Exception e) {
            Log.w(TAG, "version answer not understood", e);
        }
    }

    @Override
    public void onParseResult(UpdateEntity entity) {
        if (entity == null || !entity.isHasUpdate()
                || context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // The prompt here is a plain AlertDialog, and tapping 升级 starts the download with nothing
        // on screen until the installer opens. XUpdate uses its own update dialog instead, which
        // shows a progress bar while the package downloads.
        AlertDialog.Builder prompt = new AlertDialog.Builder(context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(String.format(Locale.CHINA, "新版本大小：%.2fM\n\n%s",
                        entity.getSize() / 1024f, entity.getUpdateContent()))
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", (dialog, which) -> download(entity));
        if (!entity.isForce()) {
            prompt.setNegativeButton("取消", null);
        }
        prompt.show();
    }

    private void download(UpdateEntity entity) {
        File apk = new File(UpdateUtils.getDiskCacheDir(context, "xupdate"), "update_" + entity.getVersionName() + ".apk");
        CLIENT.newCall(new Request.Builder().url(entity.getDownloadUrl()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "download failed", e);
                main.post(() -> Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("download answered " + response.code());
                    }
                    apk.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(apk)) {
                        body.byteStream().transferTo(out);
                    }
                    main.post(() -> install(apk));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot open the installer", e);
        }
    }

    public static class Builder {
        private final Context context;
        private String url;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
