/*
 * A plain AppCompatActivity, reached through the ARouter path "/appraise/mine", that only shows
 * the activity_user_appraise layout.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.tob.login.R

@Route(path = "/appraise/mine")
class UserAppraiseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_appraise)
    }
}
