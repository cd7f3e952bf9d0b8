// A stand-in for the AMap location SDK's AMapLocation (com.amap.api.location), written from its
// callers: an android.location.Location with an error code and the address fields the app reads.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** no location: no permission, no provider with a fix and no tob.location setting */
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String cityCode = "";
    private String city = "";
    private String address = "";
    private String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /** Where the fix is, as the location stand-in finds it (AMapLocationClient). */
    public void setPlace(String city, String cityCode, String address, String poiName) {
        this.city = city;
        this.cityCode = cityCode;
        this.address = address;
        this.poiName = poiName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
