/*
 * Bottom-anchored, full-width dialog with three buttons (tvWechat, tvMoment, tvCancel). Each press
 * calls the matching method of the optional listener and then dismisses the dialog. Outside taps
 * do not close it, but setCancelable is never called, so back-key cancelling keeps the Dialog
 * default. Size, gravity and slide animation are set once during construction.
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

public class ShareDialog extends Dialog {
    /**
     * Null when the one-argument constructor is used and the setter is never called; presses then
     * only dismiss the dialog.
     */
    private OnShareDialogButtonClickListener mOnShareDialogButtonClickListener;
    private TextView tvWechat, tvMoment, tvCancel;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        initView();
    }

    public ShareDialog(@NonNull Context context, OnShareDialogButtonClickListener mOnShareDialogButtonClickListener) {
        super(context, R.style.BottomDialog);
        this.mOnShareDialogButtonClickListener = mOnShareDialogButtonClickListener;
        initView();
    }

    private void initView() {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_share, null);

        this.setContentView(view);

        tvWechat = (TextView) view.findViewById(R.id.tv_wechat);
        tvMoment = (TextView) view.findViewById(R.id.tv_moment);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnShareDialogButtonClickListener) {
                    mOnShareDialogButtonClickListener.onWechatButtonClick();
                }
                // Runs after the callback, whether or not a listener is set.
                ShareDialog.this.dismiss();
            }
        });
        tvMoment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnShareDialogButtonClickListener) {
                    mOnShareDialogButtonClickListener.onMomentButtonClick();
                }
                ShareDialog.this.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnShareDialogButtonClickListener) {
                    mOnShareDialogButtonClickListener.onCancelButtonClick();
                }
                ShareDialog.this.dismiss();

            }
        });

        // Must follow setContentView; the window spans the full screen width and wraps its
        // content's height.
        adjustDialog();

        // Only outside taps are blocked here; if the back key cancels the dialog, no listener
        // method is called.
        this.setCanceledOnTouchOutside(false);
    }

    private void adjustDialog() {
        Window window = this.getWindow();

        WindowManager windowManager = window.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = screenWidth;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setGravity(Gravity.BOTTOM);

        window.setAttributes(attributes);

        // Enter and exit animations come from the BottomDialog_Animation style.
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    public void setOnShareDialogButtonClickListener(OnShareDialogButtonClickListener mOnShareDialogButtonClickListener) {
        this.mOnShareDialogButtonClickListener = mOnShareDialogButtonClickListener;
    }

    /**
     * One method per button, each called just before the dialog closes; without a listener, the
     * button still closes the dialog.
     */
    public interface OnShareDialogButtonClickListener {
        void onWechatButtonClick();

        void onMomentButtonClick();

        void onCancelButtonClick();
    }
}
