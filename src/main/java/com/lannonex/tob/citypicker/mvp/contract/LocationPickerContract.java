/*
 * Location picker view and model types that add no methods beyond the framework's base view and
 * model interfaces.
 */
package com.lannonex.tob.citypicker.mvp.contract;

import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

/**
 * Description: <位置选择><br>
 */
public interface LocationPickerContract {

    interface View extends IView {

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel{

    }
}
