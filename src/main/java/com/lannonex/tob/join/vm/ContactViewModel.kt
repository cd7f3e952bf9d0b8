/*
 * Declares ContactViewModel, a BaseViewModel whose type parameter is Boolean.
 */
package com.lannonex.tob.join.vm

import com.lannonex.tob.base.BaseViewModel

class ContactViewModel : BaseViewModel<Boolean>()
