/*
 * Empty open base class extended by InstrumentFilter and InstrumentIncom.
 */
package com.lannonex.tob.orders.model

open class InstrumentOrder{
}
