/*
 * Reserves dividerHeight pixels under every item in getItemOffsets, the last one included, and
 * paints that strip in onDraw from each visible child's bottom edge across the list's width inside
 * its left and right padding.
 */
package com.lannonex.tob.base.widget.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description 纵向列表的分隔线：每项下方一条 1px 的灰线
 */
class LinearItemDecoration : RecyclerView.ItemDecoration() {
    private val dividerHeight = 1
    private val paint = Paint().apply { color = Color.parseColor("#E5E5E5") }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, dividerHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Each line starts at its child's bottom edge, where the space reserved by
            // getItemOffsets begins.
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(),
                top + dividerHeight, paint)
        }
    }
}
