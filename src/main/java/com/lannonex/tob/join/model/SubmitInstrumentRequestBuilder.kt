/*
 * Collects application fields as mutable strings and ints with defaults, plus face token, ticket
 * id and photo URL.
 */
package com.lannonex.tob.join.model

/**
 * @Description 设备申请参数
 */
class SubmitInstrumentRequestBuilder {
    var joinType: Int = 1

    var fullName: String = ""
    var indentity: String = ""
    var businessName: String = ""
    var hospitalName: String = ""
    var hospitalAddress: String = ""
    /**
     * The count is held as text, starting at "10".
     */
    var instrumentCount: String = "10"
    var contact: String = ""
    var isShareBed: Int = 1

    var faceToken: String = ""
    var ticketId: String = ""
    var photoUrl: String = ""

    /**
     * True if faceToken is non-empty or ticketId is empty, the same test as the accompany builder.
     */
    fun requireFaceValidate(): Boolean {
        return faceToken.isNotEmpty() || ticketId.isEmpty()
    }
}
