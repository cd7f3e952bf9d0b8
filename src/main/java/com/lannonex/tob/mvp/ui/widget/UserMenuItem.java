/*
 * A menu row built from R.layout.user_menu_item_view. Its icon, title, right arrow and bottom
 * divider are set from XML attributes at construction. Public methods change the title and the
 * visibility of the arrow and divider later. Each setter stores the value in its field and then
 * reapplies that one view.
 */
package com.lannonex.tob.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannonex.tob.R;

public class UserMenuItem extends ConstraintLayout {

    private View rootView;

    private Drawable mDefaultIcon;
    private String mIconUrl;
    private String mMenuTitle;
    private boolean mShowRightArrow;
    private boolean mShowBottomLine;

    private ImageView iconImageView, ivRightArrow;
    private TextView tvTitle;
    private View viewBottomLine;

    public UserMenuItem(Context context) {
        this(context, null);
    }

    public UserMenuItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public UserMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the layout to this view, and inflate then returns
        // this. The child lookups below therefore search this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.user_menu_item_view, this);
        // Index 4 is the arrow flag and index 3 is the divider flag. Both default to true when the
        // attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserMenuItem, defStyleAttr, 0);
        // indexes into R.styleable.UserMenuItem
        mDefaultIcon = typedArray.getDrawable(0);
        mIconUrl = typedArray.getString(1);
        mMenuTitle = typedArray.getString(2);
        mShowRightArrow = typedArray.getBoolean(4, true);
        mShowBottomLine = typedArray.getBoolean(3, true);
        // Recycled only after every attribute has been read, because the array cannot be used
        // afterwards.
        typedArray.recycle();

        iconImageView = rootView.findViewById(R.id.iv_menu_icon);
        tvTitle = rootView.findViewById(R.id.tv_menu_title);
        ivRightArrow = rootView.findViewById(R.id.iv_arrow_right);
        viewBottomLine = rootView.findViewById(R.id.view_bottom_line);

        // Runs after the findViewById calls, since every apply method uses those views.
        setViews();
    }

    private void setViews() {
        setIcon();
        setTitle();
        showHideRightArrow();
        showHideBottomLine();
    }

    private void setIcon() {
        // With no icon attribute, the drawable from the layout stays.
        if (mDefaultIcon != null) {
            iconImageView.setImageDrawable(mDefaultIcon);
        }
    }

    private void setTitle() {
        // A null title, from XML or from setMenuTitle, leaves the current text unchanged rather
        // than clearing it.
        if (mMenuTitle != null) {
            tvTitle.setText(mMenuTitle);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden arrow frees its space in the constraint layout.
     */
    private void showHideRightArrow() {
        if (mShowRightArrow) {
            ivRightArrow.setVisibility(View.VISIBLE);
        } else {
            ivRightArrow.setVisibility(View.GONE);
        }
    }

    private void showHideBottomLine() {
        if (mShowBottomLine) {
            viewBottomLine.setVisibility(View.VISIBLE);
        } else {
            viewBottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * Gives callers direct access to the icon view.
     */
    public ImageView getIconImageView() {
        return iconImageView;
    }

    public void setMenuTitle(String menuTitle) {
        mMenuTitle = menuTitle;
        setTitle();
    }

    public void showRightArrow(boolean show) {
        mShowRightArrow = show;
        showHideRightArrow();
    }

    public void showBottomLine(boolean show) {
        mShowBottomLine = show;
        showHideBottomLine();
    }
}
