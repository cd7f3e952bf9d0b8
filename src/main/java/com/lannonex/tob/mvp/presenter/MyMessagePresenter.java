/*
 * Loads the user's message list page by page, and marks messages read or deletes them.
 * getMessageList changes the list and adapter taken from the view in the constructor, keeping a
 * next-page counter between calls. The other three actions each send one request and, on a
 * delivered response, ask the view to reload through refreshMessageList. Every request runs on the
 * io scheduler with results on the main thread, and failures go to the injected error handler.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.MyMessageContract;
import com.lannonex.tob.mvp.model.entity.MyMessage;
import com.lannonex.tob.mvp.model.entity.MyMessageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的消息
 */
public class MyMessagePresenter extends BasePresenter<MyMessageContract.Model, MyMessageContract.View> {
    /**
     * Taken once from the view in the constructor. getMessageList notifies it after each change to
     * mMessageList.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * The view's list, changed in place here rather than replaced, so anyone holding the same
     * object sees the new items.
     */
    private List<MyMessage> mMessageList;
    /**
     * Next page to ask for on load-more. It starts at 1 and moves only after a successful
     * response, so a failed load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * List size before the latest append, used as the start position of the insert notification.
     */
    private int preEndIndex;
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public MyMessagePresenter(MyMessageContract.Model model, MyMessageContract.View rootView) {
        super(model, rootView);
        // Only rootView is used here, because the injected fields are not yet set while the
        // constructor runs.
        mAdapter = rootView.getMessageListAdapter();
        mMessageList = rootView.getMessageList();
    }

    public void getMessageList(final boolean pullToRefresh) {
        // A refresh asks for page 1, while a load-more asks for the current page.
        final int requestPage = pullToRefresh ? 1 : page;
        mModel.retrieveMyMessageList(requestPage)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // A refresh shows the main loading indicator and a load-more shows the
                    // load-more one. doFinally ends the matching indicator whether the request
                    // succeeds or fails.
                    if (pullToRefresh){
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh){
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyMessageResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyMessageResponse> responseData) {
                        // The view's total is updated from every successful page, not only the
                        // first one.
                        mRootView.setTotal(responseData.getData().getTotal());
                        // Worked example: with page at 3, a load-more requests page 3 and sets
                        // page to 4. A refresh requests page 1 and sets page to 2, whatever the
                        // old value was.
                        page = requestPage + 1;
                        if (pullToRefresh){
                            mMessageList.clear();
                        }
                        // Example: with 20 items shown, a load-more that brings 10 gives
                        // preEndIndex 20, and notifyItemRangeInserted(20, 10) announces positions
                        // 20 to 29. A refresh clears the list first, so the whole set is redrawn
                        // instead.
                        preEndIndex = mMessageList.size();
                        mMessageList.addAll(responseData.getData().getMessageList());
                        if (pullToRefresh){
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyItemRangeInserted(preEndIndex, responseData.getData().getMessageList().size());
                        }
                    }
                });
    }

    public void setMessageRead(String messageNum) {
        // No loading indicator is shown. onNext does not read the response; it only asks the view
        // to reload the list.
        mModel.setMessageRead(messageNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> responseData) {
                        mRootView.refreshMessageList();
                    }
                });
    }

    public void deleteMessage(String messageNum) {
        // Same flow as setMessageRead, but it sends a delete request for the given message number.
        mModel.deleteMessage(messageNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> responseData) {
                        mRootView.refreshMessageList();
                    }
                });
    }

    public void setAllMessageRead() {
        // Unlike the single-message actions, this shows and hides the loading indicator around the
        // request.
        mModel.setAllMessageRead()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> responseData) {
                        mRootView.refreshMessageList();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops these references once the presenter is destroyed. The adapter and list fields are
        // left as they are.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
