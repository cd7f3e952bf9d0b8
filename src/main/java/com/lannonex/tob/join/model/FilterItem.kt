/*
 * Pairs content with an id; selected is declared in the body, so equals, hashCode and toString
 * ignore it.
 */
package com.lannonex.tob.join.model

data class FilterItem(var content: String, var id: String) {
    var selected: Boolean = false
}
