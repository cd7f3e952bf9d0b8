/*
 * Calls onLoadMore.shouldLoadMore when a RecyclerView is scrolled toward its end and cannot scroll
 * further down. The first visible position is recorded on each scroll-state change. Every
 * onScrolled call compares the first fully visible position with it to tell the direction.
 */
package com.lannonex.tob.base.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.base.OnLoadMore;
import com.lannonex.tob.base.utils.Logger;

/**
 * 文件名: OnVerticalScrollListener
 * 描述:   列表垂直滚动事件
 */
public class OnVerticalScrollListener extends RecyclerView.OnScrollListener {
    private int firstVisiblePosition = 0;
    private OnLoadMore onLoadMore;
    LinearLayoutManager layoutManager;

    public OnVerticalScrollListener(OnLoadMore onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Fetched once from the first RecyclerView seen and cached; the list must use a
        // LinearLayoutManager or the cast throws.
        if(layoutManager == null) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if(layoutManager == null){
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        // 首个完整可见项超过记录的位置时视为向上滑动，滑到列表底部时触发加载更多
        if(layoutManager.findFirstCompletelyVisibleItemPosition() > firstVisiblePosition){
            Logger.INSTANCE.i("OnVerticalScrollListener scroll Up!");
            // A false canScrollVertically(1) means the bottom is reached; for example, with 5
            // recorded and 6 fully visible at the list end, shouldLoadMore runs. It can run again
            // on later onScrolled calls.
            if(!recyclerView.canScrollVertically(1)){
                onLoadMore.shouldLoadMore();
            }
        }else{
            Logger.INSTANCE.i("OnVerticalScrollListener scroll Down!");
        }
    }
}
