/*
 * Copies the joinSource and isEdit extras from the launching intent into a JoinInActivity, keeping
 * each field's current value when its extra is absent; ARouter runs this when the activity calls
 * inject.
 */
package com.lannonex.tob.join

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JoinInActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = `object` as JoinInActivity
        substitute.joinSource = substitute.intent.getIntExtra("joinSource"
        , substitute.joinSource
)
        substitute.isEdit = substitute.intent.getBooleanExtra("isEdit"
        , substitute.isEdit
)
    }
}
