/*
 * Shows the balance passed in under "balance" and opens the withdraw screen from it. onCreate
 * injects the field first, then shows it. Tapping the withdraw row sends the current balance as
 * "amount" to "/draw/main" with request code 30004. A RESULT_OK reply replaces both the field and
 * the label with the returned "balance" extra.
 */
package com.lannonex.tob.orders.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.orders.R
import kotlinx.android.synthetic.main.activity_my_balance.*
import kotlin.jvm.JvmField

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/balance/mine")
class MyBalanceActivity : TitleActivity() {

    /**
     * Written by the generated injector from the intent extra "balance"; it stays "" when the
     * extra is absent.
     */
    @Autowired(name = "balance")
    @JvmField
    var balance = ""

    override fun getTitleText(): String  = getString(R.string.my_balance)

    override fun getContentLayoutId(): Int = R.layout.activity_my_balance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the next line, or the label shows the "" default instead of the
        // passed balance.
        ARouter.getInstance().inject(this)
        tvBalance.text = balance
        rlWithDraw.setOnClickListener {
            // An empty balance shows a toast instead of navigating.
            if (balance.isNotEmpty()) {
                // Request code 30004 must match the check in onActivityResult, or the returned
                // balance is never applied.
                ARouter.getInstance().build("/draw/main").withString("amount", balance).navigation(this,30004)
            }else {
                ToastUtils.showLongToast(this,"余额不足，无法提现！")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 30004) {
            if (resultCode == Activity.RESULT_OK) {
                // The result intent must carry a non-null "balance" extra, because both !!
                // operators throw on null.
                balance = data!!.getStringExtra("balance")!!
                tvBalance.text = balance
            }
        }
    }
}
