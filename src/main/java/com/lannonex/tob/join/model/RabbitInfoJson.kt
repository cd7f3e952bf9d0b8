/*
 * Carries the getRabbitInfo result: a ServiceTimeJson schedule and a ServiceTag list, both
 * non-null by default.
 */
package com.lannonex.tob.join.model

class RabbitInfoJson {
    var week = ServiceTimeJson()
    var tags: ArrayList<ServiceTag> = ArrayList()
}
