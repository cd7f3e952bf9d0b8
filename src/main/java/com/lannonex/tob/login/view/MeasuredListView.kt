/*
 * Makes a ListView take the full height of all its rows.
 */
package com.lannonex.tob.login.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * 展开全部条目高度的 ListView，用于嵌在 RecyclerView 的条目中
 */
class MeasuredListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ListView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // MeasureSpec keeps its mode in the top two bits, so the size is shifted right by two to
        // fit.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
