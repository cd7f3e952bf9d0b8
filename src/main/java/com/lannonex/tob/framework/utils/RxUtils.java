package com.lannonex.tob.framework.utils;

import com.lannonex.tob.framework.mvp.IView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Compose helpers for the presenters' requests: work on io, results on the main thread, the
 * view's loading shown while a request runs.
 */
public final class RxUtils {
    private RxUtils() {
    }

    /**
     * Subscribes on io, observes on the main thread, and ends the stream when the view (an
     * activity or fragment) is destroyed.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyOf(view));
    }

    private static Observable<Lifecycle.Event> destroyOf(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            return Observable.never();
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return Observable.<Lifecycle.Event>create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /** As bindToLifecycle, and shows the view's loading from subscription until the end. */
    public static <T> ObservableTransformer<T, T> bindToView(IView view) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyOf(view))
                .doFinally(view::hideLoading);
    }
}
