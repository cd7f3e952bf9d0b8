/*
 * Lists money-log entries, one row per entry using the item_money_log layout. Each row shows a
 * title, an order number, an optional remark, a date and an amount from its entry.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.mvp.model.entity.MoneyLog;

import java.util.List;

public class MoneyLogListAdapter extends BaseAdapter<MoneyLog> {

    public MoneyLogListAdapter(List<MoneyLog> infos) {
        super(infos);
    }

    @Override
    public BaseViewHolder<MoneyLog> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_money_log;
    }

    /**
     * Static: the holder needs nothing from the adapter instance.
     */
    static class MyViewHolder extends BaseViewHolder<MoneyLog> {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;

        @BindView(R.id.tv_remark)
        TextView tvRemark;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_money)
        TextView tvMoney;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(MoneyLog data, int position) {
            tvTitle.setText(data.getKeytypeText());
            // The transaction id follows a fixed label through string concatenation, so a null id
            // appears as the text null.
            tvOrderNum.setText("订单编号：" + data.getTransId());
            // isEmpty treats null and an empty string alike. Both hide the remark line entirely,
            // and the text is cleared so a recycled row keeps no earlier remark.
            if (TextUtils.isEmpty(data.getRemark())) {
                tvRemark.setText("");
                tvRemark.setVisibility(View.GONE);
            } else {
                tvRemark.setText(data.getRemark());
                tvRemark.setVisibility(View.VISIBLE);
            }
            tvDate.setText(data.getCreateTime());
            tvMoney.setText(data.getMoney());
        }
    }
}
