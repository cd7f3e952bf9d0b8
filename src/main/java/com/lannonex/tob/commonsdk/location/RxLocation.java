/*
 * Lazily created singleton whose locate method returns an Observable that starts the location
 * client when subscribed; Holder defers creation until get() is first called.
 */
package com.lannonex.tob.commonsdk.location;

import android.content.Context;

import com.lannonex.tob.commonsdk.location.bean.LocatedCity;

import io.reactivex.Observable;

public class RxLocation {

    private RxLocation() {
    }

    private static class Holder {
        private static final RxLocation RX_LOCATION = new RxLocation();
    }

    public static RxLocation get() {
        return Holder.RX_LOCATION;
    }

    public Observable<LocatedCity> locate(Context context)
    {
        return Observable.create(new LocationObservableOnSubscribe(context));
    }

}
