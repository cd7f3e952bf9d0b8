/*
 * Lists news posts, each row showing a thumbnail loaded through the app's image loader plus title,
 * date and watch, comment and zan counts. Rows get their image loader from the app component found
 * through the row's context. Once a news item listener is set, it receives the clicked post,
 * looked up in the adapter's data list by position.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.image.config.ImageConfigBuilder;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.model.entity.NewsListItem;

import java.util.List;

public class NewsListAdapter extends BaseAdapter<NewsListItem> {

    private OnNewsItemClickListener mOnNewsItemClickListener;

    public void setOnNewsItemClickListener(OnNewsItemClickListener listener) {
        this.mOnNewsItemClickListener = listener;
        // Replaces the base click listener. The post is read from mInfos by click position rather
        // than taken from the data argument.
        mOnItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data, int position) {
                mOnNewsItemClickListener.OnNewsItemClick(mInfos.get(position));
            }
        };
    }

    public NewsListAdapter(List<NewsListItem> infos) {
        super(infos);
    }

    @Override
    public BaseViewHolder<NewsListItem> getHolder(View v, int viewType) {
        return new LunTanViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_news;
    }

    /**
     * Static: everything it needs comes from its row view and the app component.
     */
    static class LunTanViewHolder extends BaseViewHolder<NewsListItem> {

        @BindView(R.id.iv_bg)
        ImageView imageView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_createdAt)
        TextView tvCreatedAt;
        @BindView(R.id.tv_watch_count)
        TextView tvWatchCount;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.tv_zan_count)
        TextView tvZanCount;

        private ImageLoader2 mImageLoader;
        private AppComponent mAppComponent;

        public LunTanViewHolder(View itemView) {
            super(itemView);
            // Resolved once per holder and reused for every bind.
            this.mAppComponent = ToastUtils.getAppComponent(itemView.getContext());
            this.mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(NewsListItem data, int position) {

            // With a thumbnail URL, the loader shows the placeholder while loading and on failure.
            // With none, the placeholder is set directly so a recycled row does not keep an older
            // post's image.
            if (!TextUtils.isEmpty(data.getPostsThumbnail())) {
                mImageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
                        .url(data.getPostsThumbnail())
                        .placeholder(R.drawable.ic_image_holder)
                        .error(R.drawable.ic_image_holder)
                        .imageView(imageView)
                        .build());
            } else {
                imageView.setImageResource(R.drawable.ic_image_holder);
            }

            tvTitle.setText(data.getPostsTitle());
            tvCreatedAt.setText(data.getPostsDate());
            tvWatchCount.setText(data.getWatchCount());
            tvCommentCount.setText(data.getCommentCount());
            tvZanCount.setText(data.getZanCount());
        }

    }

    public interface OnNewsItemClickListener {
        void OnNewsItemClick(NewsListItem item);
    }

}
