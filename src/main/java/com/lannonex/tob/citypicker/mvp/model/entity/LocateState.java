/*
 * Three distinct int constants for locate status, plus an annotation named State.
 */
package com.lannonex.tob.citypicker.mvp.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LocateState {
    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;
    /**
     * SOURCE retention means State is dropped at compile time and never reaches class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }
}
