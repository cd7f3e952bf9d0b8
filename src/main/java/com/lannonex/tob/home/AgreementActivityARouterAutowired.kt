/*
 * Copies the "url" and "title" string extras from an AgreementActivity's launch intent into its
 * url and titleName fields. When an extra is absent, the field keeps its current value.
 */
package com.lannonex.tob.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AgreementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException for any other target.
        val substitute = target as AgreementActivity

        substitute.url = substitute.intent.getStringExtra("url") ?: substitute.url
        substitute.titleName = substitute.intent.getStringExtra("title") ?: substitute.titleName
    }
}
