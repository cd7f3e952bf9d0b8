package com.lannonex.tob.framework.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.framework.di.component.AppComponent;

import java.io.ByteArrayOutputStream;

/**
 * The screens' helpers: toast a message, start an activity from the app context, reach the
 * AppComponent, dp to px, and a few view and bitmap helpers.
 */
public final class ToastUtils {
    private static Toast toast;

    private ToastUtils() {
    }

    /** Shows the message in a short toast, replacing the one on screen. */
    public static void show(String message) {
        Context context = ContextHolder.getInstance().getContext();
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    /** Starts the activity from the application context, as a new task. */
    public static void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextHolder.getInstance().getContext().startActivity(intent);
    }

    public static AppComponent getAppComponent(Context context) {
        return ContextHolder.getInstance().getAppComponent();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Enables or disables the view and, for a group, every view in it. */
    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    /** The name of the process this code runs in. */
    public static String getProcessName(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        String processName = application.getApplicationInfo().processName;
        return processName != null ? processName : application.getPackageName();
    }

    /** PNG bytes of the bitmap; recycles it when asked. */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
