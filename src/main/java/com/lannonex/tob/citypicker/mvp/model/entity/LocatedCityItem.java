/*
 * Works like HotCityItem but gives pre a different fixed label. The copy constructor takes code,
 * name and id from an existing CityItem.
 */
package com.lannonex.tob.citypicker.mvp.model.entity;

import com.lannonex.tob.commonsdk.commonservice.city.bean.CityItem;

/**
 * Description:定位城市
 */
public class LocatedCityItem extends CityItem {
    public LocatedCityItem(CityItem cityItem) {
        code = cityItem.getCode();
        name = cityItem.getName();
        id = cityItem.getId();
        this.pre="定位城市";

    }

    public LocatedCityItem(String code, String name, String id) {
        super("定位城市", code, name, id);
    }
}
