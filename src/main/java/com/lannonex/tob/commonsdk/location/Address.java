package com.lannonex.tob.commonsdk.location;

import java.io.Serializable;

/**
 * A place: its title (name or street address) and its point. Screens pass it to the map
 * navigation, the location picker hands it back on the EventBus.
 */
public class Address implements Serializable {
    private String title;
    private String latitude;
    private String longitude;

    public Address() {
    }

    public Address(String title, double latitude, double longitude) {
        this.title = title;
        this.latitude = String.valueOf(latitude);
        this.longitude = String.valueOf(longitude);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
