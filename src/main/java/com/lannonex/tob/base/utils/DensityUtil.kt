/*
 * Scales dp by screen density and rounds: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, truncated
 * to 28.
 */
package com.lannonex.tob.base.utils

import android.content.Context

/**
 * @Description 尺寸换算
 */
object DensityUtil {
    fun dip2px(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
