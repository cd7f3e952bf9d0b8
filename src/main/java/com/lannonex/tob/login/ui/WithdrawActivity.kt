/*
 * Lets the user withdraw money to one of their bank cards. onCreate reads the amount, gives the
 * view model a card repository, loads the card list and preselects a card; tapping the card row
 * opens the chooser with the list as JSON, and the chosen card is saved and shown. withdraw()
 * checks the typed sum, then that a card is selected, then sends the request and closes on
 * success.
 */
package com.lannonex.tob.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lannonex.tob.base.App
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.login.R
import com.lannonex.tob.login.model.BankCard
import com.lannonex.tob.login.model.ChooseBankCard
import com.lannonex.tob.login.repository.BankCardRepository
import com.lannonex.tob.login.vm.WithdrawViewModel
import java.math.BigDecimal

/**
 * 提现: the withdrawable amount comes in as "amount"; the new balance goes back as "balance".
 */
@Route(path = "/draw/main")
class WithdrawActivity : TitleActivity() {

    @Autowired(name = "amount")
    @JvmField
    var amount: String = ""

    lateinit var viewModel: WithdrawViewModel

    /**
     * Kept so the chooser can be sent the full list; empty until the bank list request succeeds.
     */
    private var cardList: List<BankCard> = ArrayList()

    /**
     * Only showCard() writes this; withdraw() refuses to go on while it is null.
     */
    private var card: BankCard? = null

    override fun getContentLayoutId(): Int = R.layout.activity_withdraw

    override fun getTitleText(): String = "提现"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        viewModel = ViewModelProviders.of(this).get(WithdrawViewModel::class.java)
        viewModel.repository = BankCardRepository(this)
        // An empty extra becomes "0", so maxAmount is 0f; "12.50" gives 12.5f.
        viewModel.maxAmount = BigDecimal(if (amount.isEmpty()) "0" else amount).toFloat()
        findViewById<TextView>(R.id.tvAmount).text = amount
        viewModel.requestBankList(App.getUserToken()!!, {
            cardList = it
            // Prefers the last used card only if its cardId is still in the loaded list, else the
            // first card, else null for an empty list: used id "7" with list ids "3","7" shows
            // "7"; with "3","5" it shows "3".
            showCard(viewModel.getUsedCard()?.takeIf { used -> it.any { c -> c.cardId == used.cardId } } ?: it.firstOrNull())
        }, {
            ToastUtils.showLongToast(this, "读取银行卡失败" + it.message)
        })
        findViewById<TextView>(R.id.tvCard).setOnClickListener {
            // The same request code 30005 is matched in onActivityResult.
            ARouter.getInstance().build("/choose/card").withString("cardJson", Gson().toJson(cardList))
                .navigation(this, 30005)
        }
        findViewById<TextView>(R.id.tvWithdraw).setOnClickListener { withdraw() }
    }

    private fun withdraw() {
        val money = findViewById<EditText>(R.id.etMoney).text.toString().trim()
        // A non-empty message means the amount failed validation; it is shown and nothing is sent,
        // before the card is even checked.
        val msg = viewModel.getInputMessage(money).value
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showShortToast(this, msg)
            return
        }
        val chosen = card
        if (chosen == null) {
            ToastUtils.showShortToast(this, "请选择银行卡")
            return
        }
        viewModel.requestWithdraw(App.getUserToken()!!, money, chosen.cardId, {
            ToastUtils.showShortToast(this, it.errorMsg)
            // finish() follows setResult so the caller receives this result.
            setResult(Activity.RESULT_OK, Intent().putExtra("balance", it.data))
            finish()
        }, {
            ToastUtils.showLongToast(this, "提现失败：" + it.message)
        })
    }

    private fun showCard(bankCard: BankCard?) {
        card = bankCard
        findViewById<TextView>(R.id.tvCard).text =
            if (bankCard == null) "请选择银行卡" else "${bankCard.cardName}(${bankCard.cardSmall})"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 30005 && resultCode == Activity.RESULT_OK) {
            val chosen = Gson().fromJson(data!!.getStringExtra("cardJson"), ChooseBankCard::class.java)
            viewModel.saveUsedCard(chosen)
            showCard(chosen)
        }
    }
}
