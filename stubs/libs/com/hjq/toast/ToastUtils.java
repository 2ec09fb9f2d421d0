// Stand-in for hjq Toast (com.hjq.toast): ToastUtils shows a real android.widget.Toast on the
// main thread, one at a time.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static Toast current;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable shower = () -> {
            if (current != null) {
                current.cancel();
            }
            int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            current = Toast.makeText(context(), text, duration);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            shower.run();
        } else {
            new Handler(Looper.getMainLooper()).post(shower);
        }
    }

    public static void show(int id) {
        // An unknown resource id makes getText throw here; the real library catches that and shows
        // the id number as text instead.
        show(context().getText(id));
    }

    private static Context context() {
        if (application == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        return application;
    }
}
