/*
 * Presenter that loads tag lists and education levels from the model and submits a seven-field
 * approval form, passing each result to a VolunteerApproveContract.View callback. All three
 * requests share one Rx chain. The model call is subscribed on the io scheduler, the view's
 * loading indicator is shown on the main thread at subscription and hidden in doFinally, and
 * results are observed on the main thread. Errors go to an ErrorHandleSubscriber built with
 * mErrorHandler instead of onNext. The collaborator fields are set by
 * VolunteerApprovePresenter_MembersInjector after construction and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.VolunteerApproveContract;
import com.lannonex.tob.mvp.model.entity.ApproveRabbitTag;
import com.lannonex.tob.mvp.model.entity.EducationLevel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VolunteerApprovePresenter extends BasePresenter<VolunteerApproveContract.Model, VolunteerApproveContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below. It must be injected before any request method
     * is called, since each subscriber is built with its current value.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public VolunteerApprovePresenter(VolunteerApproveContract.Model model, VolunteerApproveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type picks both the request and the callback: 1 goes to onGetApproveRabbitTagPeizhen and 2
     * to onGetApproveRabbitTagPeihu. Any other value still runs the request and toggles loading
     * but calls neither callback. For example, getRabbitTag(2) passes response.getData() to
     * onGetApproveRabbitTagPeihu.
     */
    public void getRabbitTag(int type){
        // The first subscribeOn puts the model call on io. The second one, further downstream,
        // makes doOnSubscribe and its showLoading run on the main thread. observeOn then brings
        // onNext back to the main thread so view calls happen there.
        mModel.getApproveRabbit(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ApproveRabbitTag>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ApproveRabbitTag>> response) {
                        // A null response is ignored with no view call; doFinally still hides the
                        // loading indicator.
                        if(null != response) {
                            if(type == 1){
                                mRootView.onGetApproveRabbitTagPeizhen(response.getData());
                            }else if(type == 2){
                                mRootView.onGetApproveRabbitTagPeihu(response.getData());
                            }
                        }
                    }
                });
    }

    public void getEducationLevel(){
        // Same thread and loading handling as getRabbitTag, but with one fixed view callback.
        mModel.getEducationLevel()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EducationLevel>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EducationLevel>> response) {
                        if(null != response) {
                            // getData() is passed on as is, so the view gets whatever the response
                            // holds.
                            mRootView.onGetEducationLevel(response.getData());
                        }
                    }
                });
    }

    public void submitVolunteerApprove(String name, String idcardnumber,String phone,
                                       String educationlevel,String graduatedfrom,
                                       String profession,String resume){
        // The seven strings reach the model unchanged and in the same order as the parameters.
        mModel.submitVolunteerApprove(name, idcardnumber, phone, educationlevel, graduatedfrom, profession, resume)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Success means an error code of exactly 0. Any other code, such as 1,
                        // reports false, and the error message is passed in both cases.
                        mRootView.onSubmitApprove(response.getErrorCode()==0,response.getErrorMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs before the four fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
