/*
 * Copies the orderSource intent extra into an OrderActivity when ARouter injects it, keeping the
 * field's current value when the extra is missing.
 */
package com.lannonex.tob.orders

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `OrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws ClassCastException if any target other than an OrderActivity is passed.
        val substitute = target as OrderActivity
        substitute.orderSource =
            substitute.intent.getIntExtra("orderSource", substitute.orderSource)
    }
}
