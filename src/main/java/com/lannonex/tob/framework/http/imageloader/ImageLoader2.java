/*
 * Turns an ImageConfig into a single Glide request that loads the url into the config's view.
 */
package com.lannonex.tob.framework.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

/**
 * Loads images with Glide from an ImageConfig.
 */
public class ImageLoader2 {

    public void loadImage(Context context, ImageConfig config) {
        // A null config or view fails fast instead of reaching Glide.
        if (config == null || config.getImageView() == null) {
            throw new IllegalArgumentException("ImageConfig and its ImageView are required");
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl());
        // A drawable id of 0 means none, so the placeholder and error drawables are only set when
        // nonzero.
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }
}
