/*
 * Declares no members of its own, so the View and Model types carry only what IView and IModel
 * define.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

public interface ChatMessageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
    }
}
