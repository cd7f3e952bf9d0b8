/*
 * Two callbacks: dismiss with a city item and its position, and locate.
 */
package com.lannonex.tob.citypicker.mvp.ui.adapter;

import com.lannonex.tob.commonsdk.commonservice.city.bean.CityItem;

public interface InnerListener {

    void dismiss(int position, CityItem data);

    void locate();
}
