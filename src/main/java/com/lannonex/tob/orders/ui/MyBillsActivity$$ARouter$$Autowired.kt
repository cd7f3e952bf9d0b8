/*
 * Copies the "totalIncome" intent extra into MyBillsActivity when ARouter injects it, so it needs
 * the activity's intent to be set already.
 */
package com.lannonex.tob.orders.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector through its class name.
class `MyBillsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyBillsActivity
        // A missing extra gives null, so the field keeps its current value, which is empty by
        // default.
        substitute.totalIncome = substitute.intent.getStringExtra("totalIncome") ?: substitute.totalIncome
    }
}
