/*
 * Adapts the callback-based location client to an RxJava Observable that emits one LocatedCity and
 * completes. On subscribe it registers a listener, installs a cancellable that unregisters it and
 * stops the client when the subscription is disposed, then starts locating. Each callback either
 * writes the fix into the shared LocatedCity from LocationHolder, falls back after repeated
 * ineffective results, or reports an error; every terminal branch also unregisters the listener
 * and stops the client.
 */
package com.lannonex.tob.commonsdk.location;

import util.log.Logger;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lannonex.tob.commonsdk.http.response.CustomException;
import com.lannonex.tob.commonsdk.location.bean.LocatedCity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

public class LocationObservableOnSubscribe implements ObservableOnSubscribe<LocatedCity>
{
    private final Context mContext;

    /**
     * Counts callbacks that reported success but whose result AMapLocationUtil judged ineffective;
     * the fallback fires once it reaches two.
     */
    private int mFailCount = 0; //定位失败次数

    public LocationObservableOnSubscribe(Context context)
    {
        this.mContext = context;
    }

    @Override
    public void subscribe(final ObservableEmitter<LocatedCity> emitter) throws Exception
    {
        final LocationClient locationClient = LocationClient.get(mContext);
        final AMapLocationListener listener = new AMapLocationListener()
        {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation)
            {
                Logger.tag("MorganTest").debug("获取到位置了\n" + AMapLocationUtil.getLocationStr(aMapLocation));

                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS)
                {
                    // The emitted object is the holder's shared instance, so writing into it
                    // updates LocationHolder directly; LocationObserver then persists it.
                    LocatedCity locatedCity = LocationHolder.get().getLocatedCity();

                    if (AMapLocationUtil.isLocationResultEffective(aMapLocation))
                    {
                        setLocationValues(locatedCity, aMapLocation);
                        emitter.onNext(locatedCity);
                        emitter.onComplete();
                        // Passing this removes the same listener registered below, so no further
                        // fixes reach the completed emitter.
                        locationClient.unregisterLocationListener(this);
                        locationClient.stop();
                    } else
                    {
                        mFailCount++;
                        // 连续两次结果无效时，退回使用上一次的定位结果
                        if (mFailCount >= 2)
                        {
                            // With no earlier fix to fall back on, the city is emitted as it
                            // stands, holding whatever it held before.
                            if (AMapLocationUtil.lastLocation != null)
                            {
                                setLocationValues(locatedCity, AMapLocationUtil.lastLocation);
                            }
                            emitter.onNext(locatedCity);
                            emitter.onComplete();
                            locationClient.unregisterLocationListener(this);
                            locationClient.stop();
                        }
                    }
                } else
                {
                    // Any non-success error code ends the stream at once, carrying that code in
                    // the CustomException, with no retry.
                    emitter.onError(new CustomException(aMapLocation.getErrorCode(), "定位失败"));
                    emitter.onComplete();
                    locationClient.unregisterLocationListener(this);
                    locationClient.stop();
                }
            }
        };
        locationClient.registerLocationListener(listener);
        // Set before start so that disposing the subscription at any point releases the listener
        // and stops the client.
        emitter.setCancellable(new Cancellable()
        {
            @Override
            public void cancel() throws Exception
            {
                locationClient.unregisterLocationListener(listener);
                locationClient.stop();
            }
        });
        locationClient.start();
    }

    /**
     * 将定位结果写入城市信息
     */
    private static void setLocationValues(LocatedCity locatedCity, AMapLocation amapLocation)
    {
        // Null arguments leave the city untouched, so the fallback path can pass a possibly
        // missing fix.
        if (locatedCity == null || amapLocation == null)
        {
            return;
        }

        locatedCity.setCode(amapLocation.getCityCode());
        locatedCity.setName(amapLocation.getCity());
        locatedCity.setLatitude(amapLocation.getLatitude());
        locatedCity.setLongitude(amapLocation.getLongitude());

        locatedCity.setAddress(amapLocation.getAddress());
        locatedCity.setPoiName(amapLocation.getPoiName());
        locatedCity.setTime(amapLocation.getTime());

        // Marks the city as filled from a fix, unlike the empty instance LocationHolder creates
        // when nothing was stored.
        locatedCity.setLocated(true);
    }

    /**
     * GPS状态码转为说明文字
     */
    private String getGPSStatusString(int statusCode)
    {
        // Codes not matched by any case return an empty message.
        String str = "";
        switch (statusCode)
        {
            case 0:
                str = "GPS状态正常";
                break;
            case 1:
                str = "手机中没有GPS Provider，无法进行GPS定位";
                break;
            case 2:
                str = "GPS关闭，建议开启GPS，提高定位质量";
                break;
            case 3:
                str = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
                break;
            case 4:
                str = "没有GPS定位权限，建议开启gps定位权限";
                break;
        }
        return str;
    }
}
