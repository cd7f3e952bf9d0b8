/*
 * Declares a view model with no state or methods of its own.
 */
package com.lannonex.tob.orders.vm

import androidx.lifecycle.ViewModel

class VisitViewModel : ViewModel()
