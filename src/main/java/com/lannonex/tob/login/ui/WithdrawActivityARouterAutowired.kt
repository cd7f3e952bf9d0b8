/*
 * Fills WithdrawActivity's amount from its launching intent when ARouter injects it.
 */
package com.lannonex.tob.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 *
 * 自动注入工具类，这个类由编译时注解自动生成
 */
class `WithdrawActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService:SerializationService ? = null
    override fun inject(t: Any) {
        val activity : WithdrawActivity = t as WithdrawActivity
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A missing extra becomes the empty string, which WithdrawActivity reads as a zero
        // maximum.
        activity.amount = activity.intent.getStringExtra("amount") ?: ""
    }
}
