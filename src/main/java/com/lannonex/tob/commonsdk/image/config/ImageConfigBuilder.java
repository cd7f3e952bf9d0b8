/*
 * Collects four settings through chainable setters and passes them unchanged to the ImageConfig
 * constructor in build. None is required: an unset url or view stays null, and an unset
 * placeholder or error drawable stays 0. build can be called more than once, and each call makes a
 * new ImageConfig from the current values.
 */
package com.lannonex.tob.commonsdk.image.config;

import android.widget.ImageView;

import com.lannonex.tob.framework.http.imageloader.ImageConfig;

/**
 * Builds the ImageConfig that ImageLoader2.loadImage takes: the image address, the view, and the
 * drawables shown while loading and on error.
 */
public final class ImageConfigBuilder {
    private String url;
    private ImageView imageView;
    private int placeholder;
    private int errorPic;

    private ImageConfigBuilder() {
    }

    public static ImageConfigBuilder builder() {
        return new ImageConfigBuilder();
    }

    public ImageConfigBuilder url(String url) {
        this.url = url;
        return this;
    }

    public ImageConfigBuilder placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageConfigBuilder error(int errorPic) {
        this.errorPic = errorPic;
        return this;
    }

    public ImageConfigBuilder imageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public ImageConfig build() {
        return new ImageConfig(url, imageView, placeholder, errorPic);
    }
}
