/*
 * Compound view showing a text and a check-mark image whose colors and background reflect whether
 * a user is certificated. Two attributes are read from XML at construction: certificated, which
 * can be changed later with setCertificated, and page, which selects one of two color schemes and
 * has no setter. Every change goes through setViewState, which restyles the background, text color
 * and icon.
 */
package com.lannonex.tob.commonsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannonex.tob.commonsdk.R;

public class UserCertificationView extends LinearLayout {
    private View rootView;
    private TextView tvText;
    private ImageView ivImage;

    private boolean certificated = false;
    private int page = 0;

    public UserCertificationView(Context context) {
        this(context, null);
    }

    public UserCertificationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCertificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The TypedArray must be recycled after reading, so both values are copied into fields
        // first.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserCertificationView, defStyleAttr, 0);

        certificated = typedArray.getBoolean(R.styleable.UserCertificationView_certificated, false);
        page = typedArray.getInt(R.styleable.UserCertificationView_page, 0);

        typedArray.recycle();

        // With this as the root, the layout is attached to this LinearLayout and inflate returns
        // this, so rootView is the view itself and its own background is what gets restyled.
        rootView = LayoutInflater.from(context).inflate(R.layout.user_certification_view, this);

        tvText = (TextView) rootView.findViewById(R.id.tv_text);
        ivImage = (ImageView) rootView.findViewById(R.id.iv_image);

        setViewState();
    }

    public void setCertificated(boolean certificated) {
        this.certificated = certificated;
        setViewState();
    }

    private void setViewState(){
        // Page 0 keeps a white background and marks certification with text color and a yellow or
        // gray check; page 1 uses white text and a white check on a yellow or gray background. Any
        // other page value matches no case and leaves the layout's own styling.
        switch (page){
            case 0:
                if(certificated){
                    rootView.setBackgroundResource(R.drawable.bg_user_certification_view_white);
                    tvText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ivImage.setImageResource(R.drawable.ic_check_mark_yellow);
                }else {
                    rootView.setBackgroundResource(R.drawable.bg_user_certification_view_white);
                    tvText.setTextColor(getResources().getColor(R.color.divider_deep));
                    ivImage.setImageResource(R.drawable.ic_check_mark_gray);
                }
                break;
            case 1:
                if(certificated){
                    rootView.setBackgroundResource(R.drawable.bg_user_certification_view_yellow);
                    tvText.setTextColor(getResources().getColor(R.color.white));
                    ivImage.setImageResource(R.drawable.ic_check_mark_white);
                }else {
                    rootView.setBackgroundResource(R.drawable.bg_user_certification_view_gray);
                    tvText.setTextColor(getResources().getColor(R.color.white));
                    ivImage.setImageResource(R.drawable.ic_check_mark_white);
                }
                break;
        }
    }
}
