/*
 * Declares an interface with no methods, so it adds no cache operations or behaviour.
 */
package com.lannonex.tob.mvp.model.api.cache;

public interface CacheProviders {
}
