/*
 * Registration screen where the user enters a phone number and requests a verification code. When
 * the field reaches 11 characters, the watcher asks InputPhoneViewModel whether the number is
 * usable and sends the resulting message to messageObserver. That observer shows the message as
 * the input hint and makes Next clickable only when the message is empty. Next sends the code
 * through the view model; on success it saves the number and routes to /login/code, and on failure
 * it shows a toast. A listener registered with SubmitActivity sets RESULT_OK and closes the
 * screen, and it is removed in onDestroy.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.login.R
import com.lannonex.tob.login.vm.InputPhoneViewModel

@Route(path = "/login/register")
class InputPhoneActivity : TitleActivity(), View.OnClickListener {

    /**
     * Nullable, but set in initViewModel at the start of onCreate; later uses unwrap it with !!.
     */
    var viewModel: InputPhoneViewModel<Int>? = null
    private val registerSuccessListener = RegisterSuccessListener()
    lateinit var messageObserver: Observer<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        findViewById<Button>(R.id.btNext).setOnClickListener(this)
        findViewById<TextInputLayout>(R.id.ipNumber).requestFocus()
        messageObserver = object : Observer<String>{
            override fun onChanged(message: String) {
                Logger.i("messageObserver -------- param is $message")
                // An empty message means the number is usable: Next becomes clickable and the hint
                // is cleared. Otherwise the message becomes the hint and Next stops responding.
                findViewById<Button>(R.id.btNext).isClickable = message.isEmpty()
                findViewById<TextInputLayout>(R.id.ipNumber).hint = message
            }
        }
        findViewById<TextInputEditText>(R.id.etPhoneNumber).addTextChangedListener(PhoneTextWatcher())
        findViewById<ImageView>(R.id.ivClear).setOnClickListener(this)
        SubmitActivity.addListener(registerSuccessListener)
    }

    override fun onDestroy() {
        SubmitActivity.removeListener(registerSuccessListener)
        super.onDestroy()
    }

    fun initViewModel() {
        // An instance is built only to take its class; ViewModelProviders then returns the
        // instance scoped to this activity.
        viewModel = ViewModelProviders.of(this).get(InputPhoneViewModel<Int>()::class.java)
    }

    override fun getContentLayoutId() = R.layout.activity_input_phone

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btNext -> {
                val number = findViewById<TextInputEditText>(R.id.etPhoneNumber).text.toString()
                // The first lambda handles a successful send by storing the number and opening the
                // code screen with it; the second handles an error with a toast.
                viewModel!!.sendMessage(number, { response ->
                        viewModel!!.saveRegisterPhoneNumber(this@InputPhoneActivity,number)
                        Logger.i("sendCode response=$response code=${response.errorCode}")
                        ARouter.getInstance().build("/login/code").withString("phoneNumber", number).navigation()
                    },
                            { throwable ->  Toast.makeText(this@InputPhoneActivity, "验证码发送失败！", Toast.LENGTH_LONG).show()
                                Logger.i("sendCode error=$throwable") }
                    )
            }
            R.id.ivClear -> {
                findViewById<TextInputEditText>(R.id.etPhoneNumber).setText("")
            }
            R.id.tvForget ->{
              ARouter.getInstance().build("/register/forget").navigation()
            }
        }
    }

    inner class PhoneTextWatcher : TextWatcher {
        private var oldText: CharSequence? = null
        var editStart = 0
        var editEnd = 0

        override fun afterTextChanged(s: Editable?) {
            editStart = findViewById<TextInputEditText>(R.id.etPhoneNumber).getSelectionStart()
            editEnd = findViewById<TextInputEditText>(R.id.etPhoneNumber).getSelectionEnd()
            // A check runs only when the text is exactly 11 characters long, e.g. typing the 11th
            // character queries and a 12th does not; s!! throws on null.
            if (s!!.length == 11) {
                (viewModel as InputPhoneViewModel<*>).numberUsable(s.toString()).observe(this@InputPhoneActivity,messageObserver)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            oldText = s
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    inner class RegisterSuccessListener: SubmitActivity.OnRegisterSuccessListener{
        override fun onSubmitted() {
            // RESULT_OK tells the activity that started this one that registration was submitted.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun getTitleText() =""
}
