package com.lannonex.tob.commonsdk.location;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A place: its title (name or street address) and its point (orders give it as text). Screens pass it to the map
 * navigation, the location picker hands it back on the EventBus.
 */
public class Address implements Serializable {
    private String title;
    private double latitude;
    private double longitude;

    public Address() {
    }

    public Address(String title, double latitude, double longitude) {
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = TextUtils.isEmpty(latitude) ? 0 : Double.parseDouble(latitude);
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = TextUtils.isEmpty(longitude) ? 0 : Double.parseDouble(longitude);
    }
}
