/*
 * Displays TeamMember entries read-only, one row per member with name, join time, order count and
 * sort value. There is no listener or shared state: each bind copies four getter results into the
 * row's text views.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.mvp.model.entity.TeamMember;

import java.util.List;

public class TeamMemberListAdapter extends BaseAdapter<TeamMember> {

    public TeamMemberListAdapter(List<TeamMember> datas) {
        super(datas);
    }

    @Override
    public BaseViewHolder<TeamMember> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_team_member;
    }

    /**
     * Its view fields are filled by the binding class when the holder is created, before setData
     * runs.
     */
    class MyViewHolder extends BaseViewHolder<TeamMember> {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_join_time)
        TextView tvJoinTime;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_sort)
        TextView tvSort;

        public MyViewHolder(View v) {
            super(v);
        }

        @Override
        public void setData(TeamMember data, int position) {
            // All four views are written on every bind, so a recycled row keeps no text from its
            // previous member.
            tvName.setText(data.getName());
            tvJoinTime.setText(data.getJoinTime());
            tvOrderCount.setText(data.getOrderCount());
            tvSort.setText(data.getSort());
        }
    }

}
