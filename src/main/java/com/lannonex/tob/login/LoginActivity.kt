/*
 * Login screen: it checks the typed phone number and password, and login() posts them through
 * LoginService. A success stores the user through LoginViewModel, publishes the login info on
 * App.loginUser, and finishes with RESULT_OK. Two listeners also finish this screen: one when the
 * app exits and one when SubmitActivity reports a registration. onCreate registers both listeners
 * and onDestroy removes them. The back button asks before exiting the whole app.
 */
package com.lannonex.tob.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent
import com.lannonex.tob.base.App
import com.lannonex.tob.base.ExitAppListener
import com.lannonex.tob.base.Response
import com.lannonex.tob.base.User
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.login.ui.SubmitActivity
import com.lannonex.tob.login.vm.LoginViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/login/main")
class LoginActivity : AppCompatActivity() {

    /**
     * The view model is built when the activity object is created, with the activity passed in,
     * before onCreate runs.
     */
    val viewModel = LoginViewModel(this)
    /**
     * Both listeners are kept in fields so that onDestroy can unregister the same instances it
     * registered.
     */
    private var registerSuccessListener: SubmitActivity.OnRegisterSuccessListener? = null
    private var exitListener: ExitAppListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        findViewById<TextView>(R.id.tvForget).let {
            it.setOnClickListener {
                // The screen is opened for a result with ForgetPasswordCode as the request code.
                // onActivityResult does not act on that result.
                skip2ForgetPasswordActivity(ForgetPasswordCode)
            }
        }
        findViewById<Button>(R.id.btRegister).let {
            it.setOnClickListener {
                // 10004 is only the request code for the register screen, and its result is not
                // handled here.
                skip2RegisterActivity(10004)
            }
        }
        findViewById<Button>(R.id.btLogin).let {
            it.setOnClickListener {
                // Both inputs are trimmed, so input made only of spaces counts as empty and is
                // rejected with a toast.
                val userName = findViewById<EditText>(R.id.etUserName).text.toString().trim()
                val password = findViewById<EditText>(R.id.etPassword).text.toString().trim()
                Logger.i("login username=$userName")
                if (userName.isEmpty()) {
                    ToastUtils.showLongToast(this, "请填写手机号!")
                    return@setOnClickListener
                }
                if (password.isEmpty()) {
                    ToastUtils.showLongToast(this, "请填写密码!")
                    return@setOnClickListener
                }
                // The failure callback only logs, because login() already shows the error toast. A
                // success finishes the screen with RESULT_OK.
                login(userName, password, {
                    Logger.i("LoginResponse---------${it.errorCode} ${it.errorMsg}")
                    // A successful Response from login() always carries a converted User, so this
                    // non-null assertion relies on that.
                    val user = it.data!!
                    viewModel.saveLoginUser(user)
                    App.setPhoneNumber(userName)
                    Logger.i("LoginResponse---------${user.nickName}")
                    // Posting the stored login info notifies observers of App.loginUser, and the
                    // post is safe from any thread.
                    App.loginUser.postValue(viewModel.getUserLoginInfo())
                    setResult(Activity.RESULT_OK)
                    finish()
                }, {
                    Logger.i("LoginError---------$it")
                })
            }
        }
        // The whole permission set is requested only when storage write access is missing.
        // RxPermissions emits true only if every permission listed was granted.
        if (!App.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            RxPermissions(this)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe {
                    if (it) {
                        // Location starts only if the app has no location yet, so a repeat grant
                        // does not restart it.
                        if (!App.hasLocation) {
                            App.locationHelper.startLocation()
                        }
                    } else {
                        ToastUtils.showLongToast(this, "您拒绝了权限请求，可能会影响您的使用体验！")
                    }
                }
        }
        // App.exitApp, reached for example from the back dialog, calls this listener to close the
        // login screen.
        exitListener = object : ExitAppListener {
            override fun exit() {
                finish()
            }
        }
        App.registerExit(exitListener!!)
        // When SubmitActivity finishes a registration, this screen also closes with RESULT_OK.
        registerSuccessListener = object : SubmitActivity.OnRegisterSuccessListener {
            override fun onSubmitted() {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        SubmitActivity.addListener(registerSuccessListener!!)
    }

    override fun onDestroy() {
        // Removing the listeners from the shared registries stops them from calling back into a
        // destroyed activity.
        registerSuccessListener?.let { SubmitActivity.removeListener(it) }
        exitListener?.let { App.unregisterExit(it) }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun skip2RegisterActivity(registerCode: Int) {
        val register = ARouter.getInstance().build("/login/register")
        register.navigation(this, registerCode)
    }

    private fun skip2ForgetPasswordActivity(forgetPasswordCode: Int) {
        val register = ARouter.getInstance().build("/register/forget")
        register.navigation(this, forgetPasswordCode)
    }

    /**
     * The yzm field is sent empty and keytype is "1". The request runs on a new thread and results
     * come back on the main thread, so the callbacks can touch the UI.
     */
    fun login(
        userName: String,
        password: String,
        onSuccess: (Response<User>) -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        HttpFactorys.getRetrofit().create(LoginService::class.java)
            .login(userName, password, "", "1")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                // An errorCode of 0 counts as success. Any other code shows errorMsg in a toast
                // and calls onFailed.
                if (it.errorCode == 0) {
                    val data = it.data
                    Logger.i("login response ${it.data}")
                    // The login data comes back typed as Any, so it is written back to JSON and
                    // read again as a User. For example, a parsed map such as {nickName=...}
                    // becomes a User with nickName set.
                    val userLoginInfo = Gson().fromJson(Gson().toJson(data), User::class.java)
                    onSuccess.invoke(Response(it.errorCode, userLoginInfo, it.errorMsg))
                } else {
                    Logger.e("login response ${it.errorCode}")
                    Toast.makeText(this, it.errorMsg, Toast.LENGTH_LONG).show()
                    onFailed.invoke(Throwable(it.errorMsg))
                }
            }, {
                Logger.i("login error $it")
                // For a transport or parsing error, the exception text is shown and the throwable
                // is wrapped before it goes to onFailed.
                ToastUtils.showLongToast(this, it.toString())
                onFailed.invoke(Throwable(it))
            })
    }

    override fun onBackPressed() {
        // Back does not just close this screen; it asks before exiting the whole app. Cancel keeps
        // the user here.
        AlertDialog.Builder(this)
            .setMessage("确定要退出应用吗？")
            .setPositiveButton(R.string.confirm) { di, _ ->
                App.exitApp()
                di.cancel()
            }.setNegativeButton(R.string.cancel) { di, _ ->
                di.cancel()
            }.show()
    }

    override fun onPause() {
        // The analytics agent is told when the screen pauses and resumes, so it can track time
        // spent on this page.
        MobclickAgent.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        MobclickAgent.onResume(this)
        super.onResume()
    }

    companion object {
        /**
         * This is the request code used when opening the forgot-password screen.
         */
        const val ForgetPasswordCode = 11111
    }
}
