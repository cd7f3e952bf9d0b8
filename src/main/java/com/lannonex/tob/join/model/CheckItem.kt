/*
 * Pairs a label with a mutable selection flag, which starts false and is toggled by
 * MultipleChoiceAdapter.
 */
package com.lannonex.tob.join.model

data class CheckItem(var name: String, var selected: Boolean = false)
