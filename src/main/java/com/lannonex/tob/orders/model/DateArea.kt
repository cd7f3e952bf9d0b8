/*
 * A date range whose text properties, start and end, return their Date (startDate, endData)
 * formatted as yyyy-MM-dd when one is set, and otherwise the stored string.
 */
package com.lannonex.tob.orders.model

import java.text.SimpleDateFormat
import java.util.Date

class DateArea {
    var startDate:Date?=null
    var endData:Date?=null
    // a set date takes precedence over the stored text
    var start = ""
        get() {
            if(startDate!=null) {
                // Each read builds a new formatter that uses the default locale and time zone.
                return SimpleDateFormat("yyyy-MM-dd").format(startDate)
            }
            return field

        }
    var end = ""
        get() {
            if(endData!=null) {
                return SimpleDateFormat("yyyy-MM-dd").format(endData)
            }
            return field
        }

}
