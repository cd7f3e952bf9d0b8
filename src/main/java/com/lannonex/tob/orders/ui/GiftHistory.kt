package com.lannonex.tob.orders.ui

import android.graphics.drawable.Drawable

/**
* 礼物信息
* giftId：礼物id
* count: 礼物数量
 * userName：用户名
 * iconDrawable：礼物图标
*/
data class GiftHistory(
        var giftId: Int,
        var count: Int,
        var userName: String,
        var iconDrawable: Drawable
)
