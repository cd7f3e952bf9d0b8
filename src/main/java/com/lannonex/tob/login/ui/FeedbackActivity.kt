/*
 * Lets the user type free-text feedback and send it to the server along with the current user
 * token. The commit button's handler reads the text field, refuses empty input with a toast and
 * otherwise hands the text to submitFeedback. That method sends the request on an IO thread and
 * handles the reply on the main thread. A zero errorCode closes the screen, while a non-zero code
 * or a stream error only shows a failure toast.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.App
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.login.MineService
import com.lannonex.tob.login.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/feed/mine")
class FeedbackActivity : TitleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ARouter.getInstance().inject(this)

        findViewById<Button>(R.id.btCommit).setOnClickListener {

            val content = findViewById<EditText>(R.id.etContent).text.toString()
            // Only a truly empty field is refused, so input made only of spaces passes this check
            // and is sent.
            if (content.isNotEmpty()) {
                submitFeedback(content)
            } else {
                ToastUtils.showLongToast(this, "请先输入反馈内容！")
            }
        }
    }

    fun submitFeedback(content: String) {
        val mineService = HttpFactorys.getRetrofit().create(MineService::class.java)
        // The token is forced non-null with !!, so a null token throws NullPointerException here
        // before any request is made.
        mineService.feedback(App.getUserToken()!!,content)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({response ->
                if (response.errorCode==0) {
                    ToastUtils.showLongToast(this, "提交反馈成功！")
                    // The activity closes only on success, so after a failure the typed text stays
                    // in the field for another try.
                    finish()
                } else {
                    ToastUtils.showLongToast(this, "提交反馈失败！" + response.errorMsg)
                }
        }, { ToastUtils.showLongToast(this, "提交反馈失败！") })

    }


    override fun getTitleText(): String {
        return getString(R.string.my_feedback)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_feedback
    }
}
