/*
 * Shows one order's details and drives its service actions. The fragment is created either with an
 * order number, which initData uses to ask the presenter for the detail, or in in-service mode,
 * where loadData asks for in-service items and onGetInServiceOrderItem requests the detail of the
 * first one. Each detail arrives in onGetPeizhenOrderDetail, which stores it in
 * mPeizhenOrderDetail and calls setUpViews; that method fills the views and chooses the action
 * button and floating buttons from the status string. Start and end actions pass through a
 * confirmation dialog to the presenter. Their result callbacks post an EventBus message and close
 * the detail activity.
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
import com.lannonex.tob.di.component.DaggerPeizhenOrderDetailComponent;
import com.lannonex.tob.di.module.PeizhenOrderDetailModule;
import com.lannonex.tob.framework.base.BaseFragment;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.mvp.contract.PeizhenOrderDetailContract;
import com.lannonex.tob.mvp.model.entity.MyOffer;
import com.lannonex.tob.mvp.model.entity.Patient;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderItem;
import com.lannonex.tob.mvp.presenter.PeizhenOrderDetailPresenter;
import com.lannonex.tob.mvp.ui.activity.PeizhenOrderDetailActivity;

import io.rong.imkit.RongIM;

import java.util.List;

import org.simple.eventbus.EventBus;

public class PeizhenOrderDetailFragment extends BaseFragment<PeizhenOrderDetailPresenter>
        implements PeizhenOrderDetailContract.View {

    @BindView(R.id.lay_order_detail)
    ViewGroup layOrderDetail;

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_patient_health)
    TextView tvPatientHealth;
    @BindView(R.id.tv_patient_remark)
    TextView tvPatientRemark;
    @BindView(R.id.tv_action_contact_patient)
    TextView tvActionContactPatient;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_service_time)
    TextView tvOrderServiceTime;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    @BindView(R.id.lay_emergency_contact)
    ViewGroup layEmergencyContact;
    @BindView(R.id.tv_emergency_contact)
    TextView tvEmergencyContact;
    @BindView(R.id.lay_my_leave_word)
    ViewGroup layMyLeaveWord;
    @BindView(R.id.tv_my_leave_word)
    TextView tvMyLeaveWord;
    @BindView(R.id.lay_fab)
    ViewGroup layFAB;
    @BindView(R.id.lay_pickup)
    ViewGroup layPickup;
    @BindView(R.id.tv_pickup_address)
    TextView tvPickupAddress;
    @BindView(R.id.tv_pickup_trip)
    TextView tvPickupTrip;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.ib_call)
    ImageButton ibCall;
    @BindView(R.id.ib_message)
    ImageButton ibMessage;

    @BindView(R.id.tv_empty)
    TextView emptyView;

    @BindView(R.id.content)
    FrameLayout content;

    ImageLoader2 mImageLoader;

    PeizhenOrderDetail mPeizhenOrderDetail;

    String mOrderNum;

    LoadingDialog mLoadingDialog;

    /**
     * Stores the number with putSerializable, and onCreate reads it back with getString; this
     * works because the stored value is a String.
     */
    public static PeizhenOrderDetailFragment newInstance(String orderNum) {
        PeizhenOrderDetailFragment fragment = new PeizhenOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_ORDER_NUM", orderNum);
        fragment.setArguments(bundle );
        return fragment;
    }

    /**
     * The flag is saved under "options" and read back into inService. No order number is stored,
     * so mOrderNum stays null until an in-service item supplies one.
     */
    public static PeizhenOrderDetailFragment newInstance(boolean byGuide) {
        PeizhenOrderDetailFragment fragment = new PeizhenOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("options", byGuide);
        fragment.setArguments(bundle );
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments, or a key that is absent, the fields keep null and false, so
            // initData requests nothing.
            mOrderNum = getArguments().getString("EXTRA_ORDER_NUM", null);
            inService = getArguments().getBoolean("options", false);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this fragment as the view. Injection then
        // fills mPresenter and mImageLoader, which setUpViews needs.
        DaggerPeizhenOrderDetailComponent.builder().initialize(appComponent).module(new PeizhenOrderDetailModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_peizhen_order_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog is created here, so showLoading and hideLoading only work after initData has
        // run.
        mLoadingDialog = new LoadingDialog(getContext());
        // In in-service mode no detail is requested here; the inherited mOnlyLoadOnce flag is
        // cleared instead, and the order comes through loadData.
        if (inService) {
            mOnlyLoadOnce = false;
        } else {
            // If either the order number or the presenter is null, nothing is requested and the
            // views stay as the layout defines them.
            if (mOrderNum != null && mPresenter != null) {
                mPresenter.getPeizhenOrderDetail(mOrderNum);
            }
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
        ToastUtils2.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils2.checkNotNull(intent);
        ToastUtils.startActivity(intent);
    }

    @Override
    public void onGetPeizhenOrderDetail(PeizhenOrderDetail peizhenOrderDetail) {
        // A null detail is also passed on; setUpViews then shows the empty view instead of the
        // order.
        this.mPeizhenOrderDetail = peizhenOrderDetail;
        setUpViews();
    }

    /**
     * Kept as fields so the click listeners on the hospital and pickup views read the addresses
     * built in the latest setUpViews call.
     */
    Address hospitalAddress = null;
    Address pickupAddress = null;

    private void setUpViews() {
        if (mPeizhenOrderDetail != null) {
            layOrderDetail.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            // The title is only set when the host is the detail activity; in any other host only
            // the views below change.
            if (getActivity() instanceof PeizhenOrderDetailActivity) {
                ((PeizhenOrderDetailActivity) getActivity()).setTitle(mPeizhenOrderDetail.getBusinessTypeTxt());
            }

            // With no icon URL, the placeholder is set directly; with one, the same placeholder is
            // shown while loading and on error.
            if (!TextUtils.isEmpty(mPeizhenOrderDetail.getBusinessTypeIcon())) {
                mImageLoader.loadImage(getContext(), ImageConfigBuilder.builder()
                        .url(mPeizhenOrderDetail.getBusinessTypeIcon())
                        .placeholder(R.drawable.ic_image_holder)
                        .error(R.drawable.ic_image_holder)
                        .imageView(ivImage)
                        .build());
            } else {
                ivImage.setImageResource(R.drawable.ic_image_holder);
            }

            tvTitle.setText(mPeizhenOrderDetail.getBusinessTypeTxt());
            tvOrderNum.setText("订单编号：" + mPeizhenOrderDetail.getTransId());
            tvStatus.setText(mPeizhenOrderDetail.getStatusTxt());

            final String price = mPeizhenOrderDetail.getPrice();
            // An empty price leaves tvPrice unchanged. Otherwise the price is put into the
            // rmb_money_text format string.
            if (!TextUtils.isEmpty(price)) {
                tvPrice.setText(String.format(getString(R.string.rmb_money_text), price));
            }
            final Patient patient = mPeizhenOrderDetail.getPatient();
            // Joins name, sex and age with full-width commas and a 岁 suffix; for example name X,
            // sex Y and age 30 give "X，Y，30岁".
            tvPatient.setText(patient.getName() + "，" + patient.getSex() + "，" + patient.getAge() + "岁");
            tvPatientHealth.setText(patient.getHealthDegreeTxt());
            tvPatientRemark.setText(patient.getRemark());
            // The listener is attached for every status, but the view is only made visible in the
            // "3" and "4" branches below.
            tvActionContactPatient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUIUtils.makePhoneCall(getContext(), patient.getMobile());
                }
            });
            tvHospital.setText(mPeizhenOrderDetail.getHospital());
            tvOrderServiceTime.setText(mPeizhenOrderDetail.getServiceTime());
            tvServiceContent.setText(mPeizhenOrderDetail.getServiceContentTxt());

            // A new Address is built on every call from the hospital name and its lat and lng, for
            // the navigation map opened on tap.
            hospitalAddress = new Address();
            hospitalAddress.setTitle(mPeizhenOrderDetail.getHospital());
            hospitalAddress.setLatitude(mPeizhenOrderDetail.getLat());
            hospitalAddress.setLongitude(mPeizhenOrderDetail.getLng());
            tvHospital.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUIUtils.openNavMap(getContext(), hospitalAddress);
                }
            });
            // The pickup section is filled only when getPickUpNeed() equals 1. In any other case
            // layPickup keeps the visibility it already had.
            if (mPeizhenOrderDetail.getPickUpNeed() == 1) {
                layPickup.setVisibility(View.VISIBLE);
                pickupAddress = new Address();
                pickupAddress.setTitle(mPeizhenOrderDetail.getPickUpAddress());
                pickupAddress.setLatitude(mPeizhenOrderDetail.getPickUpLat());
                pickupAddress.setLongitude(mPeizhenOrderDetail.getPickUpLng());
                tvPickupAddress.setText(mPeizhenOrderDetail.getPickUpAddress());
                tvPickupTrip.setText(mPeizhenOrderDetail.getPickUpTimesTxt());
                tvPickupAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUIUtils.openNavMap(getContext(), pickupAddress);
                    }
                });
            }

            // Each status string sets the status background, the action button and whether the
            // floating buttons show. A status matching no case changes none of these.
            switch (mPeizhenOrderDetail.getStatus()) {
                case "1":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_red);
                    layFAB.setVisibility(View.GONE);

                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setText("我要报价");
                    tvAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the offer-price route with this order number and type "70". On
                            // arrival the host activity is finished, so this detail screen does
                            // not stay below the new one.
                            ARouter.getInstance().build("/rabbit/offer_price")
                                    .withString("EXTRA_ORDER_NUM", mOrderNum)
                                    .withString("EXTRA_KEY_TYPE", "70")
                                    .navigation(getContext(), new NavCallback(){
                                        @Override
                                        public void onArrival(Postcard postcard) {
                                            getActivity().finish();
                                        }
                                    });
                        }
                    });
                    break;
                // Statuses "6" and "2" share this branch: no action button, a green status
                // background, and the offer's leave word when there is an offer.
                case "6":
                case "2":
                    tvAction.setVisibility(View.GONE);
                    layFAB.setVisibility(View.GONE);
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_green);

                    final MyOffer offer = mPeizhenOrderDetail.getMyOffer();
                    if (offer != null) {
                        tvMyLeaveWord.setText(offer.getLeaveWord());
                        layMyLeaveWord.setVisibility(View.VISIBLE);
                    }
                    break;
                // Status "5" shows the emergency contact as "name，mobile" and the leave word, but
                // gives no action button or floating buttons.
                case "5":
                    tvAction.setVisibility(View.GONE);
                    layFAB.setVisibility(View.GONE);
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_blue);

                    tvEmergencyContact.setText(mPeizhenOrderDetail.getEmergencyContactName() + "，" + mPeizhenOrderDetail.getEmergencyContactMobile());
                    layEmergencyContact.setVisibility(View.VISIBLE);

                    final MyOffer offer3 = mPeizhenOrderDetail.getMyOffer();
                    if (offer3 != null) {
                        tvMyLeaveWord.setText(offer3.getLeaveWord());
                        layMyLeaveWord.setVisibility(View.VISIBLE);
                    }
                    break;
                // Status "3" shows the contact-patient link, the emergency contact and the
                // floating buttons. Its action opens the start-service confirmation.
                case "3":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_orange);
                    tvActionContactPatient.setVisibility(View.VISIBLE);

                    tvEmergencyContact.setText(mPeizhenOrderDetail.getEmergencyContactName() + "，" + mPeizhenOrderDetail.getEmergencyContactMobile());
                    layEmergencyContact.setVisibility(View.VISIBLE);

                    final MyOffer offer0 = mPeizhenOrderDetail.getMyOffer();
                    if (offer0 != null) {
                        tvMyLeaveWord.setText(offer0.getLeaveWord());
                        layMyLeaveWord.setVisibility(View.VISIBLE);
                    }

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
                // Status "4" is set out like "3", but with a green background and an action that
                // opens the end-service confirmation.
                case "4":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_green);
                    tvActionContactPatient.setVisibility(View.VISIBLE);

                    tvEmergencyContact.setText(mPeizhenOrderDetail.getEmergencyContactName() + "，" + mPeizhenOrderDetail.getEmergencyContactMobile());
                    layEmergencyContact.setVisibility(View.VISIBLE);

                    final MyOffer offer2 = mPeizhenOrderDetail.getMyOffer();
                    if (offer2 != null) {
                        tvMyLeaveWord.setText(offer2.getLeaveWord());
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
            }
        } else {
            // With no detail, only the empty view is shown; layFAB is left unchanged here.
            layOrderDetail.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    // Bottom padding of the leave-word section before showFAB first adds room to it
    private int mLeaveWordBasePaddingBottom = -1;

    // Leaves room below the leave-word section for the floating buttons, then shows them
    private void showFAB() {
        // Sets the bottom padding to the original value plus 110dp, so repeated calls keep the
        // same padding.
        if (mLeaveWordBasePaddingBottom < 0) {
            mLeaveWordBasePaddingBottom = layMyLeaveWord.getPaddingBottom();
        }
        // Example: a base padding of 16 px, with 110dp converting to 330 px, gives 346 px. The
        // base is captured once, so every later call also gives 346 px and the padding does not
        // grow.
        layMyLeaveWord.setPadding(layMyLeaveWord.getPaddingLeft(),
                layMyLeaveWord.getPaddingTop(),
                layMyLeaveWord.getPaddingRight(),
                mLeaveWordBasePaddingBottom + ToastUtils.dp2px(getContext(), 110f));
        layFAB.setVisibility(View.VISIBLE);
    }

    /**
     * The negative button's listener does nothing. Only the positive button calls startService
     * with the current mOrderNum, and the outcome comes back in onStartServiceResult.
     */
    private void onClickStartService() {
        CustomDialog dialog = new CustomDialog(getContext());
        dialog
                .setTitle("提示")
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

    /**
     * Works like onClickStartService, but confirms completion and calls endService; the outcome
     * comes back in onEndServiceResult.
     */
    private void onClickEndService() {
        CustomDialog dialog = new CustomDialog(getContext());
        dialog
                .setTitle("提示")
                .setMessage("您确定已经完成服务了吗？")
                .setNegativeButton(new CustomDialog.OnCustomDialogButtonClickListener() {
                    @Override
                    public void OnClick() {

                    }
                })
                .setPositiveButton("确认", new CustomDialog.OnCustomDialogButtonClickListener() {
                    @Override
                    public void OnClick() {
                        mPresenter.endService(mOrderNum);
                    }
                });

        dialog.show();
    }

    @OnClick(R.id.ib_call)
    void onClickCall() {
        // Taps made before a detail has loaded are ignored.
        if (mPeizhenOrderDetail != null) {
            CommonUIUtils.makePhoneCall(getContext(), mPeizhenOrderDetail.getMobile());
        }
    }

    @OnClick(R.id.ib_message)
    void onClickMessage() {
        if (mPeizhenOrderDetail != null) {
            // Opens a RongIM private chat, with the order's uid as the target id and its mobile
            // number as the chat title.
            RongIM.getInstance().startPrivateChat(getContext(), mPeizhenOrderDetail.getUid(), mPeizhenOrderDetail.getMobile());
        }
    }

    @Override
    public void killMyself() {

    }

    public void setData(@Nullable Object data) {

    }

    // When set, the fragment shows the order currently in service instead of a given order number
    boolean inService = false;

    @Override
    protected void loadData() {
        // Only in-service mode loads here. An order opened by number was already requested in
        // initData.
        if (inService) {
            mPresenter.getInServiceOrderItem();
        }
    }

    @Override
    protected void onInVisible() {

    }

    @Override
    public void onGetInServiceOrderItem(List<PeizhenOrderItem> peizhenOrderItemList) {
        // With no in-service order, the stored detail is cleared and the floating buttons are
        // hidden as well, so an order shown earlier does not stay on screen.
        if (peizhenOrderItemList == null || peizhenOrderItemList.isEmpty()) {
            mPeizhenOrderDetail = null;
            emptyView.setVisibility(View.VISIBLE);
            layOrderDetail.setVisibility(View.GONE);
            layFAB.setVisibility(View.GONE);
        } else {
            // Only the first item is used; its trans id becomes mOrderNum, which the start and end
            // actions send to the presenter later.
            mOrderNum = peizhenOrderItemList.get(0).getTransId();
            if (mPresenter != null) {
                mPresenter.getPeizhenOrderDetail(mOrderNum);
            }
        }
    }

    @Override
    public void onStartServiceResult(boolean success, String info) {
        // The presenter's message is shown whether the call succeeded or failed.
        showMessage(info);

        if (success) {
            // On success, a voice prompt is spoken and a Message with what 3 is posted under tag
            // "70" for subscribers. Only the detail activity is closed; any other host stays open.
            VoiceUtils.getInstance().speak("服务完成后请在“兔子陪诊”业务板块内服务中订单中，进行结束服务操作。");
            Message message = new Message();
            message.what = 3;
            EventBus.getDefault().post(message, "70");

            if (getActivity() instanceof PeizhenOrderDetailActivity) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onEndServiceResult(boolean success, String info) {
        showMessage(info);

        if (success) {
            // Same as start-service success, but the prompt is different and the posted Message
            // has what 4.
            VoiceUtils.getInstance().speak("结束服务后请在“兔子陪诊”业务板块内已完成订单中，查看订单详细信息。");
            Message message = new Message();
            message.what = 4;
            EventBus.getDefault().post(message, "70");

            if (getActivity() instanceof PeizhenOrderDetailActivity) {
                getActivity().finish();
            }
        }
    }
}
