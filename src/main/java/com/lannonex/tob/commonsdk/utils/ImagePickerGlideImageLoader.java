package com.lannonex.tob.commonsdk.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Adapts the image picker's loader interface to Glide, loading local file paths into image views.
 */
public class ImagePickerGlideImageLoader implements ImageLoader {
    /**
     * Shows plain white while loading and on failure. The width and height arguments are not
     * passed to Glide.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        //这里是具体的图片加载代码
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(new RequestOptions()
                        .error(new ColorDrawable(Color.WHITE))
                        .placeholder(new ColorDrawable(Color.WHITE)))
                .into(imageView);
    }

    /**
     * The preview load sets no placeholder or error drawable.
     */
    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        //这里是具体的图片加载代码
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .into(imageView);
    }

    /**
     * Left empty, so Glide's own memory cache is not cleared by this call.
     */
    @Override
    public void clearMemoryCache() {
    }
}
