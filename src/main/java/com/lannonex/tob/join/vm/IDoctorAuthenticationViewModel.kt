/*
 * Abstract contract for uploading an image by path and for submitting an AuthorBuilder with a user
 * token. Image failures arrive as strings, and submission failures arrive as Throwables.
 */
package com.lannonex.tob.join.vm

import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.join.ui.DoctorAuthenticationFragment

abstract class IDoctorAuthenticationViewModel : BaseViewModel<Any>() {

    abstract fun uploadImage(
        imagePath: String,
        onSuccess: (String) -> Unit,
        onFailed: (String) -> Unit
    )

    abstract fun submitAuthentication(
        userToken: String,
        builder: DoctorAuthenticationFragment.AuthorBuilder,
        onSuccess: (String) -> Unit,
        onFailed: (Throwable) -> Unit
    )
}
