/*
 * Contract for home-screen holders that bind one value of type T through fillData.
 */
package com.lannonex.tob.home.holder

interface BaseHomeViewHolder<in T>{
    fun fillData(itemData:T)
}
