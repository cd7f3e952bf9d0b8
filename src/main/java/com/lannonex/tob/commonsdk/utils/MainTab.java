/*
 * A plain holder for one main tab: an id, its label text and an int icon value.
 */
package com.lannonex.tob.commonsdk.utils;

/**
 * 首页主Tab定义
 */
public class MainTab {
    public String tabId;
    public String tabText;
    public int tabIcon;

    public MainTab(String tabId, String tabText, int tabIcon) {
        this.tabId = tabId;
        this.tabText = tabText;
        this.tabIcon = tabIcon;
    }
}
