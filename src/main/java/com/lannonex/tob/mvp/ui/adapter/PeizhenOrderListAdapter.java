/*
 * Shows PeizhenOrderItem rows in the item_peizhen_order layout and passes taps on a row's hospital
 * or action text to an OnOrderItemClickListener. BaseAdapter gets the layout and a MyViewHolder
 * per row from getLayoutId and getHolder, then calls setData to fill each row from one item. The
 * listener is read at tap time. orderKeyType, fixed when the adapter is built, chooses how setData
 * styles every row.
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
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderItem;

import java.util.List;

public class PeizhenOrderListAdapter extends BaseAdapter<PeizhenOrderItem> {

    /**
     * May stay null; every click handler checks it before calling, so taps are simply dropped
     * until one is set.
     */
    private OnOrderItemClickListener onOrderItemClickListener;

    public OnOrderItemClickListener getOnOrderItemClickListener() {
        return onOrderItemClickListener;
    }

    public void setOnOrderItemClickListener(OnOrderItemClickListener onOrderItemClickListener) {
        this.onOrderItemClickListener = onOrderItemClickListener;
    }

    /**
     * With no orderKeyType, the switch in setData matches nothing, so rows get no status
     * background and no action text change.
     */
    public PeizhenOrderListAdapter(List<PeizhenOrderItem> mList) {
        super(mList);
    }

    /**
     * Only the constructor assigns this, so it stays the same for every row the adapter binds.
     */
    private String orderKeyType;
    public PeizhenOrderListAdapter(List<PeizhenOrderItem> mList,String orderKeyType) {
        super(mList);
        this.orderKeyType = orderKeyType;
    }

    @Override
    public BaseViewHolder<PeizhenOrderItem> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_peizhen_order;
    }

    class MyViewHolder extends BaseViewHolder<PeizhenOrderItem> {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_service_time)
        TextView tvOrderServiceTime;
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

        public MyViewHolder(View itemView) {
            super(itemView);

            //Init ImageLoader
            mAppComponent = ToastUtils.getAppComponent(itemView.getContext());
            // Fetched once per holder and reused for each item this holder binds.
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(PeizhenOrderItem data,int position) {
            // Without an icon URL, the placeholder is set directly so a reused row drops the last
            // item's image. With a URL, the same placeholder covers loading and failure.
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
            tvOrderServiceTime.setText("服务时间："+data.getServiceTime());
            tvStatus.setText(data.getStatusTxt());
            final String price = data.getPrice();
            if(!TextUtils.isEmpty(price)){
                // A non-empty price such as "150" is placed as-is into the rmb_money_text format,
                // with no per-day suffix. A null or empty price clears the field.
                tvPrice.setText(String.format(itemView.getContext().getString(R.string.rmb_money_text),price));
            }else {
                tvPrice.setText("");
            }
            tvHospital.setText(data.getHospital());

            // Reset to visible on each bind, so only case "5" ends up hiding it.
            layAction.setVisibility(View.VISIBLE);
            // Set again on each bind so the callbacks receive the item this row now shows.
            tvHospital.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onOrderItemClickListener != null){
                        onOrderItemClickListener.onClickHospital(data);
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

            // Null is mapped to the empty string, which no case matches; switching on a null
            // String would throw.
            switch (orderKeyType == null ? "" : orderKeyType) {
                case "1":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_red);
                    // The action text is changed only in this case, and this case never restores
                    // it.
                    tvAction.setText("我要报价");
                    break;
                case "2":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_green);
                    // Exactly one branch runs for every item in this case, so the enabled state
                    // always follows this item: false only for status "6".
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
                    break;
                case "5":
                    tvStatus.setBackgroundResource(R.drawable.selector_bg_status_blue);
                    // Hides the action row, moves the hospital into the time line, and makes a tap
                    // on the whole row go to onClickDetail.
                    layAction.setVisibility(View.GONE);
                    tvOrderServiceTime.setText("服务医院：" + data.getHospital());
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


    /**
     * onClickHospital comes from the hospital text; onClickDetail comes from the action text or,
     * in case "5", the whole row.
     */
    public interface OnOrderItemClickListener{
        void onClickHospital(PeizhenOrderItem orderItem);
        void onClickDetail(PeizhenOrderItem orderItem);
    }
}
