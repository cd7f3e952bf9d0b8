/*
 * Lists AMap PoiItem results, each row showing a title and an optional address line from the
 * cp_view_poi layout. getHolder and getLayoutId override BaseAdapter to build the rows. Each
 * MyViewHolder gets its views from ButterKnife and fills them in setData. A row click reaches the
 * caller through OnPoiClickListener with only the PoiItem.
 */
package com.lannonex.tob.citypicker.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.lannonex.tob.citypicker.R;
import com.lannonex.tob.citypicker.R2;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.framework.base.BaseViewHolder;

import java.util.List;

public class PoiAdapter extends BaseAdapter<PoiItem> {

    public interface OnPoiClickListener {
        void onPoiItemClick(PoiItem item);
    }

    private OnPoiClickListener onPoiClickListener;

    public void setOnPoiClickListener(final OnPoiClickListener onPoiClickListener) {
        this.onPoiClickListener = onPoiClickListener;
        // Wraps the caller's listener in the base item-click listener and passes on only the data,
        // not the view, view type or position. Calling this again replaces the earlier wrapper.
        this.mOnItemClickListener = new OnItemClickListener<PoiItem>() {
            @Override
            public void onItemClick(View view, int viewType, PoiItem data, int position) {
                onPoiClickListener.onPoiItemClick(data);
            }
        };
    }

    public PoiAdapter(List<PoiItem> dataList) {
        super(dataList);
    }

    @Override
    public BaseViewHolder<PoiItem> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.cp_view_poi;
    }

    static class MyViewHolder extends BaseViewHolder<PoiItem> {
        @BindView(R2.id.cp_tv_title)
        TextView tvTitle;
        @BindView(R2.id.cp_tv_address)
        TextView tvAddress;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(PoiItem data, int position) {
            tvTitle.setText(data.getTitle());
            // A null or empty snippet hides the address with GONE, so it takes no space, and
            // clears text left by a recycled row. Otherwise the address is made visible again,
            // because a reused holder may still be hidden.
            if (TextUtils.isEmpty(data.getSnippet())) {
                tvAddress.setText("");
                tvAddress.setVisibility(View.GONE);
            } else {
                tvAddress.setText(data.getSnippet());
                tvAddress.setVisibility(View.VISIBLE);
            }
        }
    }

}
