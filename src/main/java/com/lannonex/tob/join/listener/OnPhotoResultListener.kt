/*
 * Callback receiving the list of ImageItem entries that the image picker returns.
 */
package com.lannonex.tob.join.listener

import com.lzy.imagepicker.bean.ImageItem

interface OnPhotoResultListener {

    fun onPhotoResulted(images: List<ImageItem>)
}
