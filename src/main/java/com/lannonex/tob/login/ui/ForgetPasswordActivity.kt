/*
 * Handles the first step of password recovery: the user types a phone number and the activity
 * checks it through the view model once it reaches 11 characters. The shared messageObserver
 * receives the check's message string. An empty message means the number is usable, so the
 * get-code button becomes clickable and the field error clears. A non-empty message disables the
 * button and shows that message as the field error. Pressing the button routes to the
 * reset-password screen, passing the typed number.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lannonex.tob.login.R
import com.lannonex.tob.login.vm.ForgetPasswordViewModel

@Route(path = "/register/forget")
class ForgetPasswordActivity : AppCompatActivity() {

    lateinit var viewModel: ForgetPasswordViewModel<String>
    lateinit var messageObserver:Observer<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)

        initViewModel()

        // The observer must exist before the text watcher fires, since afterTextChanged passes it
        // to observe.
        messageObserver = Observer { t ->
            val messageNotUsable = t!!

            findViewById<Button>(R.id.btGetCode).let {
                it.isClickable = messageNotUsable.isEmpty()
            }

            if (messageNotUsable.isNotEmpty()){
                findViewById<TextInputLayout>(R.id.ilPhoneNumber).let {
                    it.error = messageNotUsable
                }
            } else {
                findViewById<TextInputLayout>(R.id.ilPhoneNumber).error = null
            }
        }

        // 给输入框编辑内容改变事件添加监听
        findViewById<TextInputEditText>(R.id.etPhoneNumber).addTextChangedListener(PhoneTextWatcher())

        // No code is requested here; the number is only forwarded as the "phoneNumber" extra to
        // the reset route.
        findViewById<Button>(R.id.btGetCode).setOnClickListener {
            val phoneNumber = findViewById<TextInputEditText>(R.id.etPhoneNumber).text.toString()
            ARouter.getInstance().build("/reset/password").withString("phoneNumber",phoneNumber).navigation()
        }



    }

    fun initViewModel() {
        // 初始化ViewModel
        viewModel = ViewModelProviders.of(this).get(ForgetPasswordViewModel<String>().javaClass)

    }

    inner class PhoneTextWatcher : TextWatcher {

        private var oldText: CharSequence? = null

        /**
         * Both selection fields are refreshed on every edit in afterTextChanged.
         */
        var editStart: Int = 0
        var editEnd: Int = 0

        override fun onTextChanged(
            s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int) {
            /**
             * 记录编辑前的内容
             */
            oldText = s
        }

        override fun afterTextChanged(s: Editable?) {
            editStart = findViewById<TextInputEditText>(R.id.etPhoneNumber).selectionStart
            editEnd = findViewById<TextInputEditText>(R.id.etPhoneNumber).selectionEnd
            /**
             * 判断输入11位电话号码以后发起通知
             */
            if (s!!.length == 11) {
                // The activity is the LifecycleOwner, so results arrive only while it is at least
                // started.
                viewModel.numberUsable(s.toString()).observe(this@ForgetPasswordActivity, messageObserver)
            }



        }
    }


}
