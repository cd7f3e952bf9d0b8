/*
 * ARouter finds this injector for MyBalanceActivity. Its inject method copies the intent's
 * "balance" string onto the activity.
 */
package com.lannonex.tob.orders.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name
open class `MyBalanceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyBalanceActivity
        // The elvis operator keeps the field's current value when the extra is missing.
        substitute.balance = substitute.intent.getStringExtra("balance") ?: substitute.balance
    }
}
