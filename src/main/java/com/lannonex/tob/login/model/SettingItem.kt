/*
 * Holds a fixed title and info text pair, compared by value.
 */
package com.lannonex.tob.login.model

data class SettingItem(val title: String, val info: String)
