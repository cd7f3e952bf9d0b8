/*
 * Shows plain strings as checkable options with at most one position marked. checkedPosition on
 * the adapter is shared by all holders. Binding marks the row whose position equals it, and
 * clicking an unmarked row stores that position and reports it to the listener.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.framework.base.BaseAdapter;

import java.util.List;

public class WorkHourListAdapter extends BaseAdapter<String> {

    OnWorkHourCheckedListener onWorkHourCheckedListener;

    /**
     * -1 marks no row as checked, since positions start at 0.
     */
    int checkedPosition = -1;

    public WorkHourListAdapter(List<String> datas) {
        super(datas);
    }

    public void setOnWorkHourCheckedListener(OnWorkHourCheckedListener onWorkHourCheckedListener) {
        this.onWorkHourCheckedListener = onWorkHourCheckedListener;
    }

    @Override
    public BaseViewHolder<String> getHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_work_hour;
    }

    class ViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.tv_tag)
        CheckedTextView tvTag;
        public ViewHolder(View v) {
            super(v);
        }

        @Override
        public void setData(String data, final int position) {
            tvTag.setText(data);
            // For example, with checkedPosition 0, row 0 shows checked and rows 1 and up show
            // unchecked.
            tvTag.setChecked(position == checkedPosition);

            tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click on the checked row, or any click with no listener, changes nothing.
                    // After a valid click, other rows keep their old mark until they are rebound,
                    // since nothing here refreshes them.
                    if (!tvTag.isChecked() && onWorkHourCheckedListener != null){
                        checkedPosition = position;
                        onWorkHourCheckedListener.OnWorkHourChecked(position);
                    }

                }
            });
        }
    }


    public interface OnWorkHourCheckedListener {

       void OnWorkHourChecked(int position);

    }


}
