/*
 * Runs the reset-password screen reached through the "/reset/password" route. On open it sends a
 * validation code to the injected phone number, then checks that the two password fields match and
 * submits the code and new password through ResetPasswordViewModel. Checks arrive as LiveData
 * strings, where an empty string means valid and any other value is an error message. A
 * TimeCounter countdown keeps the resend button disabled between sends and is cancelled in
 * onDestroy.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.login.R
import com.lannonex.tob.login.TimeCounter
import com.lannonex.tob.login.vm.ResetPasswordViewModel
import kotlinx.android.synthetic.main.activity_reset_password.*

@Route(path = "/reset/password")
class ResetPasswordActivity : TitleActivity() {
    // Obtained in initViewModel, which onCreate runs before anything else uses it.
    lateinit var viewModel: ResetPasswordViewModel
    // Shared by every match check from the confirm-password watcher; it enables submit and clears
    // the error only when the message is empty.
    lateinit var messageObserver: Observer<String>
    @Autowired(name = "phoneNumber")
    @JvmField
    var phoneNumber: String = ""
    // Replaced after each successful send; onDestroy cancels whichever instance is current.
    private var timeCounter: TimeCounter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        // Fills phoneNumber from the intent; this must happen before sendValidateMessage below,
        // which sends the code to that number.
        ARouter.getInstance().inject(this)
        messageObserver = object: Observer<String>{
            override fun onChanged(t: String?) {
                if (t!!.isEmpty()) {
                    btSubmit.isClickable = true
                    tilReInput.error = null
                } else {
                    btSubmit.isClickable = false
                    tilReInput.error = t
                }
            }
        }
        sendValidateMessage()

        etReInputPassword.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val msg = etInputPassword.text.toString()
                // Compares only once the confirm field is as long as the first. For example, "abc"
                // against "ab" is not checked until a third character is typed.
                if (s != null && s.length == msg.length) {
                    viewModel.inputSamePassword(msg, s.toString()).observe(this@ResetPasswordActivity, messageObserver)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        btSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val pwd = etInputPassword.text.toString()
                val cPwd = etReInputPassword.text.toString()
                val validateCode = etCode.text.toString()
                val result = viewModel.isInputCompleted(pwd, cPwd, validateCode)
                result.observe(this@ResetPasswordActivity, object: Observer<String>{
                    override fun onChanged(t: String?) {
                        // An empty string from isInputCompleted means all three fields passed; any
                        // other value is shown in tvMessage instead.
                        if (t == "") {
                            viewModel.requestResetPassword(phoneNumber, validateCode, pwd,
                                {
                                    Logger.i("requestResetPassword response==========$it")
                                    Toast.makeText(this@ResetPasswordActivity, "密码找回成功", Toast.LENGTH_LONG).show()
                                    this@ResetPasswordActivity.finish()
                                },
                                {
                                    Logger.e("requestResetPassword response==========$it")
                                    Toast.makeText(this@ResetPasswordActivity, "密码找回失败", Toast.LENGTH_LONG).show()
                                })

                        } else {
                            tvMessage.text = result.value
                        }
                    }
                })
            }
        })

        btReSend.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                sendValidateMessage()
            }
        })
    }

    private fun sendValidateMessage() {
        // Blocked while the request is pending, so a second tap cannot send another code.
        btReSend.isClickable = false
        viewModel.sendMessage(phoneNumber,
                {
                    Logger.i("sendCode response=$it code=${it.errorCode}")
                    // Kept disabled here; the countdown callbacks below are what re-enable it.
                    btReSend.isClickable = false
                    // Count down 120 seconds before the code can be sent again
                    timeCounter = TimeCounter()
                    timeCounter?.countDown(
                            120L,
                            {
                                // The first callback receives the seconds left: a positive value
                                // becomes the button label, and zero restores the label and
                                // clickability. Updates go through runOnUiThread, since the
                                // callback may not arrive on the main thread.
                                if (it > 0) {
                                    runOnUiThread { btReSend.text = it.toString() }
                                } else {
                                    runOnUiThread {
                                        btReSend.text = getString(R.string.send_validate_code_again)
                                        btReSend.isClickable = true
                                    }
                                }
                            },
                            {
                                // The second callback restores the button in the same way.
                                runOnUiThread {
                                    btReSend.text = getString(R.string.send_validate_code_again)
                                    btReSend.isClickable = true
                                }
                            })

                },
                {
                    // On failure the button is reset at once, so the user can retry without
                    // waiting for a countdown.
                    Toast.makeText(this, "验证码发送失败！", Toast.LENGTH_LONG).show()
                    Logger.i("sendCode error=$it")
                    btReSend.text = getString(R.string.send_validate_code_again)
                    btReSend.isClickable = true
                })
    }

    override fun onDestroy() {
        // Cancels the countdown, if one was started, before the activity is torn down.
        timeCounter?.cancel()
        super.onDestroy()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ResetPasswordViewModel::class.java)
    }

    override fun getTitleText(): String {
        return getString(R.string.reset_password)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_reset_password
    }
}
