/*
 * Runs a card-binding flow as three fragment steps inside one container. onCreate builds the step
 * list and commits the first step. It then publishes its OnStepChange through the global
 * OnNextStepListener object, which forwards next and previous calls to it, and onDestroy withdraws
 * it. Every move goes through switchFragment, which hides the current step and adds or shows the
 * target, so earlier steps stay in the fragment manager.
 */
package com.lannonex.tob.login.ui

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.login.OnStepChangeListener
import com.lannonex.tob.login.R

class BindCardActivity : TitleActivity() {

    /**
     * Step order is the insertion order in onCreate, and currentPosition indexes this list.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private var currentPosition = 0
    private var currentFragment: Fragment? = null
    private val onStepChange = OnStepChange()

    lateinit var inputFragment: InputCardFragment
    lateinit var validateCardFragment: ValidateCardFragment
    lateinit var validateCodeFragment: ValidateCodeFragment



    /**
     * Static strings shared by every instance for the life of the process; nothing in this class
     * clears them.
     */
    companion object BindCardBuilder{
        var holderName = ""
        var cardNumber = ""
        var bankName   = ""
        var phoneNumber = ""
        var authCode=""
    }

    override fun getTitleText(): String {
        return getString(R.string.bind_card)
    }


    override fun getContentLayoutId(): Int {
        return R.layout.activity_bind_card
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         inputFragment       = InputCardFragment()
         validateCardFragment = ValidateCardFragment()
         validateCodeFragment = ValidateCodeFragment()
        fragmentList.add(inputFragment)
        fragmentList.add(validateCardFragment)
        fragmentList.add(validateCodeFragment)
        switchFragment(fragmentList[0]).commit()
        OnNextStepListener.onStepChangeListener = onStepChange
    }

    override fun onDestroy() {
        // Clears the slot only if it still holds this instance's listener, so a newer activity
        // that registered in the meantime keeps its own.
        if (OnNextStepListener.onStepChangeListener === onStepChange) {
            OnNextStepListener.onStepChangeListener = null
        }
        super.onDestroy()
    }




    /**
     * Returns the transaction uncommitted so callers pick commit or commitAllowingStateLoss. A
     * target not yet added is added with its class name as tag, while an already added one is
     * shown, which relies on currentFragment being set. For example, going from step 0 to step 1
     * the first time hides step 0 and adds step 1, and going back from step 2 to step 1 hides step
     * 2 and shows step 1.
     */
    private fun switchFragment(targetFragment: Fragment): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        if (!targetFragment.isAdded) { // 判断目标fragment有没有添加  第一次使用切换Fragment一定没添加
            if (currentFragment != null) {//     要到hide当前fragment 不能用getSupportFragmentManager().getFragments()来获取因为有可能为空
                transaction.hide(currentFragment!!)
            }
            transaction.add(R.id.flContainer, targetFragment, targetFragment::class.java.name)
        }
        //判断切换到的Fragment是否已添加到Activity中
        else {
            transaction.hide(currentFragment!!).show(targetFragment)
        }
        this.currentFragment = targetFragment
        return transaction
    }


    inner class OnStepChange : OnStepChangeListener{
        override fun onNestStep() {
            Logger.i("OnStepChange ----- position=${currentPosition} listSize=${fragmentList.size}")
            // At the last index (2 of 3), the flow ends with RESULT_OK instead of advancing.
            if(currentPosition == fragmentList.size-1){
                Logger.i("OnStepChange ----- will finish!!")
                setResult(Activity.RESULT_OK)
                finish()
            }else if(currentPosition < fragmentList.size){
                currentPosition ++
                switchFragment(fragmentList[currentPosition]).commitAllowingStateLoss()
            }
        }

        override fun onPreviouStep() {
            // Steps back only from index 2 or higher, so index 1 never returns to index 0.
            if(currentPosition > 1){
                currentPosition --
                switchFragment(fragmentList[currentPosition]).commit()
            }
        }


    }


    object OnNextStepListener{
        var onStepChangeListener : OnStepChangeListener ?= null
        fun  onNextStep(){
            if(onStepChangeListener!=null){
                (onStepChangeListener)!!.onNestStep()
            }
        }
        fun onPreviousStep(){
            if(onStepChangeListener!=null){
                (onStepChangeListener)!!.onPreviouStep()
            }
        }
    }






}
