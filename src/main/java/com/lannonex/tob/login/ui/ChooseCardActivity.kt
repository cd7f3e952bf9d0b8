/*
 * Lets the user pick one bank card from a list and returns it to the caller. It is launched
 * through the ARouter route and receives the cards as a JSON array in the cardJson extra, which
 * the injector copies into the field. onCreate parses that array into BankCard objects, copies
 * each into a ChooseBankCard and hands the list to the adapter. Tapping a row serializes that card
 * back to JSON and finishes with RESULT_OK.
 */
package com.lannonex.tob.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.login.R
import com.lannonex.tob.login.adapter.ChooseCardAdapter
import com.lannonex.tob.login.model.BankCard
import com.lannonex.tob.login.model.ChooseBankCard
import kotlinx.android.synthetic.main.activity_choose_card.*
import listener.RecyclerViewListener

@Route(path = "/choose/card")
class ChooseCardActivity : TitleActivity() {

    val chooseCardAdapter = ChooseCardAdapter()
    private var cardList : MutableList<ChooseBankCard> ? = null
    @Autowired(name = "cardJson")
    @JvmField
    var cardJson : String = ""

    public fun getCardList() : MutableList<ChooseBankCard>?{
        return cardList
    }
    public fun setCardList(cards : MutableList<ChooseBankCard>?){
        this.cardList = cards
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_card)
        // Must run before the cardJson check below, since the field stays empty until injection
        // sets it.
        ARouter.getInstance().inject(this)
        rvBankList.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        rvBankList.adapter      = chooseCardAdapter
        // With an empty extra no parsing happens, cardList stays null and the list shows no rows.
        if(cardJson.length > 0){
            // The anonymous TypeToken subclass keeps the generic List<BankCard> type available to
            // Gson at runtime.
            val bankCards = Gson().fromJson<List<BankCard>>(cardJson, object:TypeToken<List<BankCard>>(){}.type)
                    cardList = mutableListOf<ChooseBankCard>()
            bankCards.map {
                val chooseCard = ChooseBankCard()
                chooseCard.iconId = it.iconId
                chooseCard.bankId = it.bankId
                chooseCard.cardName = it.cardName
                chooseCard.cardSmall = it.cardSmall
                chooseCard.cardId = it.cardId
                chooseCard.title = it.title
                cardList!!.add(chooseCard)
            }
            chooseCardAdapter.cardList = cardList!!
            chooseCardAdapter.notifyDataSetChanged()
        }
        chooseCardAdapter.onItemClickListener = (object : RecyclerViewListener.OnItemClickListener{
            override fun OnItemClick(view: View, position: Int) {
                // Position indexes the same list given to the adapter. The result goes back under
                // the same cardJson key used for input, but it holds one ChooseBankCard object
                // rather than an array.
                val card = (getCardList()!!)[position]
                val json = Gson().toJson(card)
                val data = Intent()
                data.putExtra("cardJson",json)
                setResult(Activity.RESULT_OK,data)
                finish()
            }

        })
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_choose_card
    }

    override fun getTitleText(): String {
        return "选择银行卡"
    }


}
