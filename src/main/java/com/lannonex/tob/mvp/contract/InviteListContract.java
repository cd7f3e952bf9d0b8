/*
 * Contract for a paged invite-income list in which the view owns the data. The view exposes its
 * backing list, its RecyclerView adapter and load-more start and end hooks. This lets a caller
 * append each page from getInviteList(page) and notify the adapter itself.
 */
package com.lannonex.tob.mvp.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.InviteIncomeItem;

import io.reactivex.Observable;

import java.util.List;

public interface InviteListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setTotal(int total);
        void startLoadMore();
        void endLoadMore();
        List<InviteIncomeItem> getInviteList();
        RecyclerView.Adapter getInviteListAdapter();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<BaseListResponse<InviteIncomeItem>>> getInviteList(int page);
    }
}
