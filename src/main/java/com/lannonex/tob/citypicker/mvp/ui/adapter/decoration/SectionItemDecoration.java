/*
 * Gives each row that starts a new section a gap of mSectionHeight above it and paints a header
 * into that gap in onDraw. onDrawOver then paints the first visible child's header over the top of
 * the list. A row starts a section when it is row 0 or when its getSection differs from the
 * previous row's. All three passes read mData, which must match the adapter's list, so replacing
 * the adapter's data needs a matching setData call. Positions outside mData get no header.
 */
package com.lannonex.tob.citypicker.mvp.ui.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.commonsdk.commonservice.city.bean.CityItem;

import java.util.List;

/**
 * Draws a section header (the item's getSection()) above the first item of each section of the
 * city list, and keeps the current section's header pinned at the top.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private List<CityItem> mData;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSectionHeight;
    private final int mTextOffsetX;

    public SectionItemDecoration(Context context, List<CityItem> data) {
        this.mData = data;
        mBgPaint.setColor(Color.parseColor("#F4F4F4"));
        mTextPaint.setColor(Color.DKGRAY);
        // Sizes are converted from sp and dp once, at construction. For example, 36 dp at a
        // density of 2 gives a 72-pixel header, and the int casts drop any fraction.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        mSectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics());
        mTextOffsetX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    public void setData(List<CityItem> data) {
        this.mData = data;
    }

    /**
     * Sections are compared by value with TextUtils.equals, so two null sections count as the
     * same. Position 0 never reads index -1.
     */
    private boolean isSectionStart(int position) {
        return position == 0 || !TextUtils.equals(mData.get(position).getSection(), mData.get(position - 1).getSection());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the layout position. A value of -1, or one past the end of mData, gets no gap.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (mData != null && position > -1 && position < mData.size() && isSectionStart(position)) {
            outRect.set(0, mSectionHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mData == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (position > -1 && position < mData.size() && isSectionStart(position)) {
                // The header fills the gap reserved by getItemOffsets: it ends at the child's top
                // minus its top margin and begins mSectionHeight above that.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawSection(c, left, right, bottom - mSectionHeight, mData.get(position).getSection());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mData == null || mData.isEmpty() || parent.getChildCount() == 0) {
            return;
        }
        // The first child is taken as the top row, and its section is drawn at the top padding
        // whether or not that row starts its section. This header stays fixed rather than moving
        // aside as the next header arrives.
        int position = ((RecyclerView.LayoutParams) parent.getChildAt(0).getLayoutParams()).getViewLayoutPosition();
        if (position > -1 && position < mData.size()) {
            drawSection(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop(), mData.get(position).getSection());
        }
    }

    private void drawSection(Canvas c, int left, int right, int top, String section) {
        c.drawRect(left, top, right, top + mSectionHeight, mBgPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Centers the text vertically. Ascent is negative, so subtracting the average of ascent
        // and descent from the header's middle centers the glyphs there. For example, with ascent
        // -26 and descent 7 in a 72-pixel header at top 0, the baseline is 36 + 9.5 = 45.5.
        float baseline = top + mSectionHeight / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(section, left + mTextOffsetX, baseline, mTextPaint);
    }
}
