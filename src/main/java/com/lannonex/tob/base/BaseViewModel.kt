package com.lannonex.tob.base

import androidx.lifecycle.ViewModel

/**
 * @Description ViewModel 基类，T 为其主要数据的类型
 */
abstract class BaseViewModel<T> : ViewModel()
