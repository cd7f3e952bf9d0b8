package com.lannonex.tob.base.widget.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 文件名: ImageLoaderInterface
 * 描述:  轮播图的图片加载：createImageView 返回 null 时由 Banner 创建 ImageView
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
