/*
 * Copies the "joinSource" int extra from the launching intent into JoinSuccessActivity.joinSource,
 * keeping the field's current value when the extra is absent.
 */
package com.lannonex.tob.join.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JoinSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a JoinSuccessActivity.
        val substitute = o as JoinSuccessActivity
        substitute.joinSource = substitute.intent.getIntExtra("joinSource", substitute.joinSource)
    }
}
