/*
 * Builds an in-memory catalogue of bank cards from four resource arrays that are read in parallel,
 * and maps each bankId to its position in that catalogue. getCardList uses this catalogue to fill
 * icon and background ids into cards supplied by a caller. Separately, one chosen card is kept as
 * Gson JSON in preferences under "bankCard", written by saveUsedCard and read back by getUsedCard.
 */
package com.lannonex.tob.login.repository

import android.content.Context
import com.google.gson.Gson
import com.lannonex.tob.base.utils.PreferenceUtils
import com.lannonex.tob.login.R
import com.lannonex.tob.login.model.BankCard

/**
 * 银行卡仓库，管理银行卡相关数据
 */
class BankCardRepository(private val context: Context) {
    // 持有所有银行卡数据，作为缓存
    private val allCardList: MutableList<BankCard> = ArrayList()
    // 以bankId为key持有allCardList中的index
    private val cardIndexMap: HashMap<String, Int> = HashMap()

    init {
        // All four arrays are read at the same index, so they must list banks in the same order,
        // and bank_list must be at least as long as bank_ids.
        val bankIdArray = context.resources.getStringArray(R.array.bank_ids)
        val bankIconArray = context.resources.obtainTypedArray(R.array.bank_icons)
        val bankNameArray = context.resources.getStringArray(R.array.bank_list)
        val bankBgArray = context.resources.obtainTypedArray(R.array.bank_bg)
        if (allCardList.isEmpty()) {
            // 初始化时为缓存列表填充数据
            for (index in bankIdArray.indices) {
                val bankId = bankIdArray[index]
                val bankCard = BankCard()
                bankCard.bankId = bankId
                // A missing background entry falls back to bank_bg_other, while a missing icon
                // entry yields 0.
                bankCard.bgId = bankBgArray.getResourceId(index, R.drawable.bank_bg_other)
                bankCard.cardName = bankNameArray[index]
                bankCard.iconId = bankIconArray.getResourceId(index, 0)
                allCardList.add(bankCard)
                // 持有allCardList中的index
                cardIndexMap[bankId] = index
            }
        }
        // The typed arrays are only needed while the catalogue is built, so they are recycled
        // here.
        bankIconArray.recycle()
        bankBgArray.recycle()
    }

    /**
     * 获取银行卡列表，按bankId为每张卡填充图标和背景
     */
    fun getCardList(requestList: List<BankCard>): List<BankCard> {
        for (card in requestList) {
            // The !! throws if a card's bankId is not listed in bank_ids.
            val index = cardIndexMap[card.bankId]!!
            // 每张卡获取图标
            card.iconId = allCardList[index].iconId
            card.bgId = allCardList[index].bgId
        }
        // The caller's card objects are changed in place, and the same list is returned.
        return requestList
    }

    /**
     * 获取正在使用中的银行卡
     */
    fun getUsedCard(): BankCard? {
        val json: String? = PreferenceUtils.getJsonFromPreference(context, "bankCard")
        // When nothing has been saved, the JSON is null and Gson returns null.
        return Gson().fromJson(json, BankCard::class.java)
    }

    /**
     * 保存正在使用中的银行卡
     */
    fun saveUsedCard(bankCard: BankCard) {
        val cardJson = Gson().toJson(bankCard)
        PreferenceUtils.saveContentToPreference(context, "bankCard", cardJson)
    }
}
