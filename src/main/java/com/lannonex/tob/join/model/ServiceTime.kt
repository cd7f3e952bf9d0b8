/*
 * Holds a service schedule as check-item lists, week labels, optional dates and hour and minute
 * strings.
 */
package com.lannonex.tob.join.model

import java.util.ArrayList
import java.util.Date

class ServiceTime {
    var serviceDays = ArrayList<CheckItem>()
    var serviceContents = ArrayList<CheckItem>()
    var weeks: ArrayList<String> = ArrayList()
    var startTime: Date? = null
    var endTime: Date? = null
    var startHour: String = ""
    var startMinute: String = ""
    var endHour: String = ""
    var endMinute: String = ""

    /**
     * True if any one of the four hour or minute strings is empty, so a partly entered time counts
     * as not set.
     */
    fun timeNotSet(): Boolean {
        return startMinute.isEmpty() || startHour.isEmpty()
                || endHour.isEmpty() || endMinute.isEmpty()
    }
}
