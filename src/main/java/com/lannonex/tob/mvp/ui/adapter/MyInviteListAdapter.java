/*
 * Lists invite rewards. Each row shows the invited user name, the creation date and the reward
 * amount formatted through a string resource.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.mvp.model.entity.InviteIncomeItem;

import java.util.List;

public class MyInviteListAdapter extends BaseAdapter<InviteIncomeItem> {

    public MyInviteListAdapter(List<InviteIncomeItem> infos) {
        super(infos);
    }

    @Override
    public BaseViewHolder<InviteIncomeItem> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_invite_income;
    }


    static class MyViewHolder extends BaseViewHolder<InviteIncomeItem> {
        @BindView(R.id.tv_invite_user)
        TextView tvInviteUser;

        @BindView(R.id.tv_invite_date)
        TextView tvInviteDate;

        @BindView(R.id.tv_income)
        TextView tvIncome;

        /**
         * Cached from the row view once, so each bind can read string resources without looking
         * the context up again.
         */
        Context context;

        public MyViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
        }

        @Override
        public void setData(InviteIncomeItem data, int position) {
            tvInviteUser.setText(data.getUUsername());
            tvInviteDate.setText(data.getCreated());
            // The rmb_money_text resource is the format pattern and the reward is its single
            // argument, so the pattern's placeholder must suit the reward's type or String.format
            // throws.
            tvIncome.setText(String.format(context.getString(R.string.rmb_money_text), data.getMoneyReward()));
        }
    }

}
