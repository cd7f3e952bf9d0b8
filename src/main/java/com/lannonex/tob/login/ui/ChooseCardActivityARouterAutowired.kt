/*
 * Copies the cardJson intent extra into a ChooseCardActivity's field when ARouter injects it,
 * storing an empty string when the extra is absent.
 */
package com.lannonex.tob.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 *
 * 自动注入工具类，这个类由编译时注解自动生成
 */
class `ChooseCardActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService:SerializationService ? = null
    override fun inject(t: Any) {
        val activity : ChooseCardActivity = t as ChooseCardActivity
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        activity.cardJson = activity.intent.getStringExtra("cardJson") ?: ""

    }
}
