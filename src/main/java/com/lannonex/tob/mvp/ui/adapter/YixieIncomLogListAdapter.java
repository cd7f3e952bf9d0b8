/*
 * Lists income log entries using the item_money_log layout. Each row's MyViewHolder copies the
 * title, order number, open time and fee from a YixieIncomeLog into four TextViews. Every bind
 * overwrites all four fields, so recycled rows carry nothing over from earlier items.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.mvp.model.entity.YixieIncomeLog;

import java.util.List;

public class YixieIncomLogListAdapter extends BaseAdapter<YixieIncomeLog> {

    public YixieIncomLogListAdapter(List<YixieIncomeLog> list) {
        super(list);
    }

    @Override
    public BaseViewHolder<YixieIncomeLog> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_money_log;
    }

    static class MyViewHolder extends BaseViewHolder<YixieIncomeLog> {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(YixieIncomeLog data, int position) {
            tvTitle.setText(data.getTitle());
            // The transaction ID is shown after the "订单编号：" (order number) label.
            tvOrderNum.setText("订单编号：" + data.getTransId());
            tvDate.setText(data.getOpenTime());
            tvMoney.setText(data.getFee());
        }
    }
}
