/*
 * Pairs a total count with a list of messages.
 */
package com.lannonex.tob.login.model

data class UserMessageJson(var total: Int, var list: List<UserMessage>)
