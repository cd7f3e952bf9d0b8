/*
 * Process-wide cache of the last located city and the city chosen for the home screen, stored as
 * JSON in the "usr_city" shared preferences. The single instance reads both entries once, when
 * get() first builds it; after that the getters return memory and only the save, set and clear
 * methods write back. The located city object is shared and changed in place by the locating code,
 * so saveLastLocatedCity must be called after an update for it to survive a restart.
 */
package com.lannonex.tob.commonsdk.location;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.location.bean.HomeSelectedCity;
import com.lannonex.tob.commonsdk.location.bean.LocatedCity;
import com.lannonex.tob.framework.base.app.ContextHolder;

public class LocationHolder {
    private static LocationHolder instance;

    private Gson mGson;

    private LocatedCity mLocatedCity;
    private HomeSelectedCity mHomeSelectedCity;

    private LocationHolder() {
        mGson = ContextHolder.getInstance().getAppComponent().gson();

        String homeSelectedCityJson = SPUtils.getInstance("usr_city").getString("PREF_KEY_HOME_SELECTED_CITY");
        if (!TextUtils.isEmpty(homeSelectedCityJson)) {
            mHomeSelectedCity = mGson.fromJson(homeSelectedCityJson, HomeSelectedCity.class);
        }

        String lastLocatedCityJson = SPUtils.getInstance("usr_city").getString("PREF_KEY_LAST_LOCATED_CITY");
        if (!TextUtils.isEmpty(lastLocatedCityJson)) {
            mLocatedCity = mGson.fromJson(lastLocatedCityJson, LocatedCity.class);
        }

        // Guarantees getLocatedCity never returns null, even on first run when nothing was stored
        // yet.
        if (mLocatedCity == null) {
            mLocatedCity = new LocatedCity();
        }
    }

    public LocatedCity getLocatedCity() {
        return mLocatedCity;
    }

    /**
     * 每次定位成功后，均保存最后一次定位到的地址
     */
    public void saveLastLocatedCity() {
        SPUtils.getInstance("usr_city").put("PREF_KEY_LAST_LOCATED_CITY", mGson.toJson(mLocatedCity));
    }

    public HomeSelectedCity getHomeSelectedCity() {
        return mHomeSelectedCity;
    }

    public void setHomeSelectedCity(HomeSelectedCity homeSelectedCity) {
        mHomeSelectedCity = homeSelectedCity;
        SPUtils.getInstance("usr_city").put("PREF_KEY_HOME_SELECTED_CITY", mGson.toJson(homeSelectedCity));
    }

    public void clearHomeSelectedCity() {
        mHomeSelectedCity = null;
        // An empty string makes the constructor skip parsing, so the home city stays null after
        // the next start.
        SPUtils.getInstance("usr_city").put("PREF_KEY_HOME_SELECTED_CITY", "");
    }

    public synchronized static LocationHolder get() {
        if (instance == null) {
            instance = new LocationHolder();
        }
        return instance;
    }

}
