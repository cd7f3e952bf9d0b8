/*
 * Looks a Fragment up by ARouter path; if navigation yields null or another type, the cast throws.
 */
package com.lannonex.tob.base

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @Description 按路由路径取得 Fragment
 */
object FragmentFinder {
    fun getFragment(path: String): Fragment {
        return ARouter.getInstance().build(path).navigation() as Fragment
    }
}
