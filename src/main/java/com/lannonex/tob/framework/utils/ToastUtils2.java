package com.lannonex.tob.framework.utils;

/**
 * Argument checks the screens make before acting.
 */
public final class ToastUtils2 {
    private ToastUtils2() {
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
