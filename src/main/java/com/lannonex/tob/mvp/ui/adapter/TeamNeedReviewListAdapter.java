/*
 * Shows pending team requests with name, apply time and order count, plus a review action per row.
 * One ActionListener field on the adapter is read by every row's click handler when the click
 * happens. It receives the request object of the clicked row.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.mvp.model.entity.TeamNeedReview;

import java.util.List;

public class TeamNeedReviewListAdapter extends BaseAdapter<TeamNeedReview> {

    /**
     * Null by default; taps on the review action are dropped until a listener is set.
     */
    ActionListener mActionListener;

    public ActionListener getActionListener() {
        return mActionListener;
    }

    public void setActionListener(ActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }

    public TeamNeedReviewListAdapter(List<TeamNeedReview> datas) {
        super(datas);
    }

    @Override
    public BaseViewHolder<TeamNeedReview> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_team_need_review;
    }

    class MyViewHolder extends BaseViewHolder<TeamNeedReview> {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_action_review)
        TextView tvActionReview;

        public MyViewHolder(View v) {
            super(v);
        }

        /**
         * data is final so the anonymous click listener can capture it. Each bind replaces the
         * listener, so a recycled row reports the request it currently shows.
         */
        @Override
        public void setData(final TeamNeedReview data, int position) {
            tvName.setText(data.getName());
            tvApplyTime.setText(data.getApplyTime());
            tvOrderCount.setText(data.getOrderCount());
            tvActionReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mActionListener != null)
                        mActionListener.onClickReview(data);
                }
            });
        }
    }

    /**
     * The callback gets the whole TeamNeedReview rather than a position, so the receiver need not
     * look it up by index.
     */
    public interface ActionListener{
        void onClickReview(TeamNeedReview teamNeedReview);
    }
}
