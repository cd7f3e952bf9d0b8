/*
 * Runs a change-password screen reached through the "/reverse/password" route. Tapping confirm
 * checks that both fields are filled in: if either is empty it shows an inline message, and
 * otherwise it sends the token and both passwords to LoginService.reversPassword. A success toasts
 * and closes the screen, and a failure toasts the error text. The two eye icons each flip one
 * field between masked and plain text, and the current state of each field is kept in the two
 * boolean fields.
 */
package com.lannonex.tob.login.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.App
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.login.LoginService
import com.lannonex.tob.login.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/reverse/password")
class ReversePasswordActivity : TitleActivity(), View.OnClickListener {

    /**
     * Both start false, so both fields start masked. Each tap on the matching eye icon flips one
     * of them, and the new value picks both the field's transformation and its icon.
     */
    var edit1Visiable = false
    var edit2Visiable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills any ARouter-annotated fields from the route's extras before the listeners are
        // attached.
        ARouter.getInstance().inject(this)
        findViewById<Button>(R.id.btConfirm).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivHide1).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivHide2).setOnClickListener(this)
    }


    override fun getTitleText(): String {
        return getString(R.string.reverse_password)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_reverse_password
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btConfirm -> {
                // An empty field skips the request and only fills the inline message lines, which
                // are cleared again once a request is sent.
                if (inputCompleted()) {
                    findViewById<TextView>(R.id.tvMessage1).text = ""
                    findViewById<TextView>(R.id.tvMessage2).text = ""
                    // 提交更改密码请求
                    submitPassword(
                        App.userToken!!,
                        findViewById<EditText>(R.id.etOldPassword).text.toString(),
                        findViewById<EditText>(R.id.etNewPassword).text.toString(),
                        onSuccess = {
                            ToastUtils.showLongToast(applicationContext, "密码修改成功！")
                            finish()
                        },
                        onFailed = {
                            Logger.e("submitPassword--------${it}")
                            ToastUtils.showLongToast(applicationContext, it)
                        })
                } else {
                    val etOldPassword = findViewById<EditText>(R.id.etOldPassword)
                    val etNewPassword = findViewById<EditText>(R.id.etNewPassword)
                    // The old password is checked first, so only one message shows at a time. For
                    // example, with both fields empty, only tvMessage1 gets "请输入旧密码" and
                    // tvMessage2 is blanked.
                    if (etOldPassword.text.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvMessage1).text = "请输入旧密码"
                        findViewById<TextView>(R.id.tvMessage2).text = ""
                    } else if (etNewPassword.text.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvMessage2).text = "请输入新密码"
                        findViewById<TextView>(R.id.tvMessage1).text = ""
                    }
                }
            }

            // Each tap switches to the opposite mode: the first tap shows the text in plain form
            // with the visible icon, and the second tap masks it again.
            R.id.ivHide1 -> {
                edit1Visiable = !edit1Visiable
                switchInputType(edit1Visiable, findViewById<EditText>(R.id.etOldPassword))
                findViewById<ImageView>(R.id.ivHide1).setImageDrawable(
                    getImageByEditType(
                        edit1Visiable
                    )
                )
            }

            R.id.ivHide2 -> {
                edit2Visiable = !edit2Visiable
                switchInputType(edit2Visiable, findViewById<EditText>(R.id.etNewPassword))
                findViewById<ImageView>(R.id.ivHide2).setImageDrawable(
                    getImageByEditType(
                        edit2Visiable
                    )
                )
            }
        }
    }

    // 检查是否可以提交
    private fun inputCompleted(): Boolean {
        return findViewById<EditText>(R.id.etOldPassword).text.isNotEmpty()
                && findViewById<EditText>(R.id.etNewPassword).text.isNotEmpty()
    }

    // 提交修改密码请求
    private fun submitPassword(
        token: String,
        oldPwd: String,
        newPwd: String,
        onSuccess: (msg: String) -> Unit,
        onFailed: (e: String) -> Unit
    ) {
        // The service receives its arguments in the order token, new password, old password.
        HttpFactorys.getRetrofit().create(LoginService::class.java).reversPassword(token, newPwd, oldPwd)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                Logger.i("submitPassword--------${it.errorCode} ${it.data}")
                // An errorCode of 0 counts as success. Any other code passes the server's errorMsg
                // to onFailed, so the user sees the server's text.
                if (it.errorCode == 0) {
                    onSuccess.invoke(it.errorMsg)
                } else onFailed.invoke(it.errorMsg)

            }, {
                // A transport or parse error, as opposed to a server refusal, is reported as the
                // throwable's toString text.
                onFailed.invoke(it.toString())
            })
    }

    /**
     * true shows the characters, because HideReturnsTransformationMethod only hides line breaks;
     * false masks them with PasswordTransformationMethod.
     */
    private fun switchInputType(editVisiable: Boolean, editText: EditText) {
        if (editVisiable) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Moves the cursor back to the end of the text after the transformation changes.
        editText.setSelection(editText.length())
    }

    /**
     * Maps the visibility state to the icon: false gives the closed-eye ic_pass_invisible and true
     * gives ic_pass_visible.
     */
    private fun getImageByEditType(editVisable: Boolean): Drawable {
        return if (!editVisable) {
            ContextCompat.getDrawable(this, R.mipmap.ic_pass_invisible)!!
        } else {
            ContextCompat.getDrawable(this, R.mipmap.ic_pass_visible)!!
        }
    }
}
