/*
 * Shows a centered loading dialog with changeable text that the user cannot cancel, sized once to
 * a square a third of the screen width. Calls to show and dismiss are counted in showingCount so
 * several callers can share one dialog: it opens on the first show and closes only when every show
 * has been matched by a dismiss. The sizing waits for the decor view's first global layout, and
 * the listener then removes itself so it runs only once.
 */
package com.lannonex.tob.commonsdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lannonex.tob.commonsdk.R;

/**
 * 自定义加载对话框
 */

public class LoadingDialog extends Dialog {
    /**
     * Number of show calls not yet matched by a dismiss; for example show, show, dismiss leaves 1
     * and the dialog stays on screen.
     */
    private int showingCount = 0;

    private View rootView;
    private TextView tvLoading;


    public LoadingDialog(@NonNull Context context) {
        this(context, R.style.CustomDialogTheme);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        rootView = this.getLayoutInflater().inflate(R.layout.loading_view, null);
        tvLoading = rootView.findViewById(R.id.tv_loading);

        this.setContentView(rootView);

        this.setCanceledOnTouchOutside(false);
        // Back key and outside taps are both blocked, so closing goes through dismiss and its
        // counter.
        this.setCancelable(false);

        this.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustDialog();
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
                    // removeOnGlobalLayoutListener exists from API 16 onward; older releases only
                    // offer removeGlobalOnLayoutListener.
                    LoadingDialog.this.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }else {
                    LoadingDialog.this.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    public LoadingDialog setLoadingText(CharSequence charSequence){
        tvLoading.setText(charSequence);
        return this;
    }

    public LoadingDialog setLoadingText(@StringRes int resId){
        tvLoading.setText(resId);
        return this;
    }

    @Override
    public void show() {
        /**
         * 避免反复执行show（）和dismiss（）时多次进入
         */
        if(!isShowing()){
            super.show();
        }
        // Counted even when the dialog was already visible, so each show needs its own dismiss.
        showingCount++;
    }

    @Override
    public void dismiss() {
        /**
         * 避免反复执行show（）和dismiss（）时多次进入
         */
        if(!isShowing()){
            // Calls made while hidden return before touching the counter, so it cannot drop below
            // zero here.
            return;
        }
        showingCount--;
        if(showingCount==0){
            super.dismiss();
        }
    }

    private void adjustDialog(){
        Window window = this.getWindow();

        window.setBackgroundDrawableResource(R.drawable.bg_white_radius_dialog);

        WindowManager windowManager = window.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels / 3;
        // Height is also taken from widthPixels, giving a square box; a 1080-pixel-wide screen
        // yields 360 by 360.
        int height = metrics.widthPixels / 3;

        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.width = width;
        attributes.height = height;

        window.setGravity(Gravity.CENTER);

        window.setAttributes(attributes);
    }

}
