/*
 * Contract for a paged message list with read and delete actions. The view holds the list and
 * adapter and exposes load-more hooks, a total setter and a refresh call. The model fetches a page
 * and can mark all messages read, delete one, or mark one read by message id.
 */
package com.lannonex.tob.mvp.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.MyMessage;
import com.lannonex.tob.mvp.model.entity.MyMessageResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MyMessageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startLoadMore();
        void endLoadMore();
        void setTotal(int total);
        void refreshMessageList();
        List<MyMessage> getMessageList();
        RecyclerView.Adapter getMessageListAdapter();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<MyMessageResponse>> retrieveMyMessageList(int page);
        /**
         * These three actions return only a string result and have no view callback of their own.
         */
        Observable<BaseResponse<String>> setAllMessageRead();
        Observable<BaseResponse<String>> deleteMessage(String messageId);
        Observable<BaseResponse<String>> setMessageRead(String messageId);
    }
}
