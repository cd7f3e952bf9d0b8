/*
 * Holds the three task counters that are shown together in one row.
 */
package com.lannonex.tob.home.model

class OrderCountItem(
    var needTakeCount: Int,
    var takenCount: Int,
    var finishedCount: Int
) {}
