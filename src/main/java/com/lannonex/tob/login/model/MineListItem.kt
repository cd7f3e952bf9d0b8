/*
 * Pairs an icon id with a title, and both can be reassigned.
 */
package com.lannonex.tob.login.model

data class MineListItem(var iconId: Int, var title: String)
