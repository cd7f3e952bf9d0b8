/*
 * Fills a ResetPasswordActivity's phoneNumber from the "phoneNumber" intent extra when ARouter
 * injection runs on it, after looking up ARouter's SerializationService.
 */
package com.lannonex.tob.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ResetPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any object other than that activity.
        val target = `object` as ResetPasswordActivity
        target.phoneNumber = target.intent.getStringExtra("phoneNumber")
    }
}
