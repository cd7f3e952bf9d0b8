/*
 * Activity that only inflates the activity_my_doctor_bag layout when created, holding no state or
 * other behaviour.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.lannonex.tob.login.R

class MyDoctorBagActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_doctor_bag)
    }


}
