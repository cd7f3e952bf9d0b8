/*
 * App.exitApp calls exit() once on each listener registered through App.registerExit.
 */
package com.lannonex.tob.base

/**
 * @Description 退出应用时通知已注册的页面
 */
interface ExitAppListener {
    fun exit()
}
