/*
 * Holds one searchHospital hit: a read-only hospital name and a mutable numeric id.
 */
package com.lannonex.tob.join.model

data class SearchHospitalResult(val name: String, var id: Int)
