/*
 * Image carousel on a ViewPager that fills the frame. The setters only store values; start()
 * builds one page per image from the loader's view or a center-cropped ImageView, sends each
 * page's clicks to the listener with its index, has the loader display the image, installs a new
 * adapter and schedules auto-play. Auto-play posts task on a main-looper Handler every DELAY_TIME
 * ms.
 */
package com.lannonex.tob.base.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.tob.base.widget.listener.OnBannerListener;
import com.lannonex.tob.base.widget.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名: Banner
 * 描述:  轮播图：setImages(...).setImageLoader(...).setOnBannerListener(...).start()，
 *        每张图由 ImageLoaderInterface 显示，点击回调其位置，自动播放时定时翻页
 */
public class Banner extends FrameLayout {

    private static final int DELAY_TIME = 3000;

    private final ViewPager viewPager;
    private final List<Object> imageUrls = new ArrayList<>();
    /**
     * Rebuilt only by start(); the adapter and the auto-play task count this list, so setImages
     * shows nothing until start() runs.
     */
    private final List<View> imageViews = new ArrayList<>();
    /**
     * Raw type lets start() pass any View to displayImage; a loader whose createImageView returns
     * null is handed the fallback ImageView.
     */
    @SuppressWarnings("rawtypes")
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private boolean isAutoPlay = true;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // Example with 3 pages on page 2: (2 + 1) % 3 = 0 wraps to the first page. The task
            // reposts itself only with more than one page and auto-play on, so either condition
            // failing ends the loop.
            int count = imageViews.size();
            if (count > 1 && isAutoPlay) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                handler.postDelayed(task, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Copies the items, so later changes to the caller's list do not reach the banner; null clears
     * it.
     */
    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface<?> imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        // Cancels a pending tick so a repeated start() does not run two loops.
        stopAutoPlay();
        imageViews.clear();
        for (int i = 0; i < imageUrls.size(); i++) {
            // Without a loader every page is a plain ImageView with nothing drawn in it.
            View view = imageLoader == null ? null : imageLoader.createImageView(getContext());
            if (view == null) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view = imageView;
            }
            final int position = i;
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), imageUrls.get(i), view);
            }
            imageViews.add(view);
        }
        viewPager.setAdapter(new BannerPagerAdapter());
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(task);
        if (isAutoPlay) {
            handler.postDelayed(task, DELAY_TIME);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Attaching again does not restart auto-play; that needs startAutoPlay() or start().
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = imageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view stays in imageViews, so the same instance is added again when the page
            // returns to range.
            container.removeView((View) object);
        }
    }
}
