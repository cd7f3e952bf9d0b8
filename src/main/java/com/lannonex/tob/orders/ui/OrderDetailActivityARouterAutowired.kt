/*
 * Copies the intent extras orderId, orderType, phoneNumber and orderSource into the matching
 * fields of the target activity when ARouter injects it.
 */
package com.lannonex.tob.orders.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired"
class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The serialization service is looked up again on each inject.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an OrderDetailActivity; any other object, or null, makes this cast
        // throw.
        val substitute = target as OrderDetailActivity
        // A missing extra keeps the field's current value.
        substitute.orderId = substitute.intent.getStringExtra("orderId") ?: substitute.orderId
        substitute.orderType = substitute.intent.getIntExtra("orderType", substitute.orderType)
        substitute.phoneNumber = substitute.intent.getStringExtra("phoneNumber") ?: substitute.phoneNumber
        substitute.orderSource = substitute.intent.getIntExtra("orderSource", substitute.orderSource)
    }
}
