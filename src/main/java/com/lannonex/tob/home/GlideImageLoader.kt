/*
 * Loads each banner image with Glide into the ImageView it is given, passing path to Glide
 * unchanged. createImageView returns null, so no view is made here.
 */
package com.lannonex.tob.home

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lannonex.tob.base.widget.loader.ImageLoaderInterface

/**
 * 首页轮播图的图片加载（网络地址）
 */
class GlideImageLoader : ImageLoaderInterface<ImageView> {
    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        Glide.with(context).load(path).into(imageView)
    }

    override fun createImageView(context: Context): ImageView? = null
}
