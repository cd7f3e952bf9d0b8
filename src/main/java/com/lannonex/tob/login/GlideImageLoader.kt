/*
 * Adapts the image picker's loader interface to Glide. Each display call turns a local file path
 * into a file Uri and loads it into the given ImageView.
 */
package com.lannonex.tob.login

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lzy.imagepicker.loader.ImageLoader
import java.io.File

class GlideImageLoader : ImageLoader {
    /**
     * The width and height are ignored, and a null activity, path or view throws at the !!
     * assertions.
     */
    override fun displayImage(
        activity: Activity?,
        path: String?,
        imageView: ImageView?,
        width: Int,
        height: Int
    ) {
        Glide.with(activity!!)
            .load(Uri.fromFile(File(path!!)))
            .into(imageView!!)
    }

    override fun displayImagePreview(
        activity: Activity?,
        path: String?,
        imageView: ImageView?,
        width: Int,
        height: Int
    ) {
        Glide.with(activity!!)
            .load(Uri.fromFile(File(path!!)))
            .into(imageView!!)
    }

    /**
     * Clearing the cache does nothing, so Glide keeps its cache.
     */
    override fun clearMemoryCache() {
        //这里是清除缓存的方法,根据需要自己实现
    }
}
