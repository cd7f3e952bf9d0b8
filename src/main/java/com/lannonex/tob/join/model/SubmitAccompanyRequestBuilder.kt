/*
 * Holds face token and ticket id strings, both empty by default.
 */
package com.lannonex.tob.join.model

/**
 * @Description 陪诊申请参数
 */
class SubmitAccompanyRequestBuilder {
    var faceToken: String = ""
    var ticketId: String = ""

    /**
     * True if faceToken is non-empty or ticketId is empty.
     */
    fun requireFaceValidate(): Boolean {
        return faceToken.isNotEmpty() || ticketId.isEmpty()
    }
}
