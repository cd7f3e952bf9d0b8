// A stand-in for the Sina Weibo SDK's ImageObject (com.sina.weibo.sdk), written from its callers.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    public Bitmap bitmap;

    public void setImageObject(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
