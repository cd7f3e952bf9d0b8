/*
 * Base subscriber for location results that persists each located city before forwarding it to
 * onLocated, and turns a stream error into the argument-free onError(). Subclasses implement only
 * these two callbacks.
 */
package com.lannonex.tob.commonsdk.location;

import com.lannonex.tob.commonsdk.location.bean.LocatedCity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 定位回调
 */
public abstract class LocationObserver implements Observer<LocatedCity>
{
    private Disposable disposable;

    /**
     * 定位失败
     */
    public abstract void onError();

    /**
     * 定位结果回调
     * 定位成功
     *
     * @param locatedCity result
     */
    public abstract void onLocated(LocatedCity locatedCity);

    @Override
    public void onSubscribe(Disposable d)
    {
        this.disposable = d;
    }

    @Override
    public void onNext(LocatedCity t)
    {
        // Saves the holder's shared city, which is the same object emitted here, before handing it
        // to the subclass.
        LocationHolder.get().saveLastLocatedCity();
        onLocated(t);
    }

    @Override
    public void onError(Throwable e)
    {
        disposable.dispose();
        onError();
    }

    @Override
    public void onComplete()
    {
        disposable.dispose();
    }
}
