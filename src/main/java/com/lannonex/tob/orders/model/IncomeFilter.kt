/*
 * A process-wide income filter; clearData swaps in new objects, so references taken earlier keep
 * their old values.
 */
package com.lannonex.tob.orders.model

object IncomeFilter {
    var classify = IncomeClassify()
    var dateArea = DateArea()
    override fun toString(): String {
        return "${classify.classifyName} ${dateArea.end} ${dateArea.start}"
    }
    fun clearData(){
        classify = IncomeClassify()
        dateArea = DateArea()
    }
}
