// A stand-in for QQ Connect's IUiListener (com.tencent.tauth), written from its callers.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
