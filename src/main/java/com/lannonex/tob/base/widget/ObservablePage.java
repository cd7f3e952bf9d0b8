/*
 * Page that also offers an Observable that emits its pageType once and completes; initViewModel
 * runs after the base constructor has inflated the views.
 */
package com.lannonex.tob.base.widget;

import android.content.Context;

import io.reactivex.Observable;

/**
 * 文件名: ObservablePage
 * 描述:  虚拟类
 */
public abstract class ObservablePage extends BasePage {

    private Observable observable;

    public ObservablePage(Context context, int pageType) {
        super(context);
        initViewModel();
        // Created with Observable.create, so the source runs again for each subscriber, and every
        // subscriber gets pageType followed by onComplete.
        observable = Observable.create(e -> {
            e.onNext(pageType);
            e.onComplete();
        });
    }

    public Observable getObservable() {
        return observable;
    }
    public abstract void initViewModel();

}
