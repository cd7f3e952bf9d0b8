package com.lannonex.tob.framework.mvp;

import android.content.Intent;

/**
 * What every MVP screen offers its presenter.
 */
public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
