/*
 * An income category made of a display name and a type string.
 */
package com.lannonex.tob.orders.model

class IncomeClassify {
    var classifyName = ""
    var classifyType = ""
}
