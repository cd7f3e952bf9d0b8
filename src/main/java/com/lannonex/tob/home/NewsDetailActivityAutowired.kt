/*
 * When ARouter injects a NewsDetailActivity, this copies the detailUrl string extra from the
 * activity's intent into its detailUrl field; any other target type makes the cast throw.
 */
package com.lannonex.tob.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService:SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewsDetailActivity
        // A missing extra keeps the field's current value.
        substitute.detailUrl = substitute.intent.getStringExtra("detailUrl") ?: substitute.detailUrl
    }
}
