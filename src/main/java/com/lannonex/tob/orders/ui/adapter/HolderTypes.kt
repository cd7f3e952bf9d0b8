/*
 * Holds the view-type ids InstrumentOrderAdapter uses to pick the filter row (0) or an income row
 * (1).
 */
package com.lannonex.tob.orders.ui.adapter

object HolderTypes {
    val instrumentFilterType = 0
    var instrumentIncomeType = 1
        private set
}
