/*
 * Shows PeihuOrderItem rows in the item_peihu_order layout and reports taps on a row's address or
 * action text to an OnOrderItemClickListener. BaseAdapter asks getLayoutId and getHolder for each
 * row, and each MyViewHolder's setData fills its views from one item. Rows read two adapter
 * fields: the listener, read at tap time, and orderKeyType, fixed at construction, which picks the
 * styling branch in setData.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.image.config.ImageConfigBuilder;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.model.entity.PeihuOrderItem;

import java.util.List;

public class PeihuOrderListAdapter extends BaseAdapter<PeihuOrderItem> {

    /**
     * Read when a tap happens, not when the row binds, so a listener set after rows are shown
     * still gets their taps. While it is null, taps do nothing.
     */
    private OnOrderItemClickListener onOrderItemClickListener;

    public OnOrderItemClickListener getOnOrderItemClickListener() {
        return onOrderItemClickListener;
    }

    public void setOnOrderItemClickListener(OnOrderItemClickListener onOrderItemClickListener) {
        this.onOrderItemClickListener = onOrderItemClickListener;
    }

    /**
     * Leaves orderKeyType null, so setData matches no switch case. No status background is set,
     * and the action text keeps the layout's own text.
     */
    public PeihuOrderListAdapter(List<PeihuOrderItem> mList) {
        super(mList);
    }

    /**
     * Set only by the constructor, so every row of one adapter takes the same branch of the switch
     * in setData.
     */
    private String orderKeyType;
    public PeihuOrderListAdapter(List<PeihuOrderItem> mList,String orderKeyType) {
        super(mList);
        this.orderKeyType = orderKeyType;
    }

    @Override
    public BaseViewHolder<PeihuOrderItem> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_peihu_order;
    }

    class MyViewHolder extends BaseViewHolder<PeihuOrderItem> {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_service_time)
        TextView tvOrderServiceTime;
        @BindView(R.id.tv_work_type)
        TextView tvWorkType;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.lay_action)
        View layAction;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;
        @BindView(R.id.tv_action)
        TextView tvAction;

        //Image loader
        private AppComponent mAppComponent;
        private ImageLoader2 mImageLoader;
        /**
         * Taken from the layout on the first bind, before any branch can change tvAction, so case
         * "4" can restore it.
         */
        private CharSequence defaultActionText;

        public MyViewHolder(View itemView) {
            super(itemView);

            //Init ImageLoader
            mAppComponent = ToastUtils.getAppComponent(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(PeihuOrderItem data,int position) {
            if(defaultActionText == null){
                defaultActionText = tvAction.getText();
            }
            // An item with no icon URL gets the placeholder directly, so a reused row never keeps
            // the previous item's image. With a URL, the same placeholder shows while loading and
            // if loading fails.
            if(!TextUtils.isEmpty(data.getBusinessTypeIcon())){
                mImageLoader.loadImage(itemView.getContext(),
                        ImageConfigBuilder
                                .builder()
                                .url(data.getBusinessTypeIcon())
                                .placeholder(R.drawable.ic_image_holder)
                                .error(R.drawable.ic_image_holder)
                                .imageView(ivImage)
                                .build());
            }else {
                ivImage.setImageResource(R.drawable.ic_image_holder);
            }
            tvTitle.setText(data.getBusinessTypeTxt());
            tvOrderNum.setText("订单编号："+data.getTransId());
            // Task items get the 服务开始时间 label; all other items get 服务时间.
            tvOrderServiceTime.setText((data.isTask()?"服务开始时间：":"服务时间：")+data.getServiceTime());
            tvWorkType.setText("工作制："+data.getWorkTypeTxt());
            tvStatus.setText(data.getStatusTxt());
            final String price = data.getPrice();
            // For example, price "300" on a task item becomes "300/天" before it goes into the
            // rmb_money_text format. A null or empty price blanks the field instead of keeping the
            // previous row's text.
            if(!TextUtils.isEmpty(price)){
                String priceText = price;
                if(data.isTask()){
                    priceText += "/天";
                }
                tvPrice.setText(String.format(itemView.getContext().getString(R.string.rmb_money_text),priceText));
            }else {
                tvPrice.setText("");
            }
            tvHospital.setText(data.getServiceAddress());

            // Made visible for every row first, so only case "5" below leaves it hidden.
            layAction.setVisibility(View.VISIBLE);
            // Listeners are replaced on each bind so they hold the item now shown, not the one the
            // row showed before.
            tvHospital.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onOrderItemClickListener != null){
                        onOrderItemClickListener.onClickAddress(data);
                    }
                }
            });
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onOrderItemClickListener != null){
                        onOrderItemClickListener.onClickDetail(data);
                    }
                }
            });

            // A null orderKeyType is switched on as the empty string. This avoids the
            // NullPointerException that switching on null would throw, and the empty string
            // matches no case.
            switch (orderKeyType == null ? "" : orderKeyType) {
                case "1":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_red);
                    tvAction.setText("我要报价");
                    break;
                case "2":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_green);
                    // Both branches call setViewEnabled, so the result depends only on this item:
                    // false for status "6", true for anything else.
                    if ("6".equals(data.getStatus())) {
                        ToastUtils.setViewEnabled(itemView,false);
                    }else {
                        ToastUtils.setViewEnabled(itemView,true);
                    }
                    break;
                case "3":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_orange);
                    break;
                case "4":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_green);
                    // Only task items get 提供服务, and only when ContextHolder's user type is not 1.
                    // Every other item gets back the text saved in defaultActionText.
                    if(data.isTask() && ContextHolder.getInstance().getUserType()!=1){
                        tvAction.setText("提供服务");
                    }else {
                        tvAction.setText(defaultActionText);
                    }
                    break;
                case "5":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_blue);
                    // With the action row gone, the time line shows the service address, and a tap
                    // anywhere on the row goes to onClickDetail.
                    layAction.setVisibility(View.GONE);
                    tvOrderServiceTime.setText("服务地址：" + data.getServiceAddress());
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onOrderItemClickListener != null) {
                                onOrderItemClickListener.onClickDetail(data);
                            }
                        }
                    });
                    break;
            }
        }
    }


    public interface OnOrderItemClickListener{
        void onClickAddress(PeihuOrderItem orderItem);
        void onClickDetail(PeihuOrderItem orderItem);
    }
}
