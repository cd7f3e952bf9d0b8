/*
 * Copies the "phoneNumber" and "code" string extras from a SubmitActivity's launching Intent into
 * its fields. ARouter's inject, called in SubmitActivity.onCreate, runs this code.
 */
package com.lannonex.tob.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubmitActivity$$ARouter$$Autowired`: ISyringe  {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SubmitActivity
        // An absent extra sets the field to null, replacing its empty-string default.
        substitute.phoneNumber = substitute.getIntent().getStringExtra("phoneNumber")
        substitute.code = substitute.getIntent().getStringExtra("code")
    }
}
