package com.lannonex.tob.base;

/**
 * 文件名: OnLoadMore
 * 描述:  列表滑动到底部时加载更多
 */
public interface OnLoadMore {
    void shouldLoadMore();
}
