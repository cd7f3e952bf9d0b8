/*
 * Lists TeamItem entries in rows showing name, code and member count, each with a join action. The
 * adapter holds one optional TeamActionListener. Each row's click handler reads that field only
 * when clicked, so a listener set or replaced after binding still takes effect.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.mvp.model.entity.TeamItem;

import java.util.List;

public class TeamListAdapter extends BaseAdapter<TeamItem> {

    /**
     * Null until set; taps on the join action are ignored while it is null.
     */
    TeamActionListener teamActionListener;

    public TeamListAdapter(List<TeamItem> datas) {
        super(datas);
    }

    public TeamActionListener getTeamActionListener() {
        return teamActionListener;
    }

    public void setTeamActionListener(TeamActionListener teamActionListener) {
        this.teamActionListener = teamActionListener;
    }

    @Override
    public BaseViewHolder<TeamItem> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_team;
    }

    class MyViewHolder extends BaseViewHolder<TeamItem> {
        @BindView(R.id.tv_team_name)
        TextView tvTeamName;
        @BindView(R.id.tv_team_code)
        TextView tvTeamCode;
        @BindView(R.id.tv_member_count)
        TextView tvMemberCount;
        @BindView(R.id.tv_action_join)
        TextView tvActionJoin;

        /**
         * Taken from the row view at construction; setData does not use it.
         */
        Context context;

        public MyViewHolder(View v) {
            super(v);
            context = v.getContext();
        }

        @Override
        public void setData(TeamItem data, int position) {
            tvTeamName.setText(data.getName());
            tvTeamCode.setText(data.getCode());
            // Appending an empty string converts the value to a String, so it is shown as text; an
            // int passed straight to setText would be read as a string resource id.
            tvMemberCount.setText(data.getNumber()+"");
            // The listener captures this row's item, and each rebind replaces it, so a recycled
            // row reports the team it currently shows.
            tvActionJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (teamActionListener != null)
                        teamActionListener.onClickJoinTeam(data);
                }
            });
        }
    }

    public interface TeamActionListener{
        void onClickJoinTeam(TeamItem teamItem);
    }
}
