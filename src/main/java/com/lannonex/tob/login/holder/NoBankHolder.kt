/*
 * Wraps a row view that needs no data; nothing is bound.
 */
package com.lannonex.tob.login.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class NoBankHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
