/*
 * Gson helpers; parseJsonArray is inline and reified so its TypeToken keeps the real element type,
 * which erased generics would lose.
 */
package com.lannonex.tob.base.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtils {

    val gson = Gson()

    fun toJson(data: Any):String{

        return gson.toJson(data)
    }

    inline fun  <reified T>parseJsonArray(json: String): List<T> {
        Logger.i("parseJsonArray json=$json")
        return Gson().fromJson(json, object : TypeToken<List<T>>() {}.type)
    }
}
