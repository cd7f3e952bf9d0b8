package com.lannonex.tob.commonsdk.location.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A city with the point it stands for (from AMap: latitude/longitude, address, POI name).
 * LocatedCity (where the device is) and HomeSelectedCity (picked on the home page) extend it.
 */
public class City implements Serializable {
    private String id;
    private String name;
    private String code;
    private double latitude;
    private double longitude;
    private String address;
    private String poiName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    /** Same city when both carry the same city code, else the same name. */
    public boolean isSameCity(City other) {
        if (other == null) {
            return false;
        }
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(other.code)) {
            return code.equals(other.code);
        }
        return name != null && name.equals(other.name);
    }
}
