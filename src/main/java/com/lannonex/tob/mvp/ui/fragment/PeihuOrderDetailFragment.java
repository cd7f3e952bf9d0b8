/*
 * Shows one order's details in one of two modes, picked by which factory built it. With an order
 * number, initData asks the presenter for that order's detail at once. In service mode, loadData
 * asks the presenter for the in-service order list, takes the first item's id and then asks for
 * its detail. Either path ends in onGetPeihuOrderDetail, which stores the detail and fills the
 * views, and the order status decides which action button and floating buttons appear. The start
 * and end actions ask for confirmation, call the presenter, and on success post an EventBus
 * message tagged "90" and may close the host activity.
 */
package com.lannonex.tob.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.image.config.ImageConfigBuilder;
import com.lannonex.tob.commonsdk.location.Address;
import com.lannonex.tob.commonsdk.utils.CommonUIUtils;
import com.lannonex.tob.commonsdk.utils.VoiceUtils;
import com.lannonex.tob.commonsdk.widget.CustomDialog;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.di.component.DaggerPeihuOrderDetailComponent;
import com.lannonex.tob.di.module.PeihuOrderDetailModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseFragment;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.PeihuOrderDetailContract;
import com.lannonex.tob.mvp.model.entity.MyOffer;
import com.lannonex.tob.mvp.model.entity.Patient;
import com.lannonex.tob.mvp.model.entity.PeihuOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeihuOrderItem;
import com.lannonex.tob.mvp.model.entity.PeihuSpecialServiceItem;
import com.lannonex.tob.mvp.presenter.PeihuOrderDetailPresenter;
import com.lannonex.tob.mvp.ui.activity.PeihuOrderDetailActivity;

import io.rong.imkit.RongIM;

import java.util.List;

import org.simple.eventbus.EventBus;

public class PeihuOrderDetailFragment extends BaseFragment<PeihuOrderDetailPresenter>  implements PeihuOrderDetailContract.View{

    /**
     * Shown together with emptyView hidden when a detail is present, and hidden with emptyView
     * shown when it is not.
     */
    @BindView(R.id.lay_order_detail) ViewGroup layOrderDetail;
    @BindView(R.id.tv_empty) TextView emptyView;
    /**
     * Made visible only by showFAB, which runs for statuses "3" and "4"; statuses "1", "2", "6"
     * and "5" hide it, as does an empty in-service list.
     */
    @BindView(R.id.lay_fab) ViewGroup layFAB;

    @BindView(R.id.iv_image) ImageView ivImage;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_order_num) TextView tvOrderNum;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.tv_action) TextView tvAction;
    @BindView(R.id.ib_call) ImageButton ibCall;
    @BindView(R.id.ib_message) ImageButton ibMessage;
    @BindView(R.id.tv_price) TextView tvPrice;

    @BindView(R.id.lay_my_leave_word) ViewGroup layMyLeaveWord;
    @BindView(R.id.tv_my_leave_word) TextView tvMyLeaveWord;

    @BindView(R.id.tv_patient) TextView tvPatient;
    @BindView(R.id.tv_patient_health) TextView tvPatientHealth;
    @BindView(R.id.tv_patient_remark) TextView tvPatientRemark;
    @BindView(R.id.tv_action_contact_patient) TextView tvActionContactPatient;

    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.tv_service_time) TextView tvOrderServiceTime;

    @BindView(R.id.tv_work_type) TextView tvWorkType;
    @BindView(R.id.tv_rest_days) TextView tvRestDays;
    @BindView(R.id.tv_service_content) TextView tvServiceContent;
    @BindView(R.id.tv_worker_sex) TextView tvWorkerSex;
    @BindView(R.id.tv_worker_age) TextView tvWorkerAge;
    @BindView(R.id.tv_other) TextView tvOther;

    @BindView(R.id.tv_emergency_contact) TextView tvEmergencyContact;
    @BindView(R.id.lay_emergency_contact) ViewGroup layEmergencyContact;
    @BindView(R.id.content) FrameLayout content;

    ImageLoader2 mImageLoader;
    LoadingDialog mLoadingDialog;

    /**
     * Comes from the arguments, or in service mode is replaced by the first in-service item's
     * transaction id; the offer navigation and the start and end service calls all send this
     * value.
     */
    String mOrderNum;
    PeihuOrderDetail mPeihuOrderDetail;

    /**
     * Rebuilt on each setUpViews call; the address click listener reads this field when clicked,
     * so it always uses the latest detail's title and coordinates.
     */
    Address serviceAddress = null;

    boolean inService = false;

    /**
     * Holds -1 until showFAB first caches the leave-word layout's own bottom padding, so repeat
     * calls add the extra space only once.
     */
    private int mLeaveWordPaddingBottom = -1;

    /**
     * The id is stored with putSerializable and read back in onCreate with getString, which works
     * because the value is a String.
     */
    public static PeihuOrderDetailFragment newInstance(String orderNum) {
        PeihuOrderDetailFragment fragment = new PeihuOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_ORDER_NUM", orderNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no order number, so the order is found later through the in-service list.
     */
    public static PeihuOrderDetailFragment newInstance(boolean inService) {
        PeihuOrderDetailFragment fragment = new PeihuOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("options", inService);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key leaves mOrderNum null and inService false, which means initData issues no
        // request.
        if(getArguments() != null){
            mOrderNum = getArguments().getString("EXTRA_ORDER_NUM", null);
            inService = getArguments().getBoolean("options", false);
        }
    }

    /**
     * Builds the Dagger component with this fragment as the module's view; injection sets
     * mPresenter and mImageLoader, which initData and setUpViews use later.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPeihuOrderDetailComponent
                .builder()
                .initialize(appComponent)
                .module(new PeihuOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_peihu_order_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // showLoading and hideLoading use this dialog, so they only work once initData has run.
        mLoadingDialog = new LoadingDialog(getContext());

        // In service mode no request is made here; the flag inherited from the base class is
        // cleared and the load is left to loadData.
        if(inService){
            mOnlyLoadOnce = false;
        }else if(mOrderNum != null && mPresenter != null){
            mPresenter.getPeihuOrderDetail(mOrderNum);
        }
    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is checked for null before the toast is shown.
        ToastUtils2.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils2.checkNotNull(intent);
        ToastUtils.startActivity(intent);
    }

    @Override
    protected void loadData() {
        // Only the in-service mode loads data here; the order-number mode has already made its
        // request in initData.
        if(inService){
            mPresenter.getInServiceOrderItem();
        }
    }

    @Override
    protected void onInVisible() {

    }

    public void setData(@Nullable Object data) {

    }

    @Override
    public void onGetPeihuOrderDetail(PeihuOrderDetail detail) {
        // A null detail is stored too, and setUpViews then shows the empty view.
        mPeihuOrderDetail = detail;
        setUpViews();
    }

    
    /**
     * Fills every section from mPeihuOrderDetail and then uses the status string to set the status
     * background, the action button and its click handler, the floating buttons, the emergency
     * contact and the leave-word block. Views that a status branch does not touch keep their
     * earlier state.
     */
    private void setUpViews() {
        if(mPeihuOrderDetail != null){
            layOrderDetail.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            // The title is set only when the host is PeihuOrderDetailActivity.
            if(getActivity() instanceof  PeihuOrderDetailActivity){
                ((PeihuOrderDetailActivity)getActivity()).setTitle(mPeihuOrderDetail.getBusinessTypeTxt());
            }

            // Without an icon URL the placeholder drawable is set directly, so no earlier image
            // stays in the view.
            if(!TextUtils.isEmpty(mPeihuOrderDetail.getBusinessTypeIcon())){
                mImageLoader.loadImage(getContext(), ImageConfigBuilder.builder()
                        .url(mPeihuOrderDetail.getBusinessTypeIcon())
                        .placeholder(R.drawable.ic_image_holder)
                        .error(R.drawable.ic_image_holder)
                        .imageView(ivImage).build());
            }else{
                ivImage.setImageResource(R.drawable.ic_image_holder);
            }
            tvTitle.setText(mPeihuOrderDetail.getBusinessTypeTxt());
            tvOrderNum.setText("订单编号：" + mPeihuOrderDetail.getTransId());
            tvStatus.setText(mPeihuOrderDetail.getStatusTxt());
            String price = mPeihuOrderDetail.getPrice();
            // An empty price leaves the price view unchanged; otherwise the price is put into the
            // rmb_money_text format string.
            if(!TextUtils.isEmpty(price)){
                tvPrice.setText(String.format(getString(R.string.rmb_money_text), price));
            }


            //患者信息
            final Patient patient = mPeihuOrderDetail.getPatient();
            tvPatient.setText(patient.getName() + "，" + patient.getSex() + "，" + patient.getAge() + "岁");
            tvPatientHealth.setText(patient.getHealthDegreeTxt());
            tvPatientRemark.setText(patient.getRemark());
            // The listener holds this detail's patient, so it dials the mobile number of the order
            // shown when it was set.
            tvActionContactPatient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUIUtils.makePhoneCall(getContext(), patient.getMobile());
                }
            });

            //订单信息
            tvAddress.setText(mPeihuOrderDetail.getServiceAddress());
            tvOrderServiceTime.setText(mPeihuOrderDetail.getServiceTime());

            tvWorkType.setText(mPeihuOrderDetail.getWorkType());
            tvRestDays.setText(mPeihuOrderDetail.getRestDays() + "天");

            // Each service name is trimmed and joined with newlines, and the trailing newline is
            // then removed. For example, names " A " and "B" become "A\nB".
            StringBuilder builder = new StringBuilder();
            List<PeihuSpecialServiceItem> serviceItems = mPeihuOrderDetail.getServiceContent();
            // A null list leaves the text unchanged, while an empty list sets it to an empty
            // string.
            if(serviceItems != null){
                for (PeihuSpecialServiceItem item: serviceItems) {
                    builder.append(item.getName().trim());
                    builder.append("\n");
                }
                if(builder.length() > 0){
                    builder.deleteCharAt(builder.length() - 1);
                }
                tvServiceContent.setText(builder.toString());
            }

            serviceAddress = new Address();
            serviceAddress.setTitle(mPeihuOrderDetail.getServiceAddress());
            serviceAddress.setLatitude(mPeihuOrderDetail.getLat());
            serviceAddress.setLongitude(mPeihuOrderDetail.getLng());
            tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUIUtils.openNavMap(getContext(), serviceAddress);
                }
            });


            tvWorkerSex.setText(mPeihuOrderDetail.getWorkerSex());
            tvWorkerAge.setText(mPeihuOrderDetail.getWorkerAge());
            tvOther.setText(mPeihuOrderDetail.getRemark());


            // The status string picks the branch. An unknown status only fills the shared fields
            // above and changes none of the status-specific views.
            switch (mPeihuOrderDetail.getStatus()){
                case "1":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_red);

                    layFAB.setVisibility(View.GONE);
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setText("我要报价");
                    // This handler sends the order number and the key type "90" to the offer price
                    // route.
                    tvAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance()
                                    .build("/rabbit/offer_price")
                                    .withString("EXTRA_ORDER_NUM", mOrderNum)
                                    .withString("EXTRA_KEY_TYPE", "90")
                                    .navigation(getContext(), new NavCallback() {
                                        @Override
                                        public void onArrival(Postcard postcard) {
                                            // Runs once the router reaches the target, so this
                                            // screen closes only after navigation succeeds.
                                            getActivity().finish();
                                        }
                                    });
                        }
                    });
                    break;
                // Statuses "6" and "2" share this branch: there is no action, the status is green,
                // and the leave word shows only when an offer exists.
                case "6":
                case "2":
                    tvAction.setVisibility(View.GONE);
                    layFAB.setVisibility(View.GONE);
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_green);

                    MyOffer myOffer = mPeihuOrderDetail.getMyOffer();
                    if(myOffer != null){
                        tvMyLeaveWord.setText(myOffer.getLeaveWord());
                        layMyLeaveWord.setVisibility(View.VISIBLE);
                    }
                    break;
                case "3":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_orange);

                    // Statuses "3" and "4" both show the patient contact action, the emergency
                    // contact, the floating buttons and an action button; they differ only in the
                    // colour, the label and whether the button starts or ends the service.
                    tvActionContactPatient.setVisibility(View.VISIBLE);
                    tvEmergencyContact.setText(mPeihuOrderDetail.getEmergencyContactName()
                            + "，" + mPeihuOrderDetail.getEmergencyContactMobile())
                    ;
                    layEmergencyContact.setVisibility(View.VISIBLE);
                    myOffer = mPeihuOrderDetail.getMyOffer();
                    if(myOffer != null){
                        tvMyLeaveWord.setText(myOffer.getLeaveWord());
                        layMyLeaveWord.setVisibility(View.VISIBLE);
                    }

                    // showFAB also adds bottom padding to the leave-word block so the floating
                    // buttons do not cover it.
                    showFAB();
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setText("开始服务");
                    tvAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickStartService();
                        }
                    });
                    break;
                case "4":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_green);

                    tvActionContactPatient.setVisibility(View.VISIBLE);
                    tvEmergencyContact.setText(mPeihuOrderDetail.getEmergencyContactName()
                            + "，" + mPeihuOrderDetail.getEmergencyContactMobile())
                    ;
                    layEmergencyContact.setVisibility(View.VISIBLE);
                    myOffer = mPeihuOrderDetail.getMyOffer();
                    if(myOffer != null){
                        tvMyLeaveWord.setText(myOffer.getLeaveWord());
                        layMyLeaveWord.setVisibility(View.VISIBLE);
                    }

                    showFAB();
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setText("结束服务");
                    tvAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickEndService();
                        }
                    });
                    break;
                case "5":
                    tvAction.setVisibility(View.GONE);
                    layFAB.setVisibility(View.GONE);
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_blue);

                    tvEmergencyContact.setText(mPeihuOrderDetail.getEmergencyContactName()
                            + "，" + mPeihuOrderDetail.getEmergencyContactMobile())
                    ;
                    layEmergencyContact.setVisibility(View.VISIBLE);
                    myOffer = mPeihuOrderDetail.getMyOffer();
                    if(myOffer != null){
                        tvMyLeaveWord.setText(myOffer.getLeaveWord());
                        layMyLeaveWord.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }else{
            // A null detail hides the detail layout, but the floating buttons keep whatever
            // visibility they had before.
            layOrderDetail.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The original bottom padding is cached on the first call and the extra space is always added
     * to that cached value. For example, with an original padding of 16 px each call sets 16 plus
     * dp2px(110), never 16 plus twice that amount.
     */
    private void showFAB(){
        if(mLeaveWordPaddingBottom < 0){
            mLeaveWordPaddingBottom = layMyLeaveWord.getPaddingBottom();
        }
        layMyLeaveWord.setPadding(layMyLeaveWord.getPaddingLeft(), layMyLeaveWord.getPaddingTop(), layMyLeaveWord.getPaddingRight(),
                mLeaveWordPaddingBottom + ToastUtils.dp2px(getContext(), 110));
        layFAB.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the service only after the user confirms; the negative button does nothing beyond the
     * dialog's own handling.
     */
    private void onClickEndService() {
        CustomDialog dialog = new CustomDialog(getContext());
        dialog.setTitle("提示")
                .setMessage("您确定已经完成服务了吗？")
                .setNegativeButton(new CustomDialog.OnCustomDialogButtonClickListener() {
                    @Override
                    public void OnClick() {

                    }
                })
                .setPositiveButton("确认", new CustomDialog.OnCustomDialogButtonClickListener() {
                    @Override
                    public void OnClick() {
                        // The result comes back in onEndServiceResult.
                        mPresenter.endService(mOrderNum);
                    }
                });
        dialog.show();
    }


    /**
     * Starts the service only after the user confirms; the result comes back in
     * onStartServiceResult.
     */
    private void onClickStartService() {

        CustomDialog dialog = new CustomDialog(getContext());
        dialog.setTitle("提示")
                .setMessage("您确定要开始服务吗？")
                .setNegativeButton(new CustomDialog.OnCustomDialogButtonClickListener() {
                    @Override
                    public void OnClick() {

                    }
                })
                .setPositiveButton("确认", new CustomDialog.OnCustomDialogButtonClickListener() {
                    @Override
                    public void OnClick() {
                        mPresenter.startService(mOrderNum);
                    }
                });
        dialog.show();
    }

    @OnClick(R.id.ib_call)
    void onClickCall(){
        // Does nothing until a detail has loaded; it dials the order's mobile number, not the
        // patient's.
        if(mPeihuOrderDetail != null){
            CommonUIUtils.makePhoneCall(getContext(), mPeihuOrderDetail.getMobile());
        }
    }
    @OnClick(R.id.ib_message)
    void onClickMessage(){
        if(mPeihuOrderDetail != null){
            // Opens a RongIM private chat with the order's uid as the target.
            RongIM.getInstance().startPrivateChat(getContext(), mPeihuOrderDetail.getUid(), mPeihuOrderDetail.getMobile());
        }
    }

    @Override
    public void onGetInServiceOrderItem(List<PeihuOrderItem> items) {
        // A null or empty list clears the stored detail and shows the empty state, including
        // hiding the floating buttons.
        if(items == null || items.isEmpty()){
            mPeihuOrderDetail = null;
            emptyView.setVisibility(View.VISIBLE);
            layOrderDetail.setVisibility(View.GONE);
            layFAB.setVisibility(View.GONE);
        }else{
            // Only the first item is used; its transaction id becomes mOrderNum, so later start
            // and end calls act on that order.
            mOrderNum = items.get(0).getTransId();
            if(mPresenter != null){
                mPresenter.getPeihuOrderDetail(mOrderNum);
            }
        }
    }

    @Override
    public void onStartServiceResult(boolean resultState, String errmsg) {
        // The message is shown whether or not the call succeeded.
        showMessage(errmsg);
        if(resultState){
            VoiceUtils.getInstance().speak("服务完成后请在“猫咪陪护”业务板块内服务中订单中，进行结束服务操作。");
            // On success a Message with what = 3 is posted under the tag "90" for its subscribers.
            Message message = new Message();
            message.what = 3;
            EventBus.getDefault().post(message, "90");
            
            // The screen closes only when it is hosted in PeihuOrderDetailActivity; any other host
            // stays open.
            if(getActivity() instanceof  PeihuOrderDetailActivity){
                getActivity().finish();
            }
        }
    }

    @Override
    public void onEndServiceResult(boolean resultState, String errmsg) {
        // Works like onStartServiceResult, but speaks a different prompt and posts what = 4 under
        // the same tag.
        showMessage(errmsg);
        if(resultState){
            VoiceUtils.getInstance().speak("结束服务后请在“猫咪陪护”业务板块内已完成订单中，查看订单详细信息。");
            Message message = new Message();
            message.what = 4;
            EventBus.getDefault().post(message, "90");

            if(getActivity() instanceof  PeihuOrderDetailActivity){
                getActivity().finish();
            }
        }
    }
}
