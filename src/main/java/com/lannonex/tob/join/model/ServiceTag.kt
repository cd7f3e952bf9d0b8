/*
 * Describes one service tag, where the JSON "name" key fills tag; id and keyType default to empty
 * strings, and the no-argument constructor lets Gson create instances.
 */
package com.lannonex.tob.join.model

import com.google.gson.annotations.SerializedName

class ServiceTag {
    @SerializedName("name")
    var tag: String = ""
    var id: String = ""
    var keyType: String = ""

    constructor()
}
