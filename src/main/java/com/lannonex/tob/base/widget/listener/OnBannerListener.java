package com.lannonex.tob.base.widget.listener;

/**
 * 文件名: OnBannerListener
 * 描述:  轮播图点击
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
