/*
 * Lets the user set a password twice to finish a phone-number registration, checking the entries
 * as they are typed and submitting them through SubmitViewModel when btOpen is tapped. The phone
 * number and code come in as Intent extras, which ARouter injects in onCreate. A text watcher on
 * the re-entry field sends both passwords to the view model, and the shared uiObserver shows the
 * result on btOpen and tvMessage. A successful submit stores the user in App.loginUser and the
 * user database, tells every registered OnRegisterSuccessListener, and closes the screen.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.App
import com.lannonex.tob.base.model.UrlRepository
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.login.R
import com.lannonex.tob.login.model.ValidateResult
import com.lannonex.tob.login.vm.SubmitViewModel
import kotlinx.android.synthetic.main.activity_submit.*

@Route(path = "/login/submit")
class SubmitActivity : TitleActivity(), View.OnClickListener {

    // Show or hide state for each password field. Both start false, meaning masked, and each is
    // flipped by its eye icon in onClick.
    var pass1Showing = false
    var pass2Showing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        btOpen.setOnClickListener(this)
        initViewModel()
        // Fills phoneNumber and code from the launching Intent, so onClick sees the values passed
        // by the caller.
        ARouter.getInstance().inject(this)

        // This must be assigned before the watcher below can fire, because uiObserver is lateinit
        // and afterTextChanged hands it to observe. btOpen only accepts clicks while the result is
        // right.
        uiObserver = Observer<ValidateResult> {
            btOpen.isClickable = it.isRight
            tvMessage.text = it.message
        }

        etReInputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only edits to the re-entry field trigger a check, and it compares against the
            // current first field. For example, with "abc123" in the first field, nothing is
            // validated until the re-entry also holds 6 characters.
            override fun afterTextChanged(s: Editable?) {
                val password = etInputPassword.text.toString()
                val rePassword = s.toString()
                // 两次输入长度一致时才校验
                if (s!!.length == password.length) viewModel.validatePassword(
                    password,
                    rePassword
                ).observe(this@SubmitActivity, uiObserver)
            }
        })

        tvAgree.setOnClickListener(this)
        ivShowPassword1.setOnClickListener(this)
        ivShowPassword2.setOnClickListener(this)
    }

    // Injected from the "phoneNumber" and "code" extras. Both must be present when submitting,
    // since onClick unwraps them with !!.
    @Autowired
    @JvmField
    var phoneNumber: String? = ""
    @Autowired
    @JvmField
    var code: String? = ""
    lateinit var viewModel: SubmitViewModel

    private fun initViewModel() {
        viewModel =
            ViewModelProviders.of(this).get(SubmitViewModel::class.java)
    }

    // btOpen checks in this order: an empty first field gets an error, then an empty second field,
    // then a mismatch shows a toast. Only a matching pair is sent; for example, "abc" and "abd"
    // stop at the toast.
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btOpen -> {
                val password = etInputPassword.text.toString()
                val rePassword = etReInputPassword.text.toString()
                Logger.i("phone=$phoneNumber code=$code")
                if (password.isEmpty()) {
                    etInputPassword.error = "请输入密码"
                } else {
                    if (rePassword.isEmpty()) {
                        etReInputPassword.error = "请再次输入密码"
                    } else {
                        if (password != rePassword) {
                            ToastUtils.showLongToast(this, "两次输入的密码不一致！")
                        } else {
                            // The first lambda receives the registered user, and the second
                            // receives the failure, which is logged and shown in a toast.
                            viewModel.submitRegisterInfo(phoneNumber!!, code!!, password,
                                {
                                    Logger.i("submitRegisterInfo response=" + it.nickName)
                                    //注册成功，保存登录用户信息
                                    App.loginUser.value = it
                                    ToastUtils.showLongToast(applicationContext, "注册成功！")
                                    App.userDb.userDao().insertUser(it)
                                    App.loginUser.postValue(it)
                                    //通知所有注册监听
                                    notifySuccess()
                                    // finish runs after the listeners are notified, so they react
                                    // while this screen is still open.
                                    finish()
                                },
                                {
                                    Logger.e("submitRegisterInfo error=$it")
                                    Toast.makeText(this, "注册失败，$it", Toast.LENGTH_LONG).show()
                                })
                        }
                    }
                }
            }
            // Opens the agreement screen, passing its URL and title as string extras.
            R.id.tvAgree -> {
                ARouter.getInstance()
                    .build("/agreement/main")
                    .withString("url", UrlRepository.getAgreementUrl("yanni"))
                    .withString("title", "示例服务协议")
                    .navigation()
            }
            // Each tap flips the flag and applies it, so taps alternate between visible and
            // masked.
            R.id.ivShowPassword1 -> {
                pass1Showing = !pass1Showing
                changePasswordInputType(pass1Showing)
            }
            R.id.ivShowPassword2 -> {
                pass2Showing = !pass2Showing
                changeRePasswordInputType(pass2Showing)
            }

        }
    }


    override fun getContentLayoutId(): Int = R.layout.activity_submit

    override fun getTitleText(): String = getString(R.string.set_password)

    lateinit var uiObserver: Observer<ValidateResult>

    // Lets other code learn that a registration completed; notifySuccess calls it.
    interface OnRegisterSuccessListener {
        fun onSubmitted()
    }

    companion object {

        /**
         * This list lives in the companion, so all instances share it and it outlives each
         * activity; a listener stays until removeListener is called. Adding the same listener
         * twice makes it run twice per success, and remove drops only the first match.
         */
        private var regestList: MutableList<OnRegisterSuccessListener> = ArrayList()

        fun addListener(listener: OnRegisterSuccessListener) {
            regestList.add(listener)
        }

        fun removeListener(listener: OnRegisterSuccessListener) {
            regestList.remove(listener)
        }

        /**
         * Calls the listeners in the order they were added, on the calling thread.
         */
        fun notifySuccess() {
            regestList.forEach { listener ->
                listener.onSubmitted()
            }
        }

    }


    // HideReturnsTransformationMethod shows the text as typed, and PasswordTransformationMethod
    // masks it. After the swap, setSelection puts the cursor back at the end of the text.
    fun changePasswordInputType(isShowText: Boolean) {
        Logger.i("changePasswordInputType isShow=$isShowText")
        if (isShowText) {
            ivShowPassword1.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_pass_visible
                )
            )
            etInputPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            etInputPassword.setSelection(etInputPassword.text!!.length)
        } else {
            ivShowPassword1.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_pass_invisible
                )
            )
            etInputPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
            etInputPassword.setSelection(etInputPassword.text!!.length)
        }
    }

    // Same swap for the re-entry field, driven by pass2Showing and ivShowPassword2.
    fun changeRePasswordInputType(isShowText: Boolean) {
        Logger.i("changeRePasswordInputType isShow=$isShowText")
        if (isShowText) {
            ivShowPassword2.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_pass_visible
                )
            )
            etReInputPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            etReInputPassword.setSelection(etReInputPassword.text!!.length)
        } else {
            ivShowPassword2.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_pass_invisible
                )
            )
            etReInputPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
            etReInputPassword.setSelection(etReInputPassword.text!!.length)
        }
    }
}
