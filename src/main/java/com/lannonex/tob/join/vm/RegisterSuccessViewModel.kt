package com.lannonex.tob.join.vm

import com.lannonex.tob.base.BaseViewModel

/**
 * 类描述：注册成功 ViewModel
 */
class RegisterSuccessViewModel : BaseViewModel<Boolean>() {
}
