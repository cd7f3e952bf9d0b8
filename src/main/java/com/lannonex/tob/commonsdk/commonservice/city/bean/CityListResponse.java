/*
 * Gson target for a city list payload: the JSON arrays hot and list fill two CityItem lists,
 * exposed through getHotList and getCityList. Gson binds by field, so the accessor names can
 * differ from the keys, and a missing array leaves its getter returning null.
 */
package com.lannonex.tob.commonsdk.commonservice.city.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * ================================================
 * 描述：城市数据
 * <p>
 * ================================================
 */
public class CityListResponse implements Serializable {
    @SerializedName("hot")
    private List<CityItem> hot;
    @SerializedName("list")
    private List<CityItem> list;

    public void setHotList(List<CityItem> hot) {
        this.hot = hot;
    }

    public List<CityItem> getHotList() {
        return hot;
    }

    public void setCityList(List<CityItem> list) {
        this.list = list;
    }

    public List<CityItem> getCityList() {
        return list;
    }

    @Override
    public String toString() {
        return "CityListResponse{" +
                "hot = '" + hot + '\'' +
                ",list = '" + list + '\'' +
                "}";
    }
}
