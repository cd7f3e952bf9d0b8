/*
 * Declares CooperateRegisterViewModel, a BaseViewModel whose type parameter is String.
 */
package com.lannonex.tob.join.vm

import com.lannonex.tob.base.BaseViewModel

class CooperateRegisterViewModel : BaseViewModel<String>()
