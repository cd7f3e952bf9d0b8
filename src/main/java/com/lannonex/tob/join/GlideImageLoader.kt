/*
 * Adapts the image picker's `ImageLoader` to Glide. Both display methods load a local file path as
 * a file URI into the given view and ignore width and height. A null activity or view throws
 * through `!!`, and clearing the memory cache does nothing.
 */
package com.lannonex.tob.join

import android.app.Activity
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.lzy.imagepicker.loader.ImageLoader

import java.io.File

class GlideImageLoader : ImageLoader {
    override fun displayImage(
        activity: Activity?, path: String?, imageView: ImageView?, width: Int, height: Int
    ) {
        Glide.with(activity!!)
            .load(Uri.fromFile(File(path))).into(imageView!!)
    }

    override fun displayImagePreview(
        activity: Activity?, path: String?,
        imageView: ImageView?, width: Int, height: Int
    ) {
        Glide.with(activity!!)
            .load(Uri.fromFile(File(path))).into(imageView!!)
    }

    override fun clearMemoryCache() {}

}
