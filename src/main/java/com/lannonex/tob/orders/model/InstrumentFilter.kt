/*
 * Instrument filter that adds a chosen hospital and a date range to InstrumentOrder.
 */
package com.lannonex.tob.orders.model

class InstrumentFilter:InstrumentOrder(){
    var hospital = Hospital()
    var dateArea = DateArea()
}
