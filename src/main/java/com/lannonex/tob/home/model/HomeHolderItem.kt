/*
 * Generic home-list row that pairs a view type with its data.
 */
package com.lannonex.tob.home.model

open class HomeHolderItem<T : Any?> {

    var viewType: Int = -1
    var data: T? = null

}
