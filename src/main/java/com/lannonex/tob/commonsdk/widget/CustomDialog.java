/*
 * Collects title, message, cancelability and buttons on an AlertDialog.Builder and builds the real
 * dialog only in show(). show() then applies the stored message gravity to the shown message view.
 * dismiss() closes the dialog that the last show() created. Setters called after show() do not
 * change the dialog already on screen.
 */
package com.lannonex.tob.commonsdk.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's confirm dialog: title, message and up to two buttons, each set in a chain and shown by
 * show(). A button without a text is labelled 取消 (negative) or 确定 (positive); every button closes
 * the dialog after its listener ran.
 */
public class CustomDialog {

    public interface OnCustomDialogButtonClickListener {
        void OnClick();
    }

    private final AlertDialog.Builder mBuilder;
    /**
     * Centred unless set. Kept here rather than on the Builder, which has no gravity setting, and
     * applied in show().
     */
    private int mMessageGravity = Gravity.CENTER;
    /**
     * Null until show(), so dismiss() before it does nothing. Each show() builds a new dialog and
     * overwrites this reference.
     */
    private AlertDialog mDialog;

    public CustomDialog(Context context) {
        mBuilder = new AlertDialog.Builder(context);
    }

    public CustomDialog setTitle(String title) {
        mBuilder.setTitle(title);
        return this;
    }

    public CustomDialog setMessage(String message) {
        mBuilder.setMessage(message);
        return this;
    }

    public CustomDialog setMessageGravity(int gravity) {
        mMessageGravity = gravity;
        return this;
    }

    public CustomDialog setDialogCancelable(boolean cancelable) {
        mBuilder.setCancelable(cancelable);
        return this;
    }

    public CustomDialog setNegativeButton(OnCustomDialogButtonClickListener listener) {
        return setNegativeButton("取消", listener);
    }

    public CustomDialog setNegativeButton(String text, OnCustomDialogButtonClickListener listener) {
        // Calling this again replaces the earlier negative button. A null listener still gives a
        // button that only closes the dialog.
        mBuilder.setNegativeButton(text, (dialog, which) -> {
            if (listener != null) listener.OnClick();
        });
        return this;
    }

    public CustomDialog setPositiveButton(OnCustomDialogButtonClickListener listener) {
        return setPositiveButton("确定", listener);
    }

    public CustomDialog setPositiveButton(String text, OnCustomDialogButtonClickListener listener) {
        // Same rules as the negative button: a later call replaces it, and a null listener only
        // closes the dialog.
        mBuilder.setPositiveButton(text, (dialog, which) -> {
            if (listener != null) listener.OnClick();
        });
        return this;
    }

    public void show() {
        mDialog = mBuilder.create();
        mDialog.show();
        // The message view exists only once the dialog is shown, so the gravity can only be set
        // after show(); a null lookup result is skipped.
        TextView message = mDialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setGravity(mMessageGravity);
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
