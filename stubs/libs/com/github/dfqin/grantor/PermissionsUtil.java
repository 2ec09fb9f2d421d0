// Stand-in for grantor (com.github.dfqin.grantor): permission checks and requests answered by Android's permission
// state. A request goes to the activity (Activity.requestPermissions); while the system dialog is up the activity
// pauses, and when it resumes the listener hears the state then: granted if all are granted, else denied.
package com.github.dfqin.grantor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class PermissionsUtil {
    public static final int REQUEST_CODE = 0x6472;

    private PermissionsUtil() {
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Granted at once if all are held; otherwise asks the activity's user and answers when it resumes. */
    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        if (hasPermission(context, permissions)) {
            listener.permissionGranted(permissions);
            return;
        }
        Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            listener.permissionDenied(permissions);
            return;
        }
        activity.getApplication().registerActivityLifecycleCallbacks(new Answer(activity, listener, permissions));
        activity.requestPermissions(permissions, REQUEST_CODE);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Waits for the asking activity to pause (the dialog shows) and resume (the user answered). */
    private static final class Answer implements Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        private final PermissionListener listener;
        private final String[] permissions;
        private boolean paused;

        Answer(Activity activity, PermissionListener listener, String[] permissions) {
            this.activity = activity;
            this.listener = listener;
            this.permissions = permissions;
        }

        @Override
        public void onActivityPaused(Activity a) {
            paused |= a == activity;
        }

        @Override
        public void onActivityResumed(Activity a) {
            if (a != activity || !paused) {
                return;
            }
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            if (hasPermission(activity, permissions)) {
                listener.permissionGranted(permissions);
            } else {
                listener.permissionDenied(permissions);
            }
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == activity) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle state) {
        }
    }
}
