/*
 * Bottom-anchored, full-width dialog offering capture, pick and cancel buttons. Each button
 * reports to the optional listener, if one is set, and then dismisses the dialog, so the callback
 * runs while the dialog is still showing. Window size, gravity and slide animation are applied
 * directly during construction rather than after layout.
 */
package com.lannonex.tob.commonsdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lannonex.tob.commonsdk.R;

public class PickImageDialog extends Dialog {
    /**
     * May stay null, in which case the buttons only dismiss the dialog; it can come from the
     * constructor or be replaced later with the setter.
     */
    private OnPickImageDialogButtonClickListener onPickImageDialogButtonClickListener;

    private TextView tvCapture, tvPick, tvCancel;

    public PickImageDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        initView();
    }

    public PickImageDialog(@NonNull Context context, OnPickImageDialogButtonClickListener onPickImageDialogButtonClickListener) {
        super(context, R.style.BottomDialog);
        this.onPickImageDialogButtonClickListener = onPickImageDialogButtonClickListener;
        initView();
    }

    private void initView(){
        View view = this.getLayoutInflater().inflate(R.layout.dialog_pick_image, null);

        this.setContentView(view);

        tvCapture = (TextView) view.findViewById(R.id.tv_capture);
        tvPick = (TextView) view.findViewById(R.id.tv_pick);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        tvCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null!=onPickImageDialogButtonClickListener){
                    onPickImageDialogButtonClickListener.onCaptureButtonClick();
                }
                // Runs after the callback, whether or not a listener is set.
                PickImageDialog.this.dismiss();
            }
        });
        tvPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null!=onPickImageDialogButtonClickListener){
                    onPickImageDialogButtonClickListener.onPickButtonClick();
                }
                PickImageDialog.this.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null!=onPickImageDialogButtonClickListener){
                    onPickImageDialogButtonClickListener.onCancelButtonClick();
                }
                PickImageDialog.this.dismiss();

            }
        });

        // Called after setContentView so the window attributes apply to the inflated layout; the
        // height stays WRAP_CONTENT, so the sheet is as tall as its content.
        adjustDialog();

        this.setCanceledOnTouchOutside(true);
        // The back key and outside taps close the dialog through cancel without calling
        // onCancelButtonClick, so only the cancel button reaches that callback.
        this.setCancelable(true);
    }

    private void adjustDialog(){
        Window window = this.getWindow();

        WindowManager windowManager = window.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width=screenWidth;
        attributes.height=ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setGravity(Gravity.BOTTOM);

        window.setAttributes(attributes);

        // Enter and exit animations come from the BottomDialog_Animation style.
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    public void setOnPickImageDialogButtonClickListener(OnPickImageDialogButtonClickListener onPickImageDialogButtonClickListener) {
        this.onPickImageDialogButtonClickListener = onPickImageDialogButtonClickListener;
    }

    /**
     * Receives button presses; exactly one method is called per press, just before the dialog
     * closes.
     */
    public interface OnPickImageDialogButtonClickListener{
        void onCaptureButtonClick();
        void onPickButtonClick();
        void onCancelButtonClick();
    }
}
