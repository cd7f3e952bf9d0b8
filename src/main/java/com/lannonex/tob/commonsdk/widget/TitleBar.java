package com.lannonex.tob.commonsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * The screens' title bar (set as their action bar): a Toolbar that takes a title with an optional
 * click on it, action views at its end and a view in its centre.
 */
public class TitleBar extends Toolbar {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** True once the screen set its own title: the window title (the activity's label) then no longer replaces it. */
    private boolean ownTitle;

    /** Sets the title; a click on the bar's title goes to the listener when there is one. */
    public void setTitle(CharSequence title, @Nullable View.OnClickListener onTitleClick) {
        ownTitle = false;
        setTitle(title);
        ownTitle = true;
        setOnClickListener(onTitleClick);
        setClickable(onTitleClick != null);
    }

    /** AppCompat passes the window title here after onCreate (onPostCreate); a title the screen set stays. */
    @Override
    public void setTitle(CharSequence title) {
        if (!ownTitle) {
            super.setTitle(title);
        }
    }

    /** Adds the view at the end of the bar. */
    public void addActionMenu(View view) {
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL);
        addView(view, params);
    }

    /** Adds the view in the middle of the bar. */
    public void addCenterView(View view) {
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        addView(view, params);
    }
}
