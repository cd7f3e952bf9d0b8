/*
 * Holds a contact, a company and an optional photo file; the no-argument form starts with empty
 * strings and no file.
 */
package com.lannonex.tob.join.model

import java.io.File

class BusinessContact() {
    var contact: String = ""
    var company: String = ""
    var photoFile: File? = null

    constructor(contact: String, company: String, photoFile: File): this() {
        this.contact = contact
        this.company = company
        this.photoFile = photoFile
    }
}
