// A stand-in for RongCloud IMKit's IUnReadMessageObserver (io.rong.imkit.manager), written from its callers.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
