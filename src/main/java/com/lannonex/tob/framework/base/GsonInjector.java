package com.lannonex.tob.framework.base;

import com.google.gson.Gson;

/**
 * Sets the Gson field of an MVP fragment.
 */
public final class GsonInjector {
    private GsonInjector() {
    }

    public static void injectGson(BaseFragment<?> instance, Gson gson) {
        instance.mGson = gson;
    }
}
