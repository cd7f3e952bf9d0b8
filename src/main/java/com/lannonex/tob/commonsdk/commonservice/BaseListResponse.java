package com.lannonex.tob.commonsdk.commonservice;

import java.util.List;

/**
 * A page of a list: its items and the total count.
 */
public class BaseListResponse<T> {
    protected List<T> list;
    protected int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
