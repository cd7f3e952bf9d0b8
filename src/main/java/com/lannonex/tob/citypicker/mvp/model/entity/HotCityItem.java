/*
 * Turns a CityItem into a hot-city entry. Both constructors set the same fixed pre label; they
 * differ only in where code, name and id come from.
 */
package com.lannonex.tob.citypicker.mvp.model.entity;

import com.lannonex.tob.commonsdk.commonservice.city.bean.CityItem;

public class HotCityItem extends CityItem {
    public HotCityItem(CityItem cityItem) {
        code = cityItem.getCode();
        name = cityItem.getName();
        id = cityItem.getId();
        this.pre = "热门城市";
    }

    public HotCityItem(String code, String name, String id) {
        super("热门城市", code, name, id);
    }
}
