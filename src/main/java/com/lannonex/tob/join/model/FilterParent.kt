/*
 * Groups FilterItem entries under a title, keeping the list exactly as given.
 */
package com.lannonex.tob.join.model

data class FilterParent(var title: String, var itemList: List<FilterItem>)
