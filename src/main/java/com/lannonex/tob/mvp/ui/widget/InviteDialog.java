/*
 * A bottom-anchored sharing dialog with five text buttons. Each click calls the matching listener
 * method, if a listener is set, and then always dismisses. The listener can come from the
 * constructor or from the setter. Handlers read the field at click time, so setting it after
 * construction still works. Both constructors share initView, which wires the buttons and then
 * sizes the window.
 */
package com.lannonex.tob.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lannonex.tob.R;

public class InviteDialog extends Dialog {

    /**
     * Looked up from R.layout.dialog_invite in initView. Each one must exist in that layout, or
     * setting its listener throws.
     */
    private TextView tvWechat, tvMoment, tvQQ, tvWeibo, tvCancel;

    /**
     * May be null. Then clicks only dismiss the dialog.
     */
    private OnInviteDialogButtonClickListener onInviteDialogButtonClickListener;

    public InviteDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        initView();
    }

    public InviteDialog(@NonNull Context context, OnInviteDialogButtonClickListener onInviteDialogButtonClickListener) {
        super(context, R.style.BottomDialog);
        this.onInviteDialogButtonClickListener = onInviteDialogButtonClickListener;
        initView();
    }

    /**
     * Must run after any listener is assigned in the constructor only if it matters at build time.
     * The handlers read the field lazily, so order is not critical for clicks.
     */
    private void initView() {
        View v = getLayoutInflater().inflate(R.layout.dialog_invite, null);
        setContentView(v);

        tvWechat = v.findViewById(R.id.tv_wechat);
        tvMoment = v.findViewById(R.id.tv_moment);
        tvQQ = v.findViewById(R.id.tv_qq);
        tvWeibo = v.findViewById(R.id.tv_weibo);
        tvCancel = v.findViewById(R.id.tv_cancel);
        // The listener is called before dismiss(), so it runs while the dialog is still showing.
        tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInviteDialogButtonClickListener != null) {
                    onInviteDialogButtonClickListener.onWechatButtonClick();
                }
                dismiss();
            }
        });
        tvMoment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInviteDialogButtonClickListener != null) {
                    onInviteDialogButtonClickListener.onMomentButtonClick();
                }
                dismiss();
            }
        });
        tvQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInviteDialogButtonClickListener != null) {
                    onInviteDialogButtonClickListener.onQQButtonClick();
                }
                dismiss();
            }
        });
        tvWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInviteDialogButtonClickListener != null) {
                    onInviteDialogButtonClickListener.onWeiboButtonClick();
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInviteDialogButtonClickListener != null) {
                    onInviteDialogButtonClickListener.onCancelButtonClick();
                }
                dismiss();
            }
        });

        // Runs after setContentView so the window already holds the content when its attributes
        // change.
        adjustDialog();

        // Outside touches do not close the dialog. The back key can still cancel it, and that path
        // does not call onCancelButtonClick.
        setCanceledOnTouchOutside(false);

    }

    /**
     * Makes the window as wide as the default display's pixel width. Its height wraps the content,
     * and it slides in using BottomDialog_Animation.
     */
    private void adjustDialog() {
        Window win = getWindow();
        WindowManager m = win.getWindowManager();
        Display d = m.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        WindowManager.LayoutParams attributes = win.getAttributes();
        // Uses the full screen width, for example 1080 px on a 1080x1920 display, so the sheet
        // spans edge to edge.
        attributes.width = width;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setGravity(Gravity.BOTTOM);
        // setAttributes applies the width and height changes. Editing the returned params alone
        // does not apply them.
        win.setAttributes(attributes);
        win.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    public void setOnInviteDialogButtonClickListener(OnInviteDialogButtonClickListener onInviteDialogButtonClickListener) {
        this.onInviteDialogButtonClickListener = onInviteDialogButtonClickListener;
    }

    /**
     * One callback per button. Implementers must provide all five even if they use only some.
     */
    public interface OnInviteDialogButtonClickListener {
        void onWechatButtonClick();

        void onMomentButtonClick();

        void onQQButtonClick();

        void onWeiboButtonClick();

        void onCancelButtonClick();
    }
}
