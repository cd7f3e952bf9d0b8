/*
 * Lists hospitals with one name row each, using item_hospital_search_result for every view type,
 * and turns the base adapter's item click into a callback that carries only the tapped Hospital.
 * The outer listener can be set or replaced at any time, because the click handler reads the field
 * at click time.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.mvp.model.entity.Hospital;

import java.util.List;

/**
 * The hospitals a name search found, one row each; tapping a row hands its hospital to the
 * listener.
 */
public class HospitalSearchResultAdapter extends BaseAdapter<Hospital> {

    OnSearchResultItemClickListener onSearchResultItemClickListener;

    public HospitalSearchResultAdapter(List<Hospital> datas) {
        super(datas);
        // Installed once in the constructor; it checks for a listener on every click, so taps
        // before setOnSearchResultItemClickListener, or after it is set to null, are ignored.
        setOnItemClickListener((view, viewType, data, position) -> {
            if (onSearchResultItemClickListener != null) {
                onSearchResultItemClickListener.OnSearchResultItemClick(data);
            }
        });
    }

    public void setOnSearchResultItemClickListener(OnSearchResultItemClickListener onSearchResultItemClickListener) {
        this.onSearchResultItemClickListener = onSearchResultItemClickListener;
    }

    @Override
    public BaseViewHolder<Hospital> getHolder(View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_hospital_search_result;
    }

    /**
     * Non-static, so each holder belongs to one adapter instance.
     */
    class ViewHolder extends BaseViewHolder<Hospital> {
        @BindView(R.id.tv_hospital_name)
        TextView tvHospitalName;

        public ViewHolder(View v) {
            super(v);
        }

        @Override
        public void setData(Hospital data, int position) {
            // Shows only the name; whatever getName() returns, including null, goes straight to
            // setText.
            tvHospitalName.setText(data.getName());
        }
    }

    public interface OnSearchResultItemClickListener {
        void OnSearchResultItemClick(Hospital hospital);
    }
}
