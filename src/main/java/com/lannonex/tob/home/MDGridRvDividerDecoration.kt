/*
 * Adds 1dp light-grey dividers to a grid RecyclerView. getItemOffsets reserves a strip below every
 * item and to the right of every item except those in the last column. onDraw then paints the
 * strips beside each child, before the children themselves are drawn.
 */
package com.lannonex.tob.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.tob.base.utils.DensityUtil

/**
 * 网格列表的分隔线：列之间竖线、行之间横线
 */
class MDGridRvDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val dividerSize = DensityUtil.dip2px(context, 1f)
    private val paint = Paint().apply { color = Color.parseColor("#EEEEEE") }

    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = spanCount(parent)
        // With 3 columns, positions 2, 5 and 8 get no right gap. A non-grid layout manager counts
        // as one column, so no item gets a right gap. Position -1, for a view being removed, gives
        // (0 % n) == 0, so it also gets none.
        val right = if ((position + 1) % spanCount == 0) 0 else dividerSize
        outRect.set(0, 0, right, dividerSize)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The bottom strip runs dividerSize past the child's right edge so it meets the
            // neighbouring vertical strip and leaves no gap at the corner.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), (child.right + dividerSize).toFloat(),
                (child.bottom + dividerSize).toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + dividerSize).toFloat(),
                child.bottom.toFloat(), paint)
        }
    }
}
