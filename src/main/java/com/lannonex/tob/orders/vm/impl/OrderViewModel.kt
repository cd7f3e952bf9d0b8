/*
 * Declares an order view model with Any as its type argument and no members.
 */
package com.lannonex.tob.orders.vm.impl

import com.lannonex.tob.base.BaseViewModel

class OrderViewModel : BaseViewModel<Any>() {}
