/*
 * Wraps a caller-supplied view in a centered dialog that cannot be cancelled until
 * setDialogCancelable(true) is called. After the decor view's first global layout, it sets the
 * window to four fifths of the screen width and lets the height wrap the content, capped at four
 * fifths of the screen height. The listener then removes itself, so the size is computed only
 * once.
 */
package com.lannonex.tob.commonsdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.lannonex.tob.commonsdk.R;

/**
 * 自定义Dialog，默认点击外部不可关闭，并自适应宽高
 */
public class MyDialog extends Dialog {
    private View view;
    private Context context;

    public MyDialog(@NonNull Context context, View view) {
        this(context, R.style.CustomDialogTheme, view);
    }

    public MyDialog(@NonNull Context context, int layout, View view) {
        super(context, layout);
        this.context = context;
        this.view = view;
        this.setContentView(view);
        setDialogCancelable(false);

        this.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustDialog();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    MyDialog.this.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    MyDialog.this.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * Sets back-key cancelling and outside-touch cancelling together to the same value.
     */
    public void setDialogCancelable(boolean isCancealable) {
        this.setCancelable(isCancealable);
        this.setCanceledOnTouchOutside(isCancealable);
    }

    private void adjustDialog() {
        Window window = this.getWindow();
        WindowManager windowManager = window.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = screenWidth * 4 / 5;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setGravity(Gravity.CENTER);

        // Runs after layout, so the decor view's measured height is available. Multiplying before
        // dividing keeps integer precision: on a 1080 by 1920 screen the width becomes 864, and
        // any height above 1536 is cut to 1536.
        if (window.getDecorView().getHeight() > screenHeight * 4 / 5) {
            attributes.height = screenHeight * 4 / 5;
        }
        window.setAttributes(attributes);
    }
}
