package com.lannonex.tob.framework.mvp;

/**
 * The business layer of an MVP screen.
 */
public interface IModel {
    void onDestroy();
}
