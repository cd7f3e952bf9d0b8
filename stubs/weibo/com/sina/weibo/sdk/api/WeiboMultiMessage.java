// A stand-in for the Sina Weibo SDK's WeiboMultiMessage (com.sina.weibo.sdk), written from its callers.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public ImageObject imageObject;
}
