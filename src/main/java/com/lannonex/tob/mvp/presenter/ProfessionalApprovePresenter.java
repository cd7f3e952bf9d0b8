/*
 * Drives the professional certification screen: getDepartment() and getJobTitle() load choice
 * lists for the view, and submitProfessionalApprove() sends the filled form and reports success
 * with the server message. Each request runs on an io thread, shows and hides the loading
 * indicator on the main thread, and routes errors to this class's own mErrorHandler. The model and
 * view are stored by the superclass and reached through casts to this screen's contract.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.ProfessionalApproveContract;
import com.lannonex.tob.mvp.model.entity.Department;
import com.lannonex.tob.mvp.model.entity.JobTitle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 专业认证P: the tags and education levels come from VolunteerApprovePresenter; this adds the
 * departments (doctor/v1/hospitalDepartment), the titles (doctor/v1/doctorTitle) and the
 * submission (doctor/v1/RAAuthCreate, type 3). Its fields are separate from the superclass ones;
 * the factory and injector fill both levels.
 */
public class ProfessionalApprovePresenter extends VolunteerApprovePresenter {
    /**
     * These hide the superclass fields of the same names; code in this class, including the
     * subscribers below, reads these copies, so they must be injected in addition to the
     * superclass ones.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public ProfessionalApprovePresenter(ProfessionalApproveContract.Model model, ProfessionalApproveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Casts the stored model back to this screen's contract; the constructor only accepts that
     * type.
     */
    private ProfessionalApproveContract.Model model() {
        return (ProfessionalApproveContract.Model) mModel;
    }

    private ProfessionalApproveContract.View view() {
        return (ProfessionalApproveContract.View) mRootView;
    }

    public void getDepartment() {
        // The first subscribeOn runs the request on an io thread; the second, placed after
        // doOnSubscribe, makes showLoading run on the main thread. doFinally hides the indicator
        // after success, error or disposal.
        model().getDepartment()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Department>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Department>> response) {
                        // A null response is skipped, and doFinally still hides the indicator; a
                        // non-null response passes its data to the view even when that data is
                        // null.
                        if (null != response) {
                            view().onGetDepartment(response.getData());
                        }
                    }
                });
    }

    public void getJobTitle() {
        model().getJobTitle()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<JobTitle>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<JobTitle>> response) {
                        // Same null handling as the department list.
                        if (null != response) {
                            view().onGetJobTitle(response.getData());
                        }
                    }
                });
    }

    /**
     * The ten values go to the model unchanged and in this order; success means errorCode 0, and
     * the message goes to the view either way.
     */
    public void submitProfessionalApprove(String hospital, String department, String titleOfDoctor,
                                          String education, String beginWorkTime,
                                          String certificateIndex, String certificateDetail, String certificateRegister,
                                          String accompanyTagIds, String chaperoneTagIds) {
        model().submitProfessionalApprove(hospital, department, titleOfDoctor, education, beginWorkTime,
                certificateIndex, certificateDetail, certificateRegister, accompanyTagIds, chaperoneTagIds)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // For example errorCode 0 gives onSubmitApprove(true, msg), and any other
                        // code, such as 1, gives false with the same message; a failed request
                        // goes to mErrorHandler and this method is not called.
                        mRootView.onSubmitApprove(response.getErrorCode() == 0, response.getErrorMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Superclass teardown runs first, then the four fields declared here are dropped;
        // superclass code cannot clear them because they hide its own.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
