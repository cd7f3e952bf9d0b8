/*
 * Screen where the user types a verification code sent to phoneNumber, split across four EditText
 * boxes. Each box gets watchers that move focus forward on completion and clear the previous box
 * on back key. Next joins the four boxes and asks InputCodeViewModel to validate them. Its
 * liveData result decides the outcome: true saves the code and routes to /login/submit with phone
 * and code, while false shows a toast. A 120-step countdown updates the resend message. A listener
 * registered with SubmitActivity closes this screen after submission; onDestroy unregisters it and
 * cancels the timer.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.base.widget.listener.CodeBackKeyListener
import com.lannonex.tob.base.widget.listener.CodeTextWatcher
import com.lannonex.tob.base.widget.listener.OnInputChange
import com.lannonex.tob.login.R
import com.lannonex.tob.login.TimeCounter
import com.lannonex.tob.login.vm.InputCodeViewModel

@Route(path = "/login/code")
class InputCodeActivity : TitleActivity(), View.OnClickListener {

    @Autowired
    @JvmField
    var phoneNumber: String = ""

    val editList = mutableListOf<EditText>()
    private val registerSuccess = OnRegisterSuccess()
    private val timeCounter = TimeCounter()

    lateinit var viewModel: InputCodeViewModel
    private lateinit var validateObserver: Observer<Boolean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject must run before phoneNumber is read below, because it replaces the "" default
        // with the intent extra.
        ARouter.getInstance().inject(this)
        initViewModel()
        editList.add(findViewById(R.id.etCode1))
        editList.add(findViewById(R.id.etCode2))
        editList.add(findViewById(R.id.etCode3))
        editList.add(findViewById(R.id.etCode4))

        // The index tells each callback which box fired, so box 2 completing moves focus to box 3.
        editList.forEachIndexed { index, editText ->
            editText.addTextChangedListener(CodeTextWatcher(CodeInputChange(), index))
            editText.setOnKeyListener(CodeBackKeyListener(CodeInputChange(), index))
        }

        findViewById<Button>(R.id.btNext).setOnClickListener(this)
        // Fires on every liveData value set by validateCode, so each Next press with four
        // characters produces either a navigation or a toast.
        validateObserver = object : Observer<Boolean>{
            override fun onChanged(completed: Boolean) {
                Logger.i("InputCode completed = $completed number=$phoneNumber")
                if (completed){
                    val code = getInputText()
                    Logger.i(" code=$code")
                    // The code is saved before routing, so the submit screen is reached only after
                    // the view model has stored it.
                    viewModel.saveRightCode(this@InputCodeActivity,code)
                    ARouter.getInstance().build("/login/submit")
                        .withString("phoneNumber",phoneNumber)
                        .withString("code",code)
                        .navigation()
                }else{
                    Toast.makeText(this@InputCodeActivity, "请输入正确的验证码", Toast.LENGTH_LONG).show()
                }
            }
        }
        // 显示验证码发送到的手机号
        findViewById<TextView>(R.id.tvPhoneNumber).text = getString(R.string.code_has_sent_to) + phoneNumber
        //观察校验结果
        viewModel.liveData.observe(this,validateObserver)

        // 倒计时
        timeCounter.countDown(120,
                {
                    // The first callback shows each value TimeCounter ticks with in the resend
                    // message, and the second clears the message when counting ends.
                    findViewById<TextView>(R.id.tvMessage).text = "${it}秒后可重新发送验证码"
                },
                {
                    Logger.i("can resend message!")
                    findViewById<TextView>(R.id.tvMessage).text =""
                })

        // Focuses the first box with the cursor at its start and keeps the soft keyboard open, so
        // typing can begin at once.
        editList[0].findFocus()
        editList[0].setSelection(0)
        editList[0].requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Paired with removeListener in onDestroy, so SubmitActivity only reaches this activity
        // while it exists.
        SubmitActivity.addListener(registerSuccess)
    }

    override fun onDestroy() {
        // Unregistering and cancelling before super stops later callbacks from calling finish on
        // this activity or writing to its views.
        SubmitActivity.removeListener(registerSuccess)
        timeCounter.cancel()
        super.onDestroy()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(InputCodeViewModel::class.java)
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view; only btNext is handled.
        when(v!!.id){
            R.id.btNext ->{
                val codeInputText = getInputText()
                // Any join shorter than four characters is rejected, e.g. "123" shows the toast
                // and "1234" goes to validateCode.
                if (codeInputText.isEmpty() || codeInputText.length < 4){
                    ToastUtils.showLongToast(this,"请输入完整的验证码")
                }else{
                    Logger.i("validate code=$codeInputText")
                    viewModel.validateCode(phoneNumber, codeInputText)
                }
            }
        }
    }

    override fun getContentLayoutId() = R.layout.activity_input_code

    fun getInputText(): String {
        // The leading "" turns + into string concatenation of the Editable texts, e.g. boxes
        // 1,2,3,4 give "1234"; an empty box just shortens the result.
        return "" + editList[0].text + editList[1].text + editList[2].text + editList[3].text
    }

    inner class CodeInputChange:OnInputChange{
        override fun onInputComplete(index: Int) {
            Logger.i("onInputComplete ------- $index")
            // Focus moves only when a later box exists; completing the last box (index 3) leaves
            // focus where it is.
            if (index < editList.size-1){
                editList[index+1].findFocus()
                editList[index+1].setSelection(0)
                editList[index+1].requestFocus()
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }

        override fun onBackClick(index: Int) {
            Logger.i("onBackClick 1-------index=$index")
            // Back on box 2 clears box 1 and focuses it; on box 0 next is -1 and nothing happens.
            val next = index-1
            Logger.i("onBackClick 2-------next=$next")
            if (next >= 0){
                editList[next].setText("")
                editList[next].findFocus()
                // After setText("") the length is 0, so the cursor sits at the start of the
                // cleared box.
                editList[next].setSelection(editList[next].text.length)
                editList[next].requestFocus()
                Logger.i("onBackClick 3-------text=${editList[next].text}")
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }

    }

    /**
     * An empty title for the TitleActivity header.
     */
    override fun getTitleText() =""

    /**
     * Closes this screen once SubmitActivity reports a successful submission.
     */
    inner class OnRegisterSuccess: SubmitActivity.OnRegisterSuccessListener{
        override fun onSubmitted() {
            finish()
        }

    }
}
