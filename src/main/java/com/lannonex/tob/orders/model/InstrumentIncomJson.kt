/*
 * Gson page of instrument income rows with the reported total.
 */
package com.lannonex.tob.orders.model

class InstrumentIncomJson{
    var total = 0
    var list: List<InstrumentIncom> = ArrayList()
}
