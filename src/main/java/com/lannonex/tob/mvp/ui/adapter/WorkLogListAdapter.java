/*
 * Shows work log entries in a list. The adapter supplies the item_work_log layout and one
 * MyViewHolder per row, and each holder fills the date, content and up to three images from a
 * WorkLogItem. The detail area starts collapsed, and a per-row label toggles it. Images load
 * through the ImageLoader2 taken from the app's AppComponent.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.image.config.ImageConfigBuilder;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.model.entity.WorkLogItem;

import java.util.List;

public class WorkLogListAdapter extends BaseAdapter<WorkLogItem> {

    public WorkLogListAdapter(List<WorkLogItem> list) {
        super(list);
    }

    @Override
    public BaseViewHolder<WorkLogItem> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_work_log;
    }

    /**
     * Holders are reused across rows, so setData resets every view it touches before filling it.
     */
    static class MyViewHolder extends BaseViewHolder<WorkLogItem> {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_open_close)
        TextView tvOpenClose;
        @BindView(R.id.lay_log_detail)
        ViewGroup layDetail;
        @BindView(R.id.tv_log_content)
        TextView tvLogContent;
        @BindViews({R.id.imageView1, R.id.imageView2, R.id.imageView3})
        List<ImageView> imageViewList;

        private AppComponent appComponent;
        private ImageLoader2 imageLoader;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder from the item view's context and reused on every bind.
            appComponent = ToastUtils.getAppComponent(itemView.getContext());
            imageLoader = appComponent.imageLoader();
        }

        @Override
        public void setData(WorkLogItem data, int position) {
            // The collapsed state is restored on each bind, so a row recycled while expanded does
            // not show as open.
            layDetail.setVisibility(View.GONE);
            tvOpenClose.setText("详细");

            tvDate.setText(data.getCreateTime() + " " + data.getWeek());
            tvLogContent.setText(data.getContent());

            // All three slots are cleared and hidden first, so images from a previous item never
            // linger.
            for (ImageView imageView : imageViewList) {
                imageView.setImageDrawable(null);
                imageView.setVisibility(View.GONE);
            }

            List<String> images = data.getImage();
            // Stops at the smaller of the two sizes. With five URLs only the first three appear;
            // with one URL, slot one shows and slots two and three stay hidden.
            for (int i = 0; i < images.size() && i < imageViewList.size(); i++) {
                String url = images.get(i);
                ImageView imageView = imageViewList.get(i);
                imageView.setVisibility(View.VISIBLE);
                imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder().url(url).imageView(imageView).build());
            }


            // Each bind replaces the listener, and the new one's isOpen starts false to match the
            // collapsed state set above. Each click flips it and swaps the label between "详细"
            // (details) and "收起" (collapse).
            tvOpenClose.setOnClickListener(new View.OnClickListener() {
                boolean isOpen = false;

                @Override
                public void onClick(View view) {
                    if (isOpen) {
                        isOpen = false;
                        layDetail.setVisibility(View.GONE);
                        tvOpenClose.setText("详细");
                    } else {
                        isOpen = true;
                        layDetail.setVisibility(View.VISIBLE);
                        tvOpenClose.setText("收起");
                    }
                }
            });


        }
    }
}
